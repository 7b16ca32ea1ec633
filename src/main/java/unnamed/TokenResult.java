/*
 * Holds a token, its expiration timestamp and a response code, where code 0 means there is no
 * code. equals and hashCode use all three fields, and they pass nonzero codes to ComposeKeyValue.
 * toString prints codes 1 to 3 by name.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    /**
     * Returns a TokenRequest built with 0, with its expiration timestamp set to 0L.
     */
    public static TokenRequest defaults() {
        TokenRequest builder = new TokenRequest(0);
        builder.tokenExpirationTimestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof TokenResult) {
                TokenResult other = (TokenResult) o;
                String otherToken = other.token;
                String token = this.token;
                // Tokens match when both are null or when String.equals holds, and the timestamps
                // must be exactly equal.
                if ((token == null ? otherToken == null : token.equals(otherToken)) && tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
                    int otherCode = other.responseCode;
                    int code = this.responseCode;
                    // A code of 0 equals only 0; other codes are compared by
                    // ComposeKeyValue.ordinalEquals.
                    if (code == 0 ? otherCode == 0 : ComposeKeyValue.ordinalEquals(code, otherCode)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // A null token counts as 0, giving 1000003 * 1000003 with int wrap. The timestamp is
        // folded by XORing its high 32 bits into its low 32 bits.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        long timestamp = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        return (hash ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003 ^ (code != 0 ? ComposeKeyValue.ordinalHash(code) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("TokenResult{token=").append(this.token).append(", tokenExpirationTimestamp=").append(this.tokenExpirationTimestamp).append(", responseCode=");
        int code = this.responseCode;
        String codeName;
        switch (code) {
        case 1:
            codeName = "OK";
            break;
        case 2:
            codeName = "BAD_CONFIG";
            break;
        case 3:
            codeName = "AUTH_ERROR";
            break;
        default:
            // Code 0 and any code outside 1 to 3 print as "null".
            codeName = "null";
        }

        return builder.append(codeName).append("}").toString();
    }
}
