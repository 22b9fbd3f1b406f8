/*
 * Declares the implicit adapters a caller needs to turn a ContactCenterEvent into Java-style
 * classes and back, and main runs one such round trip. The Java-style classes copy the shape of
 * generated models. The enum-like classes expose constants as vals whose toString is their name.
 * Each model has a builder whose setters return a new Builder over a copy, and build returns the
 * result.
 */
package it.miverio.hub.sdk.scala.example

import java.time.OffsetDateTime
import java.util.{ Map => JMap, Optional }

import it.miverio.hub.sdk.scala.javaadapter._
import it.miverio.hub.sdk.scala.models._

/**
 * A caller of the library: it converts a ContactCenterEvent to the Java-style classes below, as
 * the hub's Java models would be, and back.
 */
object Example {

  /**
   * EventType.OpenedTicket pairs with JEventType.OPENED_TICKET and ClosedTicket with
   * CLOSED_TICKET, as the macro test asserts.
   */
  implicit val eventTypeAdapter: JavaAdapter[JEventType, EventType] =
    JavaAdapter.materializeEnum[JEventType, EventType]

  /**
   * EventContext.ContactCenter pairs with the camelCase constant JEventContext.contactCenter.
   */
  implicit val eventContextAdapter: JavaAdapter[JEventContext, EventContext] =
    JavaAdapter.materializeEnumCamelCase[JEventContext, EventContext]

  /**
   * Client and JClient carry no fields, so this adapter has no field to copy in either direction.
   */
  implicit val clientAdapter: JavaAdapter[JClient, Client] = JavaAdapter.materialize[JClient, Client]()

  implicit val userAdapter: JavaAdapter[JUser, User] = JavaAdapter.materialize[JUser, User]()

  implicit val contextInfoAdapter: JavaAdapter[JContactCenterContextInfo, ContactCenterContextInfo] =
    JavaAdapter.materialize[JContactCenterContextInfo, ContactCenterContextInfo]()

  /**
   * eventAdapter comes last, after the adapters for its nested types. If it were materialized
   * earlier and picked them up as implicits, those vals would still be null while the object
   * initializes.
   */
  implicit val eventAdapter: JavaAdapter[JContactCenterEvent, ContactCenterEvent] =
    JavaAdapter.materialize[JContactCenterEvent, ContactCenterEvent]()

  def main(args: Array[String]): Unit = {
    // id, externalId, sessionId and registeredAt are left out here, so the Java event shows how
    // unset fields come out. properties mixes a String and an Int.
    val event = ContactCenterEvent(
      customerId = Some("customer-1"),
      `type` = EventType.OpenedTicket,
      properties = Map("ticket" -> "T-42", "priority" -> 2),
      contextInfo = Some(ContactCenterContextInfo(client = Some(Client())))
    )
    // J appears only in the result type, so both type parameters are given explicitly.
    val javaEvent = toJava[JContactCenterEvent, ContactCenterEvent](event)
    println(s"Java: type=${javaEvent.`type`} context=${javaEvent.context} properties=${javaEvent.properties}")
    // Converting the Java event back should print a value equal to event.
    println(s"Scala: ${toScala[JContactCenterEvent, ContactCenterEvent](javaEvent)}")
  }
}

/** Java-style enum constants, UPPER_SNAKE. */
class JEventType(name: String) { override def toString: String = name }
/**
 * JEventType has no equals, so constants compare by reference. A new JEventType("REOPENED_TICKET")
 * therefore equals none of these vals.
 */
object JEventType {
  val OPENED_TICKET = new JEventType("OPENED_TICKET")
  val CLOSED_TICKET = new JEventType("CLOSED_TICKET")
}

/** Java-style enum constants, camelCase. */
class JEventContext(name: String) { override def toString: String = name }
object JEventContext {
  val contactCenter = new JEventContext("contactCenter")
}

class JClient
/**
 * The builder has no setters; build returns a fresh JClient each time.
 */
object JClient {
  def builder = new Builder
  class Builder { def build = new JClient }
}

class JUser
object JUser {
  def builder = new Builder
  class Builder { def build = new JUser }
}

/**
 * Both fields default to Optional.empty, so a builder with no setters called builds an info with
 * neither client nor user.
 */
case class JContactCenterContextInfo(
  client: Optional[JClient] = Optional.empty[JClient],
  user: Optional[JUser] = Optional.empty[JUser]
)
object JContactCenterContextInfo {
  def builder = new Builder(JContactCenterContextInfo())
  /**
   * Each setter returns a new Builder over a copy, so calls can be chained in any order and the
   * last value set for a field wins.
   */
  class Builder(j: JContactCenterContextInfo) {
    def client(v: Optional[JClient]) = new Builder(j.copy(client = v))
    def user(v: Optional[JUser]) = new Builder(j.copy(user = v))
    def build = j
  }
}

/**
 * type, context, properties and date are plain references that default to null rather than
 * Optional.empty. Any of them left unset stays null in the built object.
 */
case class JContactCenterEvent(
  id: Optional[String] = Optional.empty[String],
  customerId: Optional[String] = Optional.empty[String],
  externalId: Optional[String] = Optional.empty[String],
  sessionId: Optional[String] = Optional.empty[String],
  `type`: JEventType = null,
  context: JEventContext = null,
  properties: JMap[String, Object] = null,
  contextInfo: Optional[JContactCenterContextInfo] = Optional.empty[JContactCenterContextInfo],
  date: OffsetDateTime = null,
  registeredAt: Optional[OffsetDateTime] = Optional.empty[OffsetDateTime]
)
object JContactCenterEvent {
  /**
   * The builder starts from the all-default instance, so a field no setter touches keeps its
   * default.
   */
  def builder = new Builder(JContactCenterEvent())
  class Builder(j: JContactCenterEvent) {
    def id(v: Optional[String]) = new Builder(j.copy(id = v))
    def customerId(v: Optional[String]) = new Builder(j.copy(customerId = v))
    def externalId(v: Optional[String]) = new Builder(j.copy(externalId = v))
    def sessionId(v: Optional[String]) = new Builder(j.copy(sessionId = v))
    def `type`(v: JEventType) = new Builder(j.copy(`type` = v))
    def context(v: JEventContext) = new Builder(j.copy(context = v))
    def properties(v: JMap[String, Object]) = new Builder(j.copy(properties = v))
    def contextInfo(v: Optional[JContactCenterContextInfo]) = new Builder(j.copy(contextInfo = v))
    def date(v: OffsetDateTime) = new Builder(j.copy(date = v))
    def registeredAt(v: Optional[OffsetDateTime]) = new Builder(j.copy(registeredAt = v))
    def build = j
  }
}
