package it.miverio.hub.sdk.scala.models

import java.time.OffsetDateTime

import scala.collection.immutable

/**
 * A Contact Center event.<br>
 * A Contact Center event is the API representation of some actions on your webzine / site / app / whatever done by your _customer_.
 *
 * @param id An optional id you can assign to this event (default: none)
 * @param customerId An optional id of a Customer related to the event. You have to use this if you are tracking an event that involves a Customer you already know, so you have its id (default: none)
 * @param externalId An optional external id (CRM id) of a Customer related to the event. You have to use this if you are tracking an event that involves a Customer you already know by its external id (default: none)
 * @param sessionId An id you can assign to this event in order to group more events under the same session (default: none)
 * @param type The event type, see [[EventType]]
 * @param context The event context, see [[EventContext]] (default: [[EventContext.ContactCenter]])
 * @param properties {{{
 *                     Map (property -> value) containing all needed properties for the event to track.
 *                 }}}
 *                 A property value can be: String, Int, Boolean, Lists and Objects<br>
 *                 It is valid to specify an empty map if there are no properties to be specified.
 * @param contextInfo Additional informations about the context, see [[ContactCenterContextInfo]] (default: none)
 * @param date The instant in time at which the event occurs (default: now)
 * @param registeredAt The instant in time at which the event has been registered (default: none)
 */
case class ContactCenterEvent(
  id: Option[String] = None,
  customerId: Option[String] = None,
  externalId: Option[String] = None,
  sessionId: Option[String] = None,
  `type`: EventType,
  context: EventContext = EventContext.ContactCenter,
  properties: immutable.Map[String, Any] = immutable.Map.empty,
  contextInfo: Option[ContactCenterContextInfo] = None,
  date: OffsetDateTime = OffsetDateTime.now,
  registeredAt: Option[OffsetDateTime] = None
) extends Event
