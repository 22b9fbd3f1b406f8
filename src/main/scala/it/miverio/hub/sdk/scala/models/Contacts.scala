/*
 * Contact details where every field defaults to None or Nil, so callers pass only the values they
 * know.
 */
package it.miverio.hub.sdk.scala.models

case class Contacts(
  email: Option[String] = None,
  fax: Option[String] = None,
  mobilePhone: Option[String] = None,
  phone: Option[String] = None,
  otherContacts: List[OtherContact] = Nil,
  mobileDevices: List[Device] = Nil
)
