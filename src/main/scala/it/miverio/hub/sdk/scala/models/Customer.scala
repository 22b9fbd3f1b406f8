/*
 * Holds a customer record as an immutable case class that combines identifiers, timestamps,
 * profile data, consents and tags from other model types.
 */
package it.miverio.hub.sdk.scala.models

import java.time.OffsetDateTime

/**
 * Every field defaults to None, so Customer() yields an empty record and callers set only the
 * fields they need.
 */
case class Customer(
  id: Option[String]                    = None,
  registeredAt: Option[OffsetDateTime]  = None,
  updatedAt: Option[OffsetDateTime]     = None,
  externalId: Option[String]            = None,
  base: Option[BaseProperties]          = None,
  consents: Option[Consents]            = None,
  nodeId: Option[String]                = None,
  extended: Option[Any]                 = None, // TODO Aggiungere il tipo corretto,
  extra: Option[String]                 = None, // TODO Aggiungere il tipo corretto,
  tags: Option[CustomerTags]            = None
)
