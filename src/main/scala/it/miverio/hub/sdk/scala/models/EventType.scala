package it.miverio.hub.sdk.scala.models

/**
 * The contact-center action an event records.
 */
sealed trait EventType

object EventType {
  case object OpenedTicket extends EventType
  case object ClosedTicket extends EventType
}
