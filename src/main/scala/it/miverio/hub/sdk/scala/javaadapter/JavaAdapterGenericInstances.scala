/*
 * Builds JavaAdapter instances for Optional, List, Set, Map and CompletionStage out of adapters
 * for their element types, so an adapter for a nested type such as
 * JList[JOptional[java.lang.Integer]] is found implicitly by composing these definitions. Each
 * instance converts the container with the Scala–Java converters and passes every element through
 * the element adapter in the matching direction.
 */
package it.miverio.hub.sdk.scala.javaadapter

import java.util.concurrent.{ CompletionStage => JCompletionStage }
import java.util.{ List => JList, Map => JMap, Optional => JOptional, Set => JSet }

import scala.collection.JavaConverters._
import scala.compat.java8.FutureConverters._
import scala.compat.java8.OptionConverters._
import scala.concurrent.{ ExecutionContext, Future }

trait JavaAdapterGenericInstances {

  implicit def optionalAdapter[J,S](
    implicit adapter: JavaAdapter[J,S]
  ): JavaAdapter[JOptional[J],Option[S]] =
    JavaAdapter.instance(
      _.asScala map adapter.from,
      _ map adapter.to asJava
    )

  implicit def listAdapter[J,S](
    implicit adapter: JavaAdapter[J,S]
  ): JavaAdapter[JList[J],List[S]] =
    JavaAdapter.instance(
      j => if(j != null) j.asScala.toList map adapter.from else List.empty,
      _ map adapter.to asJava
    )

  implicit def setAdapter[J,S](
    implicit adapter: JavaAdapter[J,S]
  ): JavaAdapter[JSet[J],Set[S]] =
    JavaAdapter.instance(
      j => if(j != null) j.asScala.toSet map adapter.from else Set.empty,
      _ map adapter.to asJava
    )

  implicit def mapAdapter[KJ,KS,VJ,VS](
    implicit
    keyAdapter: JavaAdapter[KJ,KS],
    valueAdapter: JavaAdapter[VJ,VS]
  ): JavaAdapter[JMap[KJ,VJ],Map[KS,VS]] =
    JavaAdapter.instance(
      j => if(j != null) j.asScala.toMap map { case (k,v) => keyAdapter.from(k) -> valueAdapter.from(v) } else Map.empty,
      _ map { case (k,v)  => keyAdapter.to(k) -> valueAdapter.to(v) } asJava
    )

  implicit def completionStageAdapter[J,S](
    implicit
    adapter: JavaAdapter[J,S],
    ec: ExecutionContext
  ): JavaAdapter[JCompletionStage[J],Future[S]] =
    JavaAdapter.instance(
      _.toScala map adapter.from,
      _ map adapter.to toJava
    )

}
