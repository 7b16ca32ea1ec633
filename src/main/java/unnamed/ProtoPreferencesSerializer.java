package unnamed;

/**
 * Passes its protobuf argument straight to ProtoMessageWrapper and adds nothing.
 */
public final class ProtoPreferencesSerializer extends ProtoMessageWrapper
{
    public ProtoPreferencesSerializer(final androidx.datastore.preferences.protobuf.e e) {
        super(e);
    }
}
