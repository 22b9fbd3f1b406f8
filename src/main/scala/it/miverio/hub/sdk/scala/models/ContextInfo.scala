/*
 * Exposes an optional client and user, and an implementation may leave either one absent.
 */
package it.miverio.hub.sdk.scala.models

trait ContextInfo {
  def client: Option[Client]
  def user: Option[User]
}
