/*
 * Builds a TLS socket factory from the platform's default trust managers and returns it together
 * with its X509 trust manager for an HTTP client.
 */
package com.common.baselibrary.network

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 描述 : https 证书，信任系统自带的证书
 */
object HttpsCertificateUtils {

    class SSLParams(val sslSocketFactory: SSLSocketFactory?, val trustManager: X509TrustManager?)

    fun getSslSocketFactory(): SSLParams {
        return try {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default certificate store.
            factory.init(null as KeyStore?)
            val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val context = SSLContext.getInstance("TLS")
            context.init(null, arrayOf(trustManager), null)
            SSLParams(context.socketFactory, trustManager)
        } catch (e: Exception) {
            // Any failure, including first() finding no X509 manager, gives both fields as null.
            SSLParams(null, null)
        }
    }
}
