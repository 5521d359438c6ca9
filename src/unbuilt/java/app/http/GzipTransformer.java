/*
 * Converts payloads to and from gzip in memory. transformBytes compresses a whole byte array into
 * gzip form. transformBytesFor inflates a response body only when its connection reports gzip
 * content encoding, and otherwise returns the bytes unchanged. Both methods buffer the full result
 * in a ByteArrayOutputStream. They close their streams through AppUtils helpers on both the normal
 * path and the failing path, and rethrow any error.
 */
package app.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipTransformer extends PayloadTransformer {

    @Override
    public final byte[] transformBytes(byte[] bArr) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        OutputStream gZIPOutputStream = null;
        byte[] compressed;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            // closing the compressor writes the gzip trailer
            AppUtils.closeQuietly(gZIPOutputStream);
            // Nulling the reference keeps the catch block from flushing and closing the already
            // closed compressor a second time.
            gZIPOutputStream = null;
            compressed = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            AppUtils.flushQuietly(byteArrayOutputStream);
            AppUtils.closeQuietly(byteArrayOutputStream);
            AppUtils.flushQuietly(gZIPOutputStream);
            AppUtils.closeQuietly(gZIPOutputStream);
            throw th;
        }
        AppUtils.flushQuietly(byteArrayOutputStream);
        AppUtils.closeQuietly(byteArrayOutputStream);
        return compressed;
    }

    @Override
    public final byte[] transformBytesFor(URLConnection uRLConnection, byte[] bArr) throws IOException {
        // The match is exact and case-sensitive; a null encoding or any other value returns the
        // same input array, not a copy.
        if ("gzip".equals(uRLConnection.getContentEncoding())) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            ByteArrayInputStream byteArrayInputStream = null;
            InputStream gZIPInputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayInputStream = new ByteArrayInputStream(bArr);
                gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                // Inflated data is copied out in chunks of up to 1024 bytes until read returns -1
                // at the end of the gzip data.
                byte[] bArr2 = new byte[1024];
                while (true) {
                    int read = gZIPInputStream.read(bArr2);
                    if (read != -1) {
                        byteArrayOutputStream.write(bArr2, 0, read);
                    } else {
                        // bArr switches to the inflated bytes only after the end is reached, so a
                        // failure midway throws instead of returning partial output.
                        bArr = byteArrayOutputStream.toByteArray();
                        break;
                    }
                }
            } catch (Throwable th) {
                AppUtils.flushQuietly(byteArrayOutputStream);
                AppUtils.closeQuietly(byteArrayOutputStream);
                AppUtils.closeQuietly(byteArrayInputStream);
                AppUtils.closeQuietly(gZIPInputStream);
                throw th;
            }
            AppUtils.flushQuietly(byteArrayOutputStream);
            AppUtils.closeQuietly(byteArrayOutputStream);
            AppUtils.closeQuietly(byteArrayInputStream);
            AppUtils.closeQuietly(gZIPInputStream);
            return bArr;
        } else {
            return bArr;
        }
    }
}
