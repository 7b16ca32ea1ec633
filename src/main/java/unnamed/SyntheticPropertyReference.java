/*
 * Property reference that cannot be read: g calls reportUnsupported and then throws null, so it
 * never returns normally.
 */
package unnamed;

public final class SyntheticPropertyReference extends xf2 implements zd1, d21 {
    public SyntheticPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final rd1 f() {
        // getClass() only forces a null check on gi2.a; the method then returns the reference
        // itself.
        gi2.a.getClass();
        return this;
    }

    /**
     * When l is false it follows k(): a result of this itself throws k90, and any other result is
     * cast and asked to report in turn. When l is true, the message goes to dt0.r.
     */
    public final void reportUnsupported() {
        if (!this.l) {
            rd1 reflected = k();
            if (reflected == this) {
                throw new k90("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticPropertyReference) (zd1) reflected).reportUnsupported();
            return;
        }
        dt0.r("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override // unnamed.d21
    public final Object g(Object obj, Object obj2) {
        reportUnsupported();
        throw null;
    }
}
