/*
 * Reads an installed package's signing signatures through PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReader extends EmptyKey {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Fetches the package info with flags 64 and returns its signatures array. An unknown
        // package name throws NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public SignatureReader(int i) {
        super(i);
    }
}
