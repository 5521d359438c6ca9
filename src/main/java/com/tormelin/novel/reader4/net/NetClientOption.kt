package com.tormelin.novel.reader4.net

/** The certificate pinning of the app's network clients; DEFAULT pins nothing. */
typealias NetClientOption = okhttp3.CertificatePinner
