package it.miverio.hub.sdk.scala.models

/**
 * CC Context information.
 */
case class ContactCenterContextInfo(
  client: Option[Client] = None,
  user: Option[User] = None
) extends ContextInfo
