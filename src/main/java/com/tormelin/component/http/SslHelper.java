/*
 * Builds a TLS socket factory and its matching X509 trust manager from an optional BKS client key
 * store and optional trusted certificate streams. When neither is given, it falls back to the
 * platform's default trust store. Every getSslSocketFactory overload funnels into the
 * four-argument version, which picks key managers, then a trust manager, then initialises a TLS
 * SSLContext. Failures there surface as AssertionError rather than checked exceptions. The static
 * verifier and trust manager delegate to platform defaults.
 */
package com.tormelin.component.http;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 *          https验证
 */

public class SslHelper {
    /**
     * Pairs the socket factory with the trust manager it was built from.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Initialising with a null KeyStore loads the platform's default trusted certificates. Exactly
     * one X509TrustManager is expected; any other result, or any failure, is reported as a bare
     * AssertionError.
     */
    public X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
                return (X509TrustManager) trustManagers[0];
            }
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString((Object[]) trustManagers));
        } catch (Exception e) {
            throw new AssertionError();
        }
    }

    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // A null hostname is checked as an empty string.
            if (hostname == null) {
                hostname = "";
            }
            ArrayList<String> names = new ArrayList<String>();
            if (names.contains(hostname)) {
                return false;
            }  // 拒绝访问指定Host的Url

            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);  // 其它Url按系统默认规则校验
        }
    };

    /**
     * Delegates each check to a freshly built default trust manager, so it trusts what the
     * platform trusts.
     */
    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            new SslHelper().getDefaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            new SslHelper().getDefaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new SslHelper().getDefaultTrustManager().getAcceptedIssuers();
        }
    };

    public static SSLParams getSslSocketFactory() {
        // With no key store and no certificates, the platform default trust manager is used.
        return getSslSocketFactory(null, null, null, new InputStream[0]);
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        // Uses the given trust manager and no client key material.
        return getSslSocketFactory(trustManager, null, null);
    }

    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        // Trusts the given certificates in place of the platform defaults; if none load, the
        // defaults apply.
        return getSslSocketFactory(null, null, null, certificates);
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        // Adds client key material from the BKS stream to certificate-based trust.
        return getSslSocketFactory(null, bksFile, password, certificates);
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
        // Combines client key material with a caller-supplied trust manager.
        return getSslSocketFactory(trustManager, bksFile, password);
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager, InputStream bksFile, String password, InputStream... certificates) {
        SSLParams sSLParams = new SSLParams();
        KeyManager[] keyManagers;
        try {
            // Needs both the stream and the password; if either is null, or loading fails, no
            // client certificate is offered.
            if (bksFile != null && password != null) {
                try {
                    KeyStore clientBKS = KeyStore.getInstance("BKS");
                    clientBKS.load(bksFile, password.toCharArray()); // 导入自己的证书
                    KeyManagerFactory mKeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    mKeyManagerFactory.init(clientBKS, password.toCharArray());  // 导入自己的证书
                    keyManagers = mKeyManagerFactory.getKeyManagers();
                } catch (Exception e) {
                    e.printStackTrace();
                    keyManagers = null;
                }
            } else {
                keyManagers = null;
            }

            // Built even when trustManager is given, so the certificate streams are always read
            // and closed.
            TrustManager[] trustManagers = buildTrustManagers(certificates);

            // Precedence is the caller's trust manager, then the first X509TrustManager built from
            // the certificates, then the platform default when no certificates were usable.
            if (trustManager == null) {
                if (null != trustManagers) {
                    trustManager = null;
                    for (TrustManager t : trustManagers) {
                        if (t instanceof X509TrustManager) {
                            trustManager = (X509TrustManager) t;
                            break;
                        }
                    }
                } else {
                    trustManager = new SslHelper().getDefaultTrustManager();
                }
            }

            SSLContext sSLContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the provider use its default source.
            sSLContext.init(keyManagers, new TrustManager[]{trustManager}, null);  // 加载信任证书 包含自己的证书
            sSLParams.sSLSocketFactory = sSLContext.getSocketFactory(); // SSL连接：TLS , SSL
            sSLParams.trustManager = trustManager;
        } catch (Exception e) {
            // Any failure in this block is rethrown as an AssertionError carrying the cause.
            throw new AssertionError(e);
        }
        return sSLParams;
    }

    /**
     * Returns null when certificates is null or empty, or when any certificate fails to load;
     * getSslSocketFactory then uses the default trust.
     */
    public static TrustManager[] buildTrustManagers(InputStream... certificates) {
        if (null == certificates || certificates.length <= 0)
            return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store, which must happen before entries can
            // be set.
            keyStore.load(null);
            int index = 0;
            for (InputStream certStream : certificates) {
                // Aliases follow stream order, so three streams are stored as "0", "1" and "2".
                String certificateAlias = Integer.toString(index++);
                Certificate certificate = certificateFactory.generateCertificate(certStream);
                keyStore.setCertificateEntry(certificateAlias, certificate); //客户端信任的服务器端证书
                try {
                    // Each stream is closed once its certificate is read; a failure to close is
                    // only logged.
                    if (certStream != null) {
                        certStream.close();
                    }
                } catch (IOException e) {
                    Log.e("ssl", e.getMessage());
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);  // 设置为信任指定证书
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the builder it receives, unchanged.
     */
    public static OkHttpClient.Builder enableTlsOnPreLollipop(
            OkHttpClient.Builder builder,
            InputStream... certificates) {
        return builder;
    }
}
