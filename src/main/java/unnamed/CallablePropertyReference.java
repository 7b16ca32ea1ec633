/*
 * Represents a reference to a Kotlin property, identified by owner, name, signature and receiver,
 * with equality and text built from those parts or from the reflected property. The last
 * constructor argument packs two flags, and reflect() resolves the property lazily unless the
 * reference is optional.
 */
package unnamed;

public abstract class CallablePropertyReference extends CallableReference implements KProperty {
    public final boolean optional;

    public CallablePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        // Bit 0 of the flags goes to the superclass and bit 1 sets optional; for example, 3 sets
        // both, and 2 sets only optional.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.optional = (i & 2) == 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CallablePropertyReference)) {
            // A KProperty of another type is compared against the reflected form, so equality with
            // it depends on what reflect() returns.
            return (obj instanceof KProperty) && obj.equals(reflect());
        }
        CallablePropertyReference callablePropertyReference = (CallablePropertyReference) obj;
        return getOwner().equals(callablePropertyReference.getOwner()) && this.name.equals(callablePropertyReference.name) && this.signature.equals(callablePropertyReference.signature) && CloseUtil.areEqual(this.receiver, callablePropertyReference.receiver);
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, which still agrees with equals because equals also
        // requires equal owner, name and signature.
        int i = getOwner().hashCode() * 31;
        int i2 = (this.name.hashCode() + i) * 31;
        return this.signature.hashCode() + i2;
    }

    public final KCallable reflect() {
        if (this.optional) {
            return this;
        }
        // The reflected value is computed once and cached in reflected; an optional reference
        // returns itself and never computes it.
        KCallable kCallable = this.reflected;
        if (kCallable == null) {
            kCallable = computeReflected();
            this.reflected = kCallable;
        }
        return kCallable;
    }

    @Override
    public final String toString() {
        KCallable reflect = reflect();
        // The fixed "not available" text is used only when reflect() returned this object itself.
        if (reflect != this) {
            return reflect.toString();
        }
        return ComposeKeyValue.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
