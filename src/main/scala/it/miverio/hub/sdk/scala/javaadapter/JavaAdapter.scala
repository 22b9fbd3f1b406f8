package it.miverio.hub.sdk.scala.javaadapter

import scala.language.experimental.macros
import scala.reflect.macros.blackbox.Context

trait JavaAdapter[J, S] {
  def from(j: J): S
  def to(s: S): J
}

object JavaAdapter {

  private type JA[J, S] = JavaAdapter[J, S]

  /**
   * Summons the implicit adapter in scope.
   */
  def apply[J, S](implicit adapter: JA[J, S]): JA[J, S] = adapter

  /**
   * Create an identity adapter for type `A` (does nothing).
   */
  def identity[A]: JA[A, A] = instance[A, A](a => a, a => a)

  /**
   * Create an instance of JavaAdapter<J, S>
   */
  def instance[J, S](fromJava: J => S, toJava: S => J): JA[J, S] = new JavaAdapter[J, S] {
    def from(j: J): S = fromJava(j)
    def to(s: S): J = toJava(s)
  }

  /**
   * Materialize a JavaAdapter instance from a Java class `J` to a Scala class `S`.
   * Instance can be materialized if `J` is a simple POJO, `S` is a case class and there
   * is a bijection between `J` bean properties and `S` fields, and an implicit `JavaAdapter`
   * instance is available for each `S` field.
   * The optional argument `excludeFields` allows to exclude some `S` field.
   */
  def materialize[J, S](excludeFields: String*): JA[J, S] = macro JavaAdapterMacros.materializeImpl[J, S]

  /**
   * Materialize a JavaAdapter instance from a Java enum type `J` to a Scala enum type `S`.
   * Instance can be materialized if enum values in `J` are the uppercase version of enum
   * values in `S`. For example, something like:
   *    - Scala: Red, DarkRed
   *    - Java: RED, DARK_RED
   */
  def materializeEnum[J, S]: JA[J, S] = macro JavaAdapterMacros.materializeEnumImpl[J, S]

  /**
   * Materialize a JavaAdapter instance from a Java enum type `J` to a Scala enum type `S`.
   * Instance can be materialized if enum values in `J` are the camel case version of enum
   * values in `S`. For example, something like:
   *    - Scala: Red, DarkRed
   *    - Java: red, darkRed
   */
  def materializeEnumCamelCase[J, S]: JA[J, S] = macro JavaAdapterMacros.materializeEnumImplCamelCase[J, S]
}

class JavaAdapterMacros(val c: Context) {
  import c.universe._

  def materializeImpl[J : c.WeakTypeTag, S : c.WeakTypeTag](excludeFields: c.Tree*): c.Tree = {

    val javaType = weakTypeOf[J]
    val scalaType = weakTypeOf[S]

    val javaCompanion = javaType.typeSymbol.companion
    val scalaCompanion = scalaType.typeSymbol.companion

    // Scala fields
    val scalaFields: Iterable[MethodSymbol] = scalaType.decls.collect {
      case m: MethodSymbol if m.isCaseAccessor => m
    }

    // params for constructing S (using the apply method)
    val scalaParams: Iterable[Tree] = scalaFields.map { field =>
      // The generated code calls toScala and toJava unqualified, so they must resolve where the
      // macro is expanded. Arguments go to apply by position, following the order of the collected
      // case accessors.
      q"toScala(javaValue.${field.name})"
    }

    val javaBuilder = scalaFields
      // filter out excluded fields
      .filterNot(f => (excludeFields collect { case Literal(Constant(s: String)) => s }).toSet.contains(f.name.toString))
      // create the nested builder by folding over type S fields
      .foldLeft[Tree](q"$javaCompanion.builder") { (builder, field) =>
        // Each builder setter must have the same name as the Scala field.
        q"$builder.${field.name}(toJava(scalaValue.$field))"
      }

    q"""
       _root_.it.miverio.hub.sdk.scala.javaadapter.JavaAdapter.instance[$javaType, $scalaType](
         { javaValue => $scalaCompanion(..$scalaParams) },
         { scalaValue => $javaBuilder.build }
       )
     """
  }

  def materializeEnumImpl[J : c.WeakTypeTag, S : c.WeakTypeTag]: c.Tree =
    materializeEnumImplHelper[J, S](false)

  def materializeEnumImplCamelCase[J : c.WeakTypeTag, S : c.WeakTypeTag]: c.Tree =
    materializeEnumImplHelper[J, S](true)

  def materializeEnumImplHelper[J : c.WeakTypeTag, S : c.WeakTypeTag](camelCase: Boolean): c.Tree = {

    val javaType = weakTypeOf[J]
    val scalaType = weakTypeOf[S]

    val scalaCompanion = scalaType.typeSymbol.companion
    val javaCompanion = javaType.typeSymbol.companion

    // Only objects declared in the companion of S become cases.
    val enumCases = scalaCompanion.typeSignature.decls.collect {
      case m: ModuleSymbol => m
    }.toList

    def toJavaName(scalaName: TermName): TermName =
      // DarkRed becomes darkRed in camel case; otherwise it splits before each capital followed by
      // a lowercase letter, giving DARK_RED.
      TermName(if (camelCase)
        scalaName.toString.substring(0, 1).toLowerCase + scalaName.toString.tail
      else
        scalaName.toString.split("(?=[A-Z][a-z])").map(_.toUpperCase).mkString("_")
      )

    val (fromJavaCases, toJavaCases) = enumCases.map { value =>
      val scalaName = value.name.toTermName
      val javaName = toJavaName(scalaName)

      // Both matches list only these cases, so a Java constant with no Scala object fails with a
      // MatchError.
      cq"$javaCompanion.$javaName => $scalaCompanion.$scalaName" ->
        cq"$scalaCompanion.$scalaName => $javaCompanion.$javaName"

    }.unzip

    q"""
       _root_.it.miverio.hub.sdk.scala.javaadapter.JavaAdapter.instance[$javaType, $scalaType](
         { case ..$fromJavaCases },
         { case ..$toJavaCases }
       )
     """
  }

}
