package it.miverio.hub.sdk.scala.models

/**
 * The client of a context; no field of it is read yet.
 */
case class Client()
