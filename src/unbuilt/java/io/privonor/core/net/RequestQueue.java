package io.privonor.core.net;

import app.bridge.ResultCallable;

import android.content.Intent;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Executes HTTP requests and file downloads.
 *
 */
public abstract class RequestQueue {

    /**
     * Runs the request on the shared BackendExecutor and hands the result to ResponseCallback.
     * Errors during setup or submission are only logged, so the callback may never run.
     */
    public static void executeAsync(HttpRequest2 request, RequestContext2 context) {
        try {
            if (BackendExecutor.instance == null) {
                BackendExecutor.instance = new BackendExecutor();
            }
            ResultCallable callable = new ResultCallable(request, 0);
            ResponseCallback callback = new ResponseCallback(context);
            BackendExecutor.instance.submit(callable, callback);
        } catch (Exception e) {
            Logger.log("w", "PrivonorBackend", "Error running results", e);
        }
    }


    public static HttpResponse execute(HttpRequest2 request) {
        return RequestQueue.executeSync(request);
    }

    /**
     * Never throws. Any exception becomes a response with code 702. A non-2xx status returns a
     * null body, with the error-stream text wrapped in an HttpStatusException.
     */
    public static HttpResponse executeSync(HttpRequest2 request) {
        HttpsURLConnection connection = null;
        try {
            URLConnection urlConnection = openConnection2(request);
            // Plain http URLs produce a non-Https connection and are refused here. The exception
            // is caught below and reported as 702.
            if (!(urlConnection instanceof HttpsURLConnection)) {
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }
            connection = (HttpsURLConnection) urlConnection;
            connection.setRequestMethod(request.method);

            // Headers must be set before writeBody and connect. Once the connection is open,
            // setRequestProperty throws IllegalStateException.
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            HttpStreams.writeBody(request, connection);
            connection.connect();

            int responseCode = connection.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                String body = readResponseBody(connection);
                return new HttpResponse(responseCode, body, null);
            } else {
                String errorBody = HttpStreams.readFully(connection.getErrorStream());
                return new HttpResponse(responseCode, null, new HttpStatusException(errorBody, responseCode, 0));
            }
        } catch (Exception e) {
            return new HttpResponse(702, null, new HttpStatusException("HTTP request failed", e, 702));
        } finally {
            // Disconnecting in finally releases the connection on every path, including the
            // returns above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Saves the body of a 200 response to folderName/fileName. Only 200 counts as success, unlike
     * executeSync, which accepts any 2xx. Any exception yields code 701.
     */
    public static HttpResponse download(HttpRequest2 request, String folderName, String fileName, RequestContext requestContext) {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // An http URL fails this cast, and the exception is reported as 701.
            connection = (HttpsURLConnection) openConnection2(request);

            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // A fixed 1000 ms connect timeout overrides the one set in openConnection2.
            connection.setConnectTimeout(1000);
            HttpStreams.writeBody(request, connection);
            connection.connect();

            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                File destinationDir = new File(folderName);
                if (!destinationDir.exists()) {
                    destinationDir.mkdirs();
                }
                File videoFile = new File(destinationDir, fileName);

                fileOutputStream = new FileOutputStream(videoFile);
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[32768];
                int bytesRead;
                int cumulativeBytes = 0;
                // getContentLength returns -1 when the length is unknown, so "total" can be -1 in
                // the broadcasts.
                int totalSize = connection.getContentLength();

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                    cumulativeBytes += bytesRead;
                    // With a requestContext, a progress broadcast goes out after every chunk of up
                    // to 32768 bytes.
                    if (requestContext != null) {
                        Intent progressIntent = new Intent();
                        progressIntent.setAction("io.privonor.sdk.DOWNLOAD_PROGRESS");
                        progressIntent.putExtra("total", totalSize);
                        progressIntent.putExtra("progress", cumulativeBytes);
                        // The "ba" flag is cleared once the announced length has arrived. With an
                        // unknown length this never matches, and only the final block below clears
                        // it.
                        if (totalSize == cumulativeBytes) {
                            requestContext.backend.prefs.put("ba", Boolean.FALSE);
                        }
                        requestContext.context.sendBroadcast(progressIntent);
                    }
                }

                // The final broadcast reports progress equal to total and clears "ba" again. It is
                // skipped when nothing was read, such as for an empty body.
                if (requestContext != null && cumulativeBytes > 0) {
                    Intent progressIntent = new Intent();
                    progressIntent.setAction("io.privonor.sdk.DOWNLOAD_PROGRESS");
                    progressIntent.putExtra("total", totalSize);
                    progressIntent.putExtra("progress", totalSize);
                    requestContext.backend.prefs.put("ba", Boolean.FALSE);
                    requestContext.context.sendBroadcast(progressIntent);
                }

                fileOutputStream.flush();
                return new HttpResponse(responseCode, null, null);
            } else {
                String errorBody = HttpStreams.readFully(connection.getErrorStream());
                return new HttpResponse(responseCode, null, new HttpStatusException(errorBody, responseCode, 0));
            }
        } catch (Exception e) {
            return new HttpResponse(701, null, new HttpStatusException("Unable To Download a request", e, 701));
        } finally {
            // The streams close before disconnect. They may still be null if the failure came
            // before they were opened.
            HttpStreams.closeQuietly((Closeable) inputStream);
            HttpStreams.closeQuietly((Closeable) fileOutputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Only a gzip content encoding is unwrapped. Any other encoding is read as is.
     */
    public static String readResponseBody(HttpsURLConnection connection) throws IOException {
        String encoding = connection.getContentEncoding();
        if ("gzip".equals(encoding)) {
            return HttpStreams.readFully(new GZIPInputStream(connection.getInputStream()));
        } else {
            return HttpStreams.readFully(connection.getInputStream());
        }
    }

    public static URLConnection openConnection2(HttpRequest2 httpRequest) throws HttpStatusException, IOException {
        String urlString = httpRequest.url;
        // The check only needs the prefix "http", so both http and https pass. Anything else
        // throws with code 700.
        if (!urlString.startsWith("http")) {
            throw new HttpStatusException("There is no HOST for the provided url: " + urlString, 700);
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(urlString);


        // The first parameter gets "?" and the rest get "&". Values are UTF-8 URL-encoded but keys
        // are appended unchanged; for example, {q: "a b"} gives url?q=a+b.
        if (httpRequest.queryParams != null && !httpRequest.queryParams.isEmpty()) {
            int paramIndex = 0;
            for (Map.Entry<String, String> entry : httpRequest.queryParams.entrySet()) {
                try {
                    if (paramIndex == 0) {
                        urlBuilder.append("?");
                    } else {
                        urlBuilder.append("&");
                    }

                    String encodedValue = URLEncoder.encode(entry.getValue(), "UTF-8");
                    urlBuilder.append(String.format("%s=%s", entry.getKey(), encodedValue));
                    paramIndex++;
                } catch (UnsupportedEncodingException e) {
                    Log.e("PrivonorNetwork", "Unable to encode params");
                }
            }
        }

        String fullUrl = urlBuilder.toString();
        URL url = new URL(fullUrl);
        URLConnection urlConnection = url.openConnection();
        urlConnection.setConnectTimeout(httpRequest.connectTimeoutMs);
        urlConnection.setReadTimeout(httpRequest.readTimeoutMs);
        urlConnection.setDoInput(true);
        // Response caching follows the request's enabled flag.
        urlConnection.setUseCaches(httpRequest.enabled);

        return urlConnection;
    }
}
