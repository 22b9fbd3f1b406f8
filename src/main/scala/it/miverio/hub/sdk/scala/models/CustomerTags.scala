/*
 * Holds two tag sets, auto and manual, both empty by default; duplicate tags collapse.
 */
package it.miverio.hub.sdk.scala.models

case class CustomerTags(
  auto: Set[String] = Set.empty,
  manual: Set[String] = Set.empty
)
