package io.privonor.core.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class ChecksumUtils {

    /**
     * Null input yields an empty array rather than a digest.
     */
    public static byte[] sha256(String s) {
        if (s == null) {
            return new byte[0];
        }
        try {
            // Static getInstance method is called with hashing SHA
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            // digest() method called
            // to calculate message digest of an input
            // and return array of byte
            return md.digest(s.getBytes(StringUtils2.CHARSET));
        } catch (NoSuchAlgorithmException e) {
            // Rethrows the checked exception unwrapped, so callers need not declare it.
            throw sneakyThrow(e);
        }
    }

    /**
     * SHA-256 digest of the content of a file
     *
     * @param file the file to hash
     * @return the digest, an empty array if the file is missing or a directory, or NULL if reading the file failed
     */
    public static byte[] sha256File(File file) throws NoSuchAlgorithmException {
        // A missing file or a directory yields an empty array. A read failure yields null, so
        // callers must tell these cases apart.
        if (file.exists() && !file.isDirectory()) {
            MessageDigest hashFunction = MessageDigest.getInstance("SHA-256");
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of stream, which ends the loop.
                while ((read = inputStream.read(buffer)) > 0) {
                    hashFunction.update(buffer, 0, read);
                }
                return hashFunction.digest();
            } catch (IOException e) {
                Logger.log("w", "Playtime", null, e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Logger.log("w", "Playtime", null, e);
                    }
                }
            }
            return null;
        }
        return new byte[0];
    }


    public static String toHex(byte[] bytes) {

        // Null becomes "".
        if (bytes == null) {
            return "";
        }
        StringBuilder hexString = new StringBuilder();
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(0xff & aByte);
            // Pads to two digits per byte: 0x0A gives "0a", and -1 gives "ff" after the 0xff mask.
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
