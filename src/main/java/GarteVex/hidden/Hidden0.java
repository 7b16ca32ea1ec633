package GarteVex.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

// Native static-initialization hooks, hidden from stack traces.
public class Hidden0   {
    /**
     * Native-bound: a call throws UnsatisfiedLinkError if no native implementation is linked.
     * Importing jdk.internal.vm.annotation needs an --add-exports flag to compile.
     */
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_0_280(Class recv);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_1_20(Class recv);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_2_20(Class recv);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_3_20(Class recv);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_4_20(Class recv);

}
