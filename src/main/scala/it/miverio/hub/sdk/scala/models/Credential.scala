/*
 * Pairs a username with a password, both required as plain strings.
 */
package it.miverio.hub.sdk.scala.models

case class Credential(username: String, password: String)
