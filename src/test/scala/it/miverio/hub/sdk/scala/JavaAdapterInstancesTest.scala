/*
 * Checks the adapter instances that the javaadapter import brings in, together with adapters built
 * by hand. Each test converts a value one way or both and asserts the exact result. The cases
 * cover null Java inputs, Optional, sets whose elements collide after conversion, and
 * CompletionStages that succeed or fail.
 */
package it.miverio.hub.sdk.scala

import java.util.concurrent.{ CompletableFuture, CompletionStage }
import java.util.{ Optional, Arrays, HashSet, List => JList, Map => JMap, Set => JSet }

import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration._
import scala.concurrent.{ Await, Future }
import scala.util.Try

import org.junit.Assert._
import org.junit.Test

import it.miverio.hub.sdk.scala.javaadapter._

class JavaAdapterInstancesTest {

  @Test def adaptersByHand(): Unit = {
    // The local implicit is the one JavaAdapter[String, Int] summons below. So from gives the
    // length (3 for "abc") and to repeats "x" (2 gives "xx").
    implicit val lengthAdapter: JavaAdapter[String, Int] = JavaAdapter.instance(_.length, "x" * _)
    assertEquals(3, JavaAdapter[String, Int].from("abc"))
    assertEquals("xx", JavaAdapter[String, Int].to(2))
    // assertSame requires the very same reference back, not an equal string.
    assertSame("a", JavaAdapter.identity[String].to("a"))
  }

  @Test def primitives(): Unit = {
    assertNull(JavaAdapter[Void, Unit].to(()))
    // A null Integer is expected to fail with NullPointerException, not to turn into some default
    // Int.
    assertTrue(Try(integerAdapter.from(null)).failed.get.isInstanceOf[NullPointerException])
    assertEquals(Integer.valueOf(1), objectAdapter.to(1))
  }

  @Test def nullContainersReadAsEmpty(): Unit = {
    // A null Java list, set or map must read as the empty Scala collection rather than fail.
    assertEquals(Nil, JavaAdapter[JList[String], List[String]].from(null))
    assertEquals(Set.empty, JavaAdapter[JSet[String], Set[String]].from(null))
    assertEquals(Map.empty, JavaAdapter[JMap[String, String], Map[String, String]].from(null))
  }

  @Test def javaElementsConvertingToOneValueCollapseInASet(): Unit = {
    implicit val lowerCase: JavaAdapter[String, String] = JavaAdapter.instance(_.toLowerCase, s => s)
    // "A" and "a" both lower-case to "a", so a two-element Java set becomes a one-element Scala
    // set. lowerCase is passed explicitly as the element adapter.
    assertEquals(Set("a"), setAdapter(lowerCase).from(new HashSet(Arrays.asList("A", "a"))))
  }

  @Test def optionalAndOption(): Unit = {
    val adapter = JavaAdapter[Optional[Integer], Option[Int]]
    assertEquals(None, adapter.from(Optional.empty()))
    assertEquals(Optional.of(Integer.valueOf(2)), adapter.to(Some(2)))
  }

  @Test def completionStageToFuture(): Unit = {
    val adapter = JavaAdapter[CompletionStage[Integer], Future[Int]]
    assertEquals(5, Await.result(adapter.from(CompletableFuture.completedFuture(5)), 5.seconds))
    val failure = new IllegalStateException("down")
    val failed = new CompletableFuture[Integer]
    failed.completeExceptionally(failure)
    // assertSame requires the Future to fail with the exact exception given to
    // completeExceptionally, not with a wrapper around it.
    assertSame(failure, Await.ready(adapter.from(failed), 5.seconds).value.get.failed.get)
  }
}
