/*
 * A ContextInfo with optional client and user, both defaulting to None.
 */
package it.miverio.hub.sdk.scala.models

case class DigitalCampaignContextInfo(
	client: Option[Client] = None,
	user: Option[User] = None
) extends ContextInfo
