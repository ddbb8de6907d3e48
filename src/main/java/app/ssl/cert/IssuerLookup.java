package app.ssl.cert;

import java.security.cert.X509Certificate;

/**
 * Finds, among trusted certificates, the one that issued a certificate.
 */
public interface IssuerLookup {
    /** The certificate that signed cert, or null if none is known. */
    X509Certificate findIssuer(X509Certificate cert);
}
