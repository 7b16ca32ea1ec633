package unnamed

/** kotlin.jvm.functions.Function0 under the name the decompiled Kotlin settings screens use. */
typealias NullaryFunction = Function0<Any?>
