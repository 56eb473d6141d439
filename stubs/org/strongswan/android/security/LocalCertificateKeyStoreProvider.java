// Stand-in for strongSwan's LocalCertificateKeyStoreProvider: the real one serves the app's own CA
// certificates as a KeyStore; the stand-in tunnel checks no certificates, so this provider has no services.
package org.strongswan.android.security;

import java.security.Provider;

public class LocalCertificateKeyStoreProvider extends Provider {
    public LocalCertificateKeyStoreProvider() {
        super("LocalCertificateKeyStoreProvider", 1.0, "Local certificate key store (no services)");
    }
}
