package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * A certificate chain cleaner that uses trusted CA certificates signature to build the trusted Chain.
 */

public final class TrustedChainCleaner extends CertificateChainCleaner {
    private final TrustRootIndex trustRootIndex;

    /**
     * 创建CertificateChainCleaner，它使用给定的TrustRootIndex来标识可信的根。
     */
    public TrustedChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    private boolean isIssuedBy(X509Certificate after, X509Certificate before) {
        if (!after.getIssuerDN().equals(before.getSubjectDN())) {
            return false;
        }

        try {
            after.verify(before.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> sortedChain = new ArrayList<>();
        sortedChain.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) sortedChain.get(sortedChain.size() - 1);

            // Find a certificate in the root CA certificates that have signed the current certificate.
            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                if (sortedChain.size() > 1 || !toVerify.equals(trustedCert)) {
                    sortedChain.add(trustedCert);
                }

                // Check if the certificate is self issued. If it is, the chain is done, return it
                if (isIssuedBy(trustedCert, trustedCert)) {
                    return sortedChain;
                }

                foundTrustedCertificate = true;
                continue;
            }
            // To find the next certificate in chain, we iterate over the remaining certs and find the
            // one  that had signed the current cert.
            boolean foundCert = false;
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingIssuer = (X509Certificate) i.next();
                if (isIssuedBy(toVerify, signingIssuer)) {
                    foundCert = true;
                    i.remove();
                    sortedChain.add(signingIssuer);
                    break;
                }
            }
            if (foundCert) {
                continue;
            }

            if (foundTrustedCertificate) {
                return sortedChain;
            }
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + sortedChain);
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        return other instanceof TrustedChainCleaner
                && ((TrustedChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override public int hashCode() {
        return trustRootIndex.hashCode();
    }

}
