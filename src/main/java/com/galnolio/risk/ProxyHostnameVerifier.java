package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class ProxyHostnameVerifier implements HostnameVerifier {
    public ProxyHostnameVerifier(FlowControlledHttpClient flowControlledHttpClient) {}

    @Override
    public boolean verify(String host, SSLSession sslSession) {
        return JniLib1667556847.cZ(this, host, sslSession, 65);
    }
}
