/*
 * Immutable record of nine required strings about an app build and its device; as a case class it
 * compares by value, and no field has a default.
 */
package it.miverio.hub.sdk.scala.models

case class Device (
  bundleIdentifier: String,
  versionNumber:    String,
  buildNumber:      String,
	identifierForVendor:      String,
  systemVersion:            String,
  model:                    String,
  deviceVendor:             String,
  locale:                   String,
  language:                 String
)
