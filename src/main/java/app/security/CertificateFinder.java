/*
 * Looks up the certificate matching a given certificate's issuer and signature.
 */
package app.security;

import java.security.cert.X509Certificate;

public interface CertificateFinder {

    X509Certificate findByIssuerAndSignature(X509Certificate certificate);

}
