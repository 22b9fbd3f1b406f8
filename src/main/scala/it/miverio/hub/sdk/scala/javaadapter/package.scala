package it.miverio.hub.sdk.scala

/**
 * One import of this package gives every instance and the toScala/toJava functions that
 * materialized adapters call.
 */
package object javaadapter extends JavaAdapterPrimitiveInstances with JavaAdapterGenericInstances {

  def toScala[J, S](j: J)(implicit adapter: JavaAdapter[J, S]): S = adapter.from(j)

  def toJava[J, S](s: S)(implicit adapter: JavaAdapter[J, S]): J = adapter.to(s)
}
