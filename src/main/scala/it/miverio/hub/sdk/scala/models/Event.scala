package it.miverio.hub.sdk.scala.models

/**
 * An event tracked on the hub, such as a [[ContactCenterEvent]].
 */
trait Event
