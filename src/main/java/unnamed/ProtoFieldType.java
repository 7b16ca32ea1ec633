/*
 * Lists value kinds with their default values: ENUM and MESSAGE carry null, and BYTE_STRING
 * carries jv.h.
 */
package unnamed;

import java.io.Serializable;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(jv.h),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    ProtoFieldType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
