package it.miverio.hub.sdk.scala.models

/**
 * The consents a customer gave; no field of it is read yet.
 */
case class Consents()
