/*
 * Reports, as a Boolean, whether a DurationProvider's packed value differs from a marker constant
 * once the top bit of each 32-bit half is cleared. Every kind performs the same comparison.
 */
package unnamed;

public final class FiniteCheck implements Function0 {
    public final int kind;

    public final DurationProvider provider;

    public FiniteCheck(DurationProvider durationProvider, int i) {
        this.kind = i;
        this.provider = durationProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // The result stays false when the masked value equals the marker, so a value matching the
        // marker in everything but those two top bits also yields false.
        boolean z = false;
        DurationProvider durationProvider = this.provider;
        switch (i) {
            case 0:
                // sign bits of both packed halves are ignored before comparing with the unspecified marker
                if ((0x7fffffff7fffffffL & durationProvider.packedValue()) != 9205357640488583168L) {
                    z = true;
                    break;
                }
                break;
            default:
                if ((0x7fffffff7fffffffL & durationProvider.packedValue()) != 9205357640488583168L) {
                    z = true;
                    break;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
