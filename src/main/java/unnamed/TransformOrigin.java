/*
 * Value wrapper around a long that packs two floats. Equality, hashing and the string form all use
 * only the raw packed value.
 */
package unnamed;

public final class TransformOrigin
{
    public static final int Unspecified;

    public static final long Center;

    public final long packedValue;

    static
    {
        Unspecified = 0;
        // Center packs 0.5f for both axes through FloatPacking.
        Center = FloatPacking.pack(0.5f, 0.5f);
    }

    public TransformOrigin(long packedValue)
    {
        this.packedValue = packedValue;
    }

    /**
     * This static form compares raw packed values for callers that hold the long without an
     * instance.
     */
    public static final boolean equalsImpl(long transformOrigin, long packedValue)
    {
        boolean zpacked;
        if(transformOrigin == packedValue)
        {
            zpacked = true;
        }
        else
        {
            zpacked = false;
        }
        return zpacked;
    }

    /**
     * It prints the raw packed long, not the two floats; for example, the value 5 gives
     * "TransformOrigin(packedValue=5)".
     */
    public static String toStringImpl(long packedValue)
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransformOrigin(packedValue=");
        stringBuilder.append(packedValue);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object)
    {
        // null and objects of any other type are never equal to an instance.
        if(object instanceof TransformOrigin)
        {
            long other = ((TransformOrigin)object).packedValue;
            if(this.packedValue == other)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // This agrees with equals, because both use only packedValue.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString()
    {
        return TransformOrigin.toStringImpl(this.packedValue);
    }
}
