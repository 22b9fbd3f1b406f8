package it.miverio.hub.sdk.scala.models

/**
 * The customer's base properties; contacts defaults to None.
 */
case class BaseProperties(
  contacts: Option[Contacts] = None
)
