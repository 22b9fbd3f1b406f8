package it.miverio.hub.sdk.scala.models

/**
 * A contact beside email and phones; no field of it is read yet.
 */
case class OtherContact()
