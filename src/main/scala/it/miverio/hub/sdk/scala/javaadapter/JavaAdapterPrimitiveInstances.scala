/*
 * Supplies the base JavaAdapter instances. Boxed Java numbers and booleans are unwrapped to Scala
 * primitives and boxed again on the way back, while types both languages share (String, java.time
 * types, URI) pass through unchanged via identity.
 */
package it.miverio.hub.sdk.scala.javaadapter

import java.net.URI
import java.time.{LocalDate, OffsetDateTime, ZoneId}

trait JavaAdapterPrimitiveInstances {

  implicit val integerAdapter: JavaAdapter[java.lang.Integer,Int] =
    JavaAdapter.instance(_.intValue, i => int2Integer(i))

  implicit val doubleAdapter: JavaAdapter[java.lang.Double, Double] =
    JavaAdapter.instance(_.doubleValue, d => double2Double(d))

  implicit val stringAdapter: JavaAdapter[String,String] =
    JavaAdapter.identity[String]

  implicit val booleanAdapter: JavaAdapter[java.lang.Boolean, Boolean] =
    JavaAdapter.instance(_.booleanValue, b => boolean2Boolean(b))

  implicit val offsetDateTimeAdapter: JavaAdapter[OffsetDateTime,OffsetDateTime] =
    JavaAdapter.identity[OffsetDateTime]

  implicit val localDateAdapter: JavaAdapter[LocalDate,LocalDate] =
    JavaAdapter.identity[LocalDate]

  implicit val objectAdapter: JavaAdapter[Object,Any] =
    JavaAdapter.instance(
      j => j, // From J to S
      s => s.asInstanceOf[Object] // from S to J
    )

  implicit val zoneIdAdapter: JavaAdapter[ZoneId, ZoneId] =
    JavaAdapter.identity[ZoneId]

  implicit val uriAdapter: JavaAdapter[URI, URI] =
    JavaAdapter.identity[URI]

  implicit val voidAdapter: JavaAdapter[Void, Unit] =
    // Every Void value maps to (), and Unit always maps back to null, the only value Void can
    // hold.
    JavaAdapter.instance(
      _ => (),
      _ => null
    )

}
