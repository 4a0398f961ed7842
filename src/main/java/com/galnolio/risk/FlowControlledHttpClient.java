package com.galnolio.risk;

import android.content.Context;
import android.os.Build;

import com.bangcle.andJni.JniLib1667556847;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP client with request flow control
 *
 */
public class FlowControlledHttpClient {

    public int timeoutMillis;

    public Context context;

    public static volatile FlowControlledHttpClient instance;

    public boolean requestInProgress = false;
    // set while requests are throttled
    public boolean flowControlled = false;
    public TrustManager[] trustManagers = {new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
            JniLib1667556847.cV(this, x509Certificates, s, 43);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
            JniLib1667556847.cV(this, x509Certificates, s, 44);
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return (X509Certificate[]) JniLib1667556847.cL(this, 45);
        }
    }};

    public FlowControlledHttpClient(int timeoutSec, Context context) {
        this.timeoutMillis = timeoutSec * 1000;
        this.context = context;
    }

    public byte[] request(String host, byte[] bytes) {
        OutputStream outputStream = null;
        InputStream inputStream = null;
        byte[] result = null;

        int code;
        boolean valid;

        if (this.flowControlled) {
            StringBuilderHelper.toBuilder(" field isFlowcontrol:").append(this.flowControlled);
            return null;
        }

        if (SdkUtils.isEnabled()) {
            if (requestInProgress) {
                flowControlled = true;
                return null;
            }

            requestInProgress = true;

            JSONObject jsonObj = LocalStore.getJson("K_FLOW_CONTROL_V1", null);

            int count = -2;
            if (jsonObj != null) {
                try {
                    String ratio = jsonObj.getString("ratio");
                    count = jsonObj.getInt("count");
                    if (count > 0) {
                        count -= 1;
                        jsonObj.remove("count");
                        jsonObj.put("count", count);
                        LocalStore.putJson("K_FLOW_CONTROL_V1", jsonObj);
                    }
                    if (count == 0) {
                        LocalStore.remove("K_FLOW_CONTROL_V1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // only a count that has reached zero lets the request through
            if (count == 0) {
                flowControlled = false;
            } else {
                flowControlled = true;
                return null;
            }
        }

        final boolean isPostMethod = bytes != null;

        try {
            int timeoutSeconds = timeoutMillis / 1000;
            // default timeouts for URL connections
            System.setProperty("sun.net.client.defaultConnectTimeout",
                    String.valueOf(timeoutMillis));// （单位：毫秒）
            System.setProperty("sun.net.client.defaultReadTimeout",
                    String.valueOf(timeoutMillis)); // （单位：毫秒）
            URL realUrl;
            HttpURLConnection httpConnection = null;
            try {
                realUrl = new URL(host);
                httpConnection = (HttpURLConnection) realUrl
                        .openConnection();
            } catch (Exception e) {
                return null;
            }
            if (httpConnection instanceof HttpsURLConnection) {
                SSLSocketFactory sslSocketFactory;
                if (Build.VERSION.SDK_INT <= 19) {
                    sslSocketFactory = new TlsSocketFactory(trustManagers);
                } else {
                    SSLContext context = SSLContext.getInstance("SSL");
                    context.init(null, trustManagers, new SecureRandom());
                    sslSocketFactory = context.getSocketFactory();
                }
                ((HttpsURLConnection) httpConnection)
                        .setSSLSocketFactory(sslSocketFactory);
                ((HttpsURLConnection) httpConnection)
                        .setHostnameVerifier(new ProxyHostnameVerifier(this));
            }

            httpConnection.setDoInput(true);
            httpConnection.setUseCaches(false);
            httpConnection.setConnectTimeout(timeoutMillis);
            httpConnection.setReadTimeout(timeoutMillis);
            httpConnection.setRequestProperty("Connection", "close");
            if (isPostMethod) {// get or post
                httpConnection.setDoOutput(true);
                httpConnection.setRequestMethod("POST");
                httpConnection.setRequestProperty("Content-Length", ""
                        + bytes.length);
                httpConnection.setRequestProperty("Content-Type", "application/text");
                httpConnection.setRequestProperty("Charset", "UTF-8");
                outputStream = httpConnection.getOutputStream();
                outputStream.write(bytes);
            } else {
                httpConnection.setRequestMethod("GET");
            }

            if (200 != (code = httpConnection.getResponseCode())) {
                // no body is read for a non-OK response
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                inputStream = httpConnection.getInputStream();
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = inputStream.read(buffer, 0, 1024)) != -1) {
                    baos.write(buffer, 0, length);
                }
                result = baos.toByteArray();
            }
        } catch (Exception e) {
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }

        valid = true;
        if (result != null) {
            String decoded = null;
            try {

                decoded = ResponseDecoder.decode(
                        StringCodec.decode(new String(result)));

            } catch (Exception e) {
            }

            try {
                valid = SdkUtils.isValidPayload(new JSONObject(decoded));
            } catch (JSONException e) {
                valid = true;
                e.printStackTrace();
            }

            if (!valid) {//flowcontrol error
                flowControlled = true;
                return null;
            } else {
                flowControlled = false;
            }
        }

        return result;
    }

    public static synchronized FlowControlledHttpClient getInstance() {
        return (FlowControlledHttpClient) JniLib1667556847.cL(55);
    }

    public class TlsSocketFactory extends SSLSocketFactory {
        public SSLSocketFactory delegate;

        public TlsSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, null);
            delegate = sc.getSocketFactory();
        }


        public final Socket upgradeSocket(Socket s) {
            return (Socket) JniLib1667556847.cL(this, s, 46);
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return (String[]) JniLib1667556847.cL(this, 53);
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return (String[]) JniLib1667556847.cL(this, 54);
        }

        @Override
        public Socket createSocket() {
            return (Socket) JniLib1667556847.cL(this, 47);
        }

        @Override
        public Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) {
            return (Socket) JniLib1667556847.cL(this,  plainSocket, host, port, autoClose, 52);
        }

        @Override
        public Socket createSocket(String host, int port) {
            return (Socket) JniLib1667556847.cL(this,  host, port, 48);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) {
            return (Socket) JniLib1667556847.cL(this, host, port, localAddress, localPort, 49);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) {
            return (Socket) JniLib1667556847.cL(this,  host, port, 50);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) {
            return (Socket) JniLib1667556847.cL(this,  address, port, localAddress, localPort, 51);
        }

    }
}
