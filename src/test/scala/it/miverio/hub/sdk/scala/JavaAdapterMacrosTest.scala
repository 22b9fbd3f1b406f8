/*
 * Exercises the materialized adapters from Example on one ContactCenterEvent. A round trip must
 * give back an equal event. A field named as excluded must stay empty when writing to Java, yet
 * still be read back. The two enum adapters must pair constants by UPPER_SNAKE and camelCase
 * names.
 */
package it.miverio.hub.sdk.scala

import java.time.OffsetDateTime
import java.util.Optional

import scala.util.Try

import org.junit.Assert._
import org.junit.Test

import it.miverio.hub.sdk.scala.example._
import it.miverio.hub.sdk.scala.example.Example._
import it.miverio.hub.sdk.scala.javaadapter._
import it.miverio.hub.sdk.scala.models._

class JavaAdapterMacrosTest {

  /**
   * properties mixes an Int and a List, so the round trip covers more than one value type in the
   * Object-valued Java map.
   */
  private val event = ContactCenterEvent(
    id = Some("e1"),
    sessionId = Some("s1"),
    `type` = EventType.ClosedTicket,
    properties = Map("count" -> 3, "tags" -> List("a")),
    contextInfo = Some(ContactCenterContextInfo(Some(Client()), Some(User()))),
    registeredAt = Some(OffsetDateTime.now)
  )

  @Test def materializeRoundTrip(): Unit = {
    val javaEvent = eventAdapter.to(event)
    assertEquals(Optional.of("e1"), javaEvent.id)
    // The Scala Int 3 is expected as a boxed Integer in the Java map.
    assertEquals(Integer.valueOf(3), javaEvent.properties.get("count"))
    assertEquals(event, eventAdapter.from(javaEvent))
  }

  @Test def excludedFieldIsNotSetButStillRead(): Unit = {
    // "sessionId" names a field to leave out. to then keeps the builder's Optional.empty default,
    // while from still reads the field from a fully written Java event.
    val adapter = JavaAdapter.materialize[JContactCenterEvent, ContactCenterEvent]("sessionId")
    assertEquals(Optional.empty, adapter.to(event).sessionId)
    assertEquals(Some("s1"), adapter.from(eventAdapter.to(event)).sessionId)
  }

  @Test def upperSnakeEnum(): Unit = {
    assertSame(JEventType.OPENED_TICKET, eventTypeAdapter.to(EventType.OpenedTicket))
    assertEquals(EventType.ClosedTicket, eventTypeAdapter.from(JEventType.CLOSED_TICKET))
    // A Java constant with no matching Scala case object is expected to fail with MatchError.
    assertTrue(Try(eventTypeAdapter.from(new JEventType("REOPENED_TICKET"))).failed.get.isInstanceOf[MatchError])
  }

  @Test def camelCaseEnum(): Unit = {
    assertSame(JEventContext.contactCenter, eventContextAdapter.to(EventContext.ContactCenter))
    assertEquals(EventContext.ContactCenter, eventContextAdapter.from(JEventContext.contactCenter))
  }
}
