/*
 * Scans the principal's RFC 2253 string one attribute at a time. findValue reads the type before
 * each '=', then collects the value while undoing escapes and quotes, up to an unquoted ',', '+'
 * or ';'. It returns the first value whose type matches. The string is fixed at construction, so
 * one parser can answer several lookups.
 */
package app.ssl.cert;

import javax.security.auth.x500.X500Principal;

/**
 * Reads attribute values out of an X.500 distinguished name in its RFC 2253 form
 * ("CN=a.example.com,O=Example\, Inc.,C=KR"), undoing quotes and backslash escapes.
 */
final class PrincipalNameParser {
    private final String dn;

    PrincipalNameParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
    }

    /**
     * The value of the first attribute of the given type (case-insensitive, e.g. "cn"); RFC 2253
     * lists the most specific part of the name first. Null when there is none.
     */
    String findValue(String type) {
        int pos = 0;
        int length = dn.length();
        while (pos < length) {
            int eq = dn.indexOf('=', pos);
            if (eq < 0) {
                return null;
            }
            String attType = dn.substring(pos, eq).trim();
            StringBuilder value = new StringBuilder();
            int i = eq + 1;
            boolean quoted = false;
            for (; i < length; i++) {
                char c = dn.charAt(i);
                // "\41" (two hex digits) becomes the char with code 0x41, 'A', and "\," becomes a
                // literal comma. A lone backslash at the very end fails the length check and is
                // appended as itself.
                if (c == '\\' && i + 1 < length) {
                    char next = dn.charAt(i + 1);
                    if (isHex(next) && i + 2 < length && isHex(dn.charAt(i + 2))) {
                        // Each escaped hex pair yields exactly one char, with a code from 0 to
                        // 255.
                        value.append((char) Integer.parseInt(dn.substring(i + 1, i + 3), 16));
                        i += 2;
                    } else {
                        value.append(next);
                        i++;
                    }
                } else if (c == '"') {
                    // Quote marks are dropped, and separators between them stay part of the value.
                    quoted = !quoted;
                } else if (!quoted && (c == ',' || c == '+' || c == ';')) {
                    break;
                } else {
                    value.append(c);
                }
            }
            // For "CN=a,O=b" and type "o", the first pass reads CN/a and does not match. pos then
            // moves past the comma, and the second pass reads O/b and returns "b".
            if (attType.equalsIgnoreCase(type)) {
                return value.toString();
            }
            // Resumes one past the separator; when the value ran to the end, i equals length and
            // the loop stops.
            pos = i + 1;
        }
        return null;
    }

    private static boolean isHex(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }
}
