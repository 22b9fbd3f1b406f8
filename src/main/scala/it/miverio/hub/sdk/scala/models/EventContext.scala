package it.miverio.hub.sdk.scala.models

/**
 * The context an event comes from.
 */
sealed trait EventContext

object EventContext {
  case object ContactCenter extends EventContext
}
