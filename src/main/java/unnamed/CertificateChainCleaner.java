/*
 * Abstract filter that turns the chain a server presents for a hostname into a valid chain. One
 * factory builds a cleaner for a trust manager through PlatformSupport. The other indexes
 * explicitly trusted certificates for a TrustedChainCleaner.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    /**
     * 证书链清洁器，负责过滤无效证书
     * @param chain 后端应答的证书链
     * @param hostname （我们请求的）主机名
     * @return 有效证书链
     * @throws SSLPeerUnverifiedException 未认证异常
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;

    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return PlatformSupport.get().buildCertificateChainCleaner(trustManager);
    }

    public static CertificateChainCleaner get(X509Certificate... trustedCertificates) {
        // Only the given certificates are used as trust anchors here, with no platform trust
        // manager.
        return new TrustedChainCleaner(new X509CertificateIndex(trustedCertificates));
    }
}
