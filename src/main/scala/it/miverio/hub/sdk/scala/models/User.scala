package it.miverio.hub.sdk.scala.models

/**
 * The user of a context; no field of it is read yet.
 */
case class User()
