/*
 * Indexes a fixed set of certificates by subject name so an issuer can be found for a given
 * certificate. The constructor groups certificates that share a subject in the order given.
 * findIssuer looks up the certificate's issuer name and returns the first candidate whose public
 * key verifies its signature, or null.
 */
package app.ssl.cert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements IssuerLookup {
    /**
     * LinkedHashMap and per-subject lists keep argument order, so when subjects repeat, earlier
     * certificates are tried first.
     */
    private final Map<X500Principal, List<X509Certificate>> certsBySubject = new LinkedHashMap();

    public IssuerCertificateIndex(X509Certificate... x509CertificateArr) {
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            List<X509Certificate> list = this.certsBySubject.get(subjectX500Principal);
            if (list == null) {
                list = new ArrayList<>(1);
                this.certsBySubject.put(subjectX500Principal, list);
            }
            list.add(x509Certificate);
        }
    }

    @Override // app.ssl.core.tls.cert.IssuerLookup
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        List<X509Certificate> list = this.certsBySubject.get(issuerX500Principal);
        if (list == null) {
            // No indexed certificate has the issuer's name as its subject.
            return null;
        }
        // Returns the first candidate whose public key verifies the certificate's signature.
        for (X509Certificate x509Certificate2 : list) {
            PublicKey publicKey = x509Certificate2.getPublicKey();
            try {
                x509Certificate.verify(publicKey);
                return x509Certificate2;
            } catch (Exception e) {
            }
        }
        // Null is also returned when no candidate's key verifies the signature.
        return null;
    }
}
