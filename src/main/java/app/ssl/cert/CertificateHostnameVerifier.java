/*
 * Checks a TLS peer's host name against its certificate. The session overload takes the first peer
 * certificate and passes it to verify(host, cert). Hosts that look like IP addresses must equal an
 * IP subject alternative name. Other hosts are tried against each DNS alternative name, and the
 * subject CN is used only when there are none. DNS matching lowercases both names, gives both a
 * trailing dot and allows one leading single-label wildcard. The class keeps no state and exposes
 * one shared INSTANCE.
 */
package app.ssl.cert;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    private static final Pattern IP_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private CertificateHostnameVerifier() {
    }

    static boolean isIpAddress(String str) {
        return IP_PATTERN.matcher(str).matches();
    }

    private boolean verifyIpAddress(String str, X509Certificate x509Certificate) {
        List<String> subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        int size = subjectAltNamesOfType.size();
        for (int i = 0; i < size; i++) {
            // Addresses are compared as text, ignoring case, so an IPv6 address must be written
            // the same way as in the certificate.
            if (str.equalsIgnoreCase(subjectAltNamesOfType.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String str, SSLSession sSLSession) {
        try {
            // Element 0 is the peer's own certificate. An unverified peer makes
            // getPeerCertificates throw SSLPeerUnverifiedException, an SSLException, and the
            // method returns false.
            return verify(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    private boolean verifyDnsName(String str, X509Certificate x509Certificate) {
        // Locale.US keeps lowercasing free of locale-specific rules such as the Turkish dotless i.
        String lowerCase = str.toLowerCase(Locale.US);
        List<String> subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 2);
        int size = subjectAltNamesOfType.size();
        boolean z = false;
        for (int i = 0; i < size; i++) {
            if (matchesHostPattern(lowerCase, subjectAltNamesOfType.get(i))) {
                return true;
            }
            // This flag records that at least one DNS name was present.
            z = true;
        }
        // The subject CN is only consulted when the certificate has no DNS names.
        if (!z) {
            String commonName = new PrincipalNameParser(x509Certificate.getSubjectX500Principal()).findValue("cn");
            if (commonName != null) {
                // If the lookup gives no name, verification fails.
                return matchesHostPattern(lowerCase, commonName);
            }
            return false;
        }
        return false;
    }

    public boolean verify(String str, X509Certificate x509Certificate) {
        return isIpAddress(str) ? verifyIpAddress(str, x509Certificate) : verifyDnsName(str, x509Certificate);
    }

    public static List<String> getSubjectAltNames(X509Certificate x509Certificate) {
        // IP names come first, then DNS names, each group in certificate order.
        List<String> subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        List<String> subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType.size() + subjectAltNamesOfType2.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    // General name type 2 is a DNS name, type 7 an IP address.
    private static List<String> getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            // getSubjectAltNames returns null when the certificate has no subject alternative name
            // extension.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Each entry is a [type, value] pair; short or null entries are skipped.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer)list.get(0);
                    if (num != null && num.intValue() == i) {
                        String str = (String)list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            // An extension that can't be parsed counts as having no names.
            return Collections.emptyList();
        }
    }

    private boolean matchesHostPattern(String str, String str2) {
        // Empty names, names with a leading dot and names ending in ".." never match.
        if (str == null || str.length() == 0 || str.startsWith(".") || str.endsWith("..") || str2 == null || str2.length() == 0 || str2.startsWith(".") || str2.endsWith("..")) {
            return false;
        }
        // Both names get a trailing dot, so "example.com" and "example.com." compare as equal.
        String str3 = str.endsWith(".") ? str : str + ".";
        if (!str2.endsWith(".")) {
            str2 = str2 + ".";
        }
        String lowerCase = str2.toLowerCase(Locale.US);
        if (!lowerCase.contains("*")) {
            return str3.equals(lowerCase);
        }
        // Only a single leading "*." wildcard is accepted, matching exactly one label.
        if (!lowerCase.startsWith("*.") || lowerCase.indexOf('*', 1) != -1 || str3.length() < lowerCase.length() || "*.".equals(lowerCase)) {
            return false;
        }
        // The suffix keeps the dot after "*", so "*.example.com." leaves ".example.com.".
        String strSubstring = lowerCase.substring(1);
        if (!str3.endsWith(strSubstring)) {
            return false;
        }
        int length = str3.length() - strSubstring.length();
        // For host "a.example.com." (14 characters), length is 14 − 13 = 1, and there is no dot
        // before index 1, so it matches. For "b.a.example.com.", length is 3 and a dot sits at
        // index 1, so it fails.
        return length <= 0 || str3.lastIndexOf('.', length - 1) == -1;
    }
}
