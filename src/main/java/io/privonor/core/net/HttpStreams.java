package io.privonor.core.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Low-level utility methods for reading and writing HTTP streams.
 *
 * Handles gzip-compressed request bodies, closing streams, and converting
 * input streams to strings.
 */
public abstract class HttpStreams {
    public static void writeBody(HttpRequest2 httpRequest2, HttpsURLConnection httpsURLConnection) throws IOException {
        // An empty or null body writes nothing and leaves doOutput unset.
        if (!TextUtils.isEmpty(httpRequest2.body)) {
            DataOutputStream dataOutputStream = null;
            try {
                httpsURLConnection.setDoOutput(true);
                // Gzip is applied only when the lowercase "content-encoding" key equals "gzip";
                // differently cased keys are not matched.
                if ("gzip".equals(httpRequest2.headers.get("content-encoding"))) {
                    dataOutputStream = new DataOutputStream(new GZIPOutputStream(httpsURLConnection.getOutputStream()));
                } else {
                    dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
                }
                // writeBytes keeps only the low byte of each char, so only Latin-1 text is written
                // unchanged.
                dataOutputStream.writeBytes(httpRequest2.body);
                dataOutputStream.flush();
            } finally {
                // Closing the stream also finishes the gzip trailer, which must happen before the
                // response is read.
                closeQuietly(dataOutputStream);
            }
        }
    }

    /**
     * A null stream yields "". Line breaks are dropped, so the result is all lines joined
     * together.
     */
    public static String readFully(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return sb.toString();
                }
                sb.append(readLine);
            }
        } finally {
            closeQuietly(bufferedReader);
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("PrivonorNetwork", "Unable to close the stream", e);
        }
    }
}
