package unnamed

/**
 * A direction's protocol encryption setting (enc_incoming, enc_outgoing), stored as its value:
 * "0" enabled, "1" disabled, "2" forced (the order encryptionLabel reads by ordinal). Missing in
 * the tree; written from its callers (the privacy screen and its dialogs, TorrentServiceTask).
 */
enum class EncryptionMode(@JvmField val value: String) {
    ENABLED("0"),
    DISABLED("1"),
    FORCED("2");

    companion object {
        /** The mode stored as value, or null for another text. */
        @JvmStatic
        fun from(value: String): EncryptionMode? = entries.firstOrNull { it.value == value }
    }
}

/**
 * The protocol encryption level (enc_level), stored as its value: "0" handshake only, "1" full
 * stream only, "2" both, "3" both preferring full stream (the order EncryptionPrompt reads by
 * ordinal). Missing in the tree; written from its callers.
 */
enum class EncryptionLevel(@JvmField val value: String) {
    HANDSHAKE("0"),
    FULL_STREAM("1"),
    BOTH("2"),
    BOTH_PREFER_FULL_STREAM("3"),
}
