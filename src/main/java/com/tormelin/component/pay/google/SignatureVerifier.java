/*
 * Checks that a Base64 signature is a valid SHA1withRSA signature over some signed data, using a
 * Base64 X.509 RSA public key. The caller passes the key in as a parameter. Empty inputs and
 * undecodable or failing signatures give false. A malformed key raises IOException, and a missing
 * algorithm raises RuntimeException.
 */
package com.tormelin.component.pay.google;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.text.Charsets;

public final class SignatureVerifier {
    public static String publicKey = "";
    public static final SignatureVerifier instance = new SignatureVerifier();

    /**
     * Returns true only when all three strings are non-empty, the key parses, the signature
     * decodes and verify succeeds; any empty input returns false before anything is decoded.
     */
    public final boolean verifySignature(String publicKey, String signedData, String signature) throws IOException {
        boolean signatureValid = false;
        if (!TextUtils.isEmpty(signedData)) {
            if (!TextUtils.isEmpty(publicKey)) {
                if (!TextUtils.isEmpty(signature)) {
                    PublicKey key = null;

                    try {
                        // Flag 0 is Base64.DEFAULT, and the decoded bytes must be an X.509
                        // SubjectPublicKeyInfo encoding for generatePublic to accept them.
                        byte[] decodedKey = Base64.decode(publicKey, 0);
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
                    } catch (NoSuchAlgorithmException e) {
                        // An RSA provider that is unavailable is a platform problem, so it is
                        // rethrown unchecked instead of being folded into a false result.
                        throw new RuntimeException(e);
                    } catch (InvalidKeySpecException e) {
                        String message = "Invalid key specification: " + e;
                        // A key that decodes but is not a valid RSA key reaches the caller as
                        // IOException, unlike a bad signature, which only yields false.
                        throw new IOException(message);
                    }

                    byte[] signatureBytes;
                    try {
                        signatureBytes = Base64.decode(signature, 0);
                    } catch (IllegalArgumentException e) {
                        // A signature that is not valid Base64 is treated as not verified.
                        return signatureValid;
                    }

                    try {
                        Signature sig = Signature.getInstance("SHA1withRSA");
                        sig.initVerify(key);
                        // The signature covers the UTF-8 bytes of signedData, so the string must
                        // arrive exactly as it was signed for verify to succeed.
                        byte[] bytes = signedData.getBytes(Charsets.UTF_8);
                        sig.update(bytes);
                        if (sig.verify(signatureBytes)) {
                            signatureValid = true;
                        }
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    } catch (InvalidKeyException | SignatureException e) {
                        // Verification failure leaves the signature marked invalid.
                    }

                    return signatureValid;
                }
            }
        }

        return false;
    }
}
