/*
 * Checks that a TLS peer certificate names the host being connected to. verify(String, SSLSession)
 * takes the first peer certificate. verify(String, X509Certificate) then matches IP literals
 * exactly against iPAddress subject alternative names, and other hosts against dNSName entries
 * through verifyHostname, which allows one leading wildcard label. The common name is not
 * consulted, and the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import okhttp3.internal.Util;

public final class StrictHostnameVerifier implements HostnameVerifier {
    public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    private StrictHostnameVerifier() {
    }

    /**
     * Each subject alternative name comes as a list of a GeneralName type code and a value;
     * entries of the requested type with a non-null value are collected. A certificate with no
     * such names, or a parsing failure, gives an empty list.
     */
    private static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object entry : subjectAltNames) {
                if (!(entry == null || ((List) entry).size() < 2)) {
                    Integer altNameType = (Integer) ((List) entry).get(0);
                    if (altNameType != null && altNameType.intValue() == type) {
                        String altName = (String) ((List) entry).get(1);
                        if (altName != null) {
                            result.add(altName);
                        }
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        // Type 7 is iPAddress; the host must equal an entry, ignoring case.
        List<String> subjectAlts = getSubjectAltNamesOfType(certificate, 7);
        int count = subjectAlts.size();
        for (int i = 0; i < count; i++) {
            if (ipAddress.equalsIgnoreCase(subjectAlts.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * IP entries come first, then DNS names (type 2).
     */
    public static List<String> allSubjectAltNames(X509Certificate certificate) {
        List<String> ips = getSubjectAltNamesOfType(certificate, 7);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, 2);
        List<String> altNames = new ArrayList<>(ips.size() + dnsNames.size());
        altNames.addAll(ips);
        altNames.addAll(dnsNames);
        return altNames;
    }

    private boolean verifyDnsName(String host, X509Certificate certificate) {
        // Lowercases the host because verifyHostname lowercases only the pattern.
        String host2 = host.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNamesOfType(certificate, 2)) {
            if (verifyHostname(host2, altName)) {
                return true;
            }
        }
        return false;
    }

    public boolean verify(String host, X509Certificate certificate) {
        if (Util.verifyAsIpAddress(host)) {
            return verifyIpAddress(host, certificate);
        }
        return verifyDnsName(host, certificate);
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String host, SSLSession session) {
        try {
            // Index 0 is the peer's own certificate; an unverified peer raises SSLException, which
            // yields false.
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, String pattern) {
        // An empty name, a leading dot or a trailing double dot on either side fails the match.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Both sides get a trailing dot, so example.com and example.com. compare equal.
        if (!hostname.endsWith(".")) {
            hostname = hostname + '.';
        }
        if (!pattern.endsWith(".")) {
            pattern = pattern + '.';
        }
        String pattern2 = pattern.toLowerCase(Locale.US);
        if (!pattern2.contains("*")) {
            return hostname.equals(pattern2);
        }
        // 42 is '*': the pattern must start with '*.', contain no other star, not be just '*.',
        // and be no longer than the host.
        if (!pattern2.startsWith("*.") || pattern2.indexOf(42, 1) != -1 || hostname.length() < pattern2.length() || "*.".equals(pattern2)) {
            return false;
        }
        String suffix = pattern2.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        // 46 is '.': the star may cover only one label. With *.example.com., the host
        // a.example.com. matches, but a.b.example.com. has a dot before the suffix and fails.
        if (suffixStartIndexInHostname <= 0 || hostname.lastIndexOf(46, suffixStartIndexInHostname - 1) == -1) {
            return true;
        }
        return false;
    }
}
