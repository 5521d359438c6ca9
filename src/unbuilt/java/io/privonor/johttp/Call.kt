/*
 * Executes one HTTP request over HttpURLConnection and turns the outcome into a typed Response or
 * an HttpError. The execute method blocks the caller through executeWithRetry. The enqueue method
 * instead chains startAsyncAttempt and runAttempt on the client's IO executor, scheduling each
 * retry after the policy's backoff and delivering the final result on the cpu executor. Both paths
 * call performRequest once per attempt: it passes the request through the client's request steps,
 * sends it, passes the raw reply through the response steps and parses the body. The executed,
 * cancelled and activeConnection fields are shared across these threads so that a call starts once
 * and cancel can reach it at any stage.
 */
package io.privonor.johttp

import io.privonor.joshi.JsonAdapter
import io.privonor.utils.Time
import io.privonor.utils.toJson
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** Runs a single HTTP request through optional retry, sync/async steps, and listener callbacks. */
public class Call<T : Any>(
    private val client: JoHttp,
    private val original: Request,
    private val responseType: Class<T>,
    private val retryPolicy: RetryPolicy = RetryPolicy.None,
) {

    /**
     * Flipped by whichever of enqueue or execute runs first; any later start on the same instance
     * throws, and the listener setters refuse once it is true.
     */
    private val executed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set only by cancel and never reset; it is checked before each attempt, before each pipeline
     * step and after each request so that a cancelled call delivers no outcome.
     */
    private val cancelled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds the connection of the attempt now in flight so that cancel, from another thread, can
     * disconnect it; performRequest sets it after opening and clears it in its finally block.
     */
    private val activeConnection: AtomicReference<HttpURLConnection?> = AtomicReference(null)

    /**
     * Task returned by the most recent IO submission in startAsyncAttempt; cancel interrupts it
     * with cancel(true), and the blocking path never sets it.
     */
    @Volatile
    private var future: Future<*>? = null

    /**
     * Read once by enqueue and passed down as a parameter, so changing this field later does not
     * reach an attempt already started.
     */
    @Volatile
    private var successListener: ((Response<T>) -> Unit)? = null

    @Volatile
    private var failureListener: ((HttpError) -> Unit)? = null

    /** Submits one attempt to the IO executor; a rejected submission is delivered as a failure. */
    private fun startAsyncAttempt(attempt: Int, onComplete: ((Response<T>) -> Unit)?, onError: ((HttpError) -> Unit)?,) {
        // Checked before submitting because a retry scheduled during backoff can fire after
        // cancel; in that case nothing is submitted and no listener runs.
        if (cancelled.get()) return
        try {
            future = client.executor.io.submit(Runnable { runAttempt(attempt, onComplete, onError) })
        }
        catch (rejected: RejectedExecutionException) {
            // A rejected submission never reaches runAttempt, so the failure is reported here on
            // the cpu executor like other outcomes; toHttpError maps RejectedExecutionException to
            // HttpError.Unknown.
            client.executor.cpu {
                onError?.invoke(toHttpError(rejected))
                clear()
            }
        }
    }

    /** Attempt invoked by the scheduler: runs the request on IO and delivers the terminal outcome. */
    private fun runAttempt(attempt: Int, onComplete: ((Response<T>) -> Unit)?, onError: ((HttpError) -> Unit)?,) {
        // runCatching captures any throwable from performRequest, including HttpError subclasses,
        // so the retry decision below can treat it as a value.
        val result: Result<Response<T>> = runCatching { performRequest() }
        // If cancel ran during the request, the outcome is dropped: neither listener is called and
        // clear is not run.
        if (cancelled.get()) return
        val throwable: Throwable? = result.exceptionOrNull()
        if (throwable == null) {
            val response: Response<T> = result.getOrThrow()
            // Listeners run on the cpu executor, not the IO thread, and clear runs after them so
            // the stored listeners and future are released only after delivery.
            client.executor.cpu {
                onComplete?.invoke(response)
                clear()
            }
        } else {
            val error: HttpError = toHttpError(throwable)

            // Retries stop when the attempt number reaches maxAttempts or the policy rejects this
            // error; with maxAttempts 3, attempts 1 and 2 may retry and attempt 3 always reports
            // its error.
            if (cancelled.get() || attempt >= retryPolicy.maxAttempts || !retryPolicy.shouldRetry(attempt, error)) {
                client.executor.cpu {
                    onError?.invoke(error)
                    clear()
                }
            } else {
                // The next attempt is scheduled after backoff(attempt) instead of sleeping, so no
                // IO thread is held during the wait; it re-enters startAsyncAttempt, which checks
                // cancellation again.
                val backoff: Time = retryPolicy.backoff(attempt)
                client.executor.io.schedule(backoff, Runnable { startAsyncAttempt(attempt + 1, onComplete, onError) })
            }
        }
    }


    /** Blocking variant of [runAttempt] used when the caller invokes [execute]. */
    private fun executeWithRetry(): Response<T> {
        // Counts from 1 like the async path, so both paths pass the policy the same attempt
        // numbers.
        var attempt: Int = 1
        // The loop exits only through cancellation; a success returns and a final error throws
        // from inside.
        while (!cancelled.get()) {
            try {
                return performRequest()
            }
            catch (throwable: Throwable) {
                val error: HttpError = toHttpError(throwable)
                // Same stopping rule as runAttempt; the HttpError is thrown to execute, which
                // wraps it in a Result.
                if (cancelled.get() || attempt >= retryPolicy.maxAttempts || !retryPolicy.shouldRetry(attempt, error)) {
                    throw error
                }
                val backoff: Time = retryPolicy.backoff(attempt)
                try {
                    // Blocks the caller's thread for the backoff; cancel only sets the flag on
                    // this path, and the flag is seen when the loop condition is checked after the
                    // sleep.
                    Thread.sleep(backoff.toMillis())
                }
                catch (_: InterruptedException) {
                    // Restores the interrupt status cleared by the catch so callers further up can
                    // still see it, then reports the interruption as a cancellation.
                    Thread.currentThread().interrupt()
                    throw HttpError.Cancelled(CancellationException("Interrupted during backoff"))
                }
                attempt++
            }
        }
        // Reached when the cancellation is seen before an attempt begins.
        throw HttpError.Cancelled(CancellationException("Cancelled"))
    }

    /** Cancels the request, interrupting any scheduled attempt and disconnecting the in-flight connection. */
    public fun cancel() {
        // The flag is set first so that any thread checking it after the disconnect below drops
        // its outcome instead of delivering it.
        cancelled.set(true)
        future?.cancel(true)
        // getAndSet(null) takes the connection atomically, so this call disconnects it at most
        // once; performRequest's finally block still disconnects its own local reference.
        activeConnection.getAndSet(null)?.disconnect()
        // An async attempt already holds its own listener references, so it is the cancelled
        // checks, not this nulling, that stop delivery.
        successListener = null
        failureListener = null
        future = null
    }

    /** Drops the listeners and the pending attempt once an outcome has been delivered. */
    private fun clear() {
        // Called only on the cpu executor, after a listener has run or a failure has been
        // reported.
        successListener = null
        failureListener = null
        future = null
    }

    /** Runs the request asynchronously, retrying per [retryPolicy] and delivering via the configured listeners. */
    public fun enqueue() {
        // compareAndSet lets only the first start succeed, even when enqueue and execute race from
        // two threads.
        if (!executed.compareAndSet(false, true)) {
            throw IllegalStateException("Already executed")
        }
        startAsyncAttempt(1, successListener, failureListener)
    }

    /** Runs the request on the caller's thread and returns either the parsed [Response] or an [HttpError]. */
    public fun execute(): Result<Response<T>> {
        if (!executed.compareAndSet(false, true)) {
            throw IllegalStateException("Already executed")
        }
        // executeWithRetry already throws HttpError; the mapping below also covers anything else
        // that escapes it.
        val result: Result<Response<T>> = runCatching { executeWithRetry() }
        val throwable: Throwable? = result.exceptionOrNull()
        if (throwable != null) {
            return Result.failure(toHttpError(throwable))
        }
        return result
    }

    /** Sets the listener invoked with the successful response. Disallowed after the call has been executed. */
    public fun onSuccess(listener: (Response<T>) -> Unit): Call<T> {
        // Returns this so onSuccess and onFailure can be chained before enqueue.
        if (executed.get()) throw IllegalStateException("Cannot set listener after execution started")
        this.successListener = listener
        return this
    }

    /** Sets the listener invoked with the failure cause. Disallowed after the call has been executed. */
    public fun onFailure(listener: (HttpError) -> Unit): Call<T> {
        if (executed.get()) throw IllegalStateException("Cannot set listener after execution started")
        this.failureListener = listener
        return this
    }

    /** Returns a new call that shares listeners but retries according to [policy]. */
    public fun withRetry(policy: RetryPolicy): Call<T> {
        // The copy has its own executed and cancelled state, so it can run even if this call
        // already has, and cancelling one does not affect the other.
        val newCall: Call<T> = Call(client, original, responseType, policy)
        newCall.successListener = successListener
        newCall.failureListener = failureListener
        return newCall
    }

    /** Runs one attempt: builds the wire request, hits the network, applies response steps, parses the body. */
    private fun performRequest(): Response<T> {
        // The request steps run on the IO executor under client.defaultTimeout as a whole, on top
        // of each async step's own timeout; the cancelled flag is passed so the pipeline can stop
        // between steps.
        val pipelineResult: Result<Request> = client.executor.ioWithTimeoutBlocking(client.defaultTimeout) {
            applyRequestPipelineBlocking(client, original) { cancelled.get() }
        }
        // A pipeline failure or overall timeout is mapped to an HttpError and thrown before any
        // connection is opened, outside the try below.
        val finalRequest: Request = pipelineResult.getOrElse { throwable ->
            throw toHttpError(throwable)
        }

        // A relative URL is resolved against client.baseUrl when one is set; otherwise the request
        // URL is used as given.
        val resolvedUrl: String = client.baseUrl?.resolve(finalRequest.url) ?: finalRequest.url.toString()

        var connection: HttpURLConnection? = null
        try {
            val openedConnection: HttpURLConnection = URL(resolvedUrl).openConnection() as HttpURLConnection
            connection = openedConnection
            // Published before any network I/O so that a concurrent cancel can disconnect the
            // socket in the middle of a read.
            activeConnection.set(openedConnection)

            openedConnection.instanceFollowRedirects = true
            // Per-request connect and read timeouts override client.defaultTimeout and are
            // converted to milliseconds for HttpURLConnection.
            openedConnection.connectTimeout = ((finalRequest.connectTimeout ?: client.defaultTimeout).toMillis()).toInt()
            openedConnection.readTimeout = ((finalRequest.readTimeout ?: client.defaultTimeout).toMillis()).toInt()
            openedConnection.useCaches = false
            openedConnection.doInput = true
            openedConnection.requestMethod = finalRequest.method.name

            // gzip is requested by default; a header of the same name in the request replaces it
            // in the loop below, because setRequestProperty overwrites.
            if (openedConnection.getRequestProperty("Accept-Encoding") == null) {
                openedConnection.setRequestProperty("Accept-Encoding", "gzip")
            }
            for ((headerName, headerValue) in finalRequest.headers) {
                openedConnection.setRequestProperty(headerName, headerValue)
            }

            if (finalRequest is Request.WithBody) {
                // Bodied requests default to a JSON content type in the request charset; a Bytes
                // body with its own contentType overwrites it in writeBody.
                if (openedConnection.getRequestProperty("Content-Type") == null) {
                    openedConnection.setRequestProperty("Content-Type", "application/json; charset=${finalRequest.charset.name()}",)
                }
                // Called before writeBody because request properties cannot be read once the
                // output stream has been opened.
                logCurl(finalRequest, openedConnection)
                writeBody(openedConnection, finalRequest.body, finalRequest.charset)
            } else {
                logCurl(finalRequest, openedConnection)
            }

            // Reading responseCode sends the request if it has not been sent and waits for the
            // status line; a timeout here surfaces as SocketTimeoutException.
            val statusCode: Int = openedConnection.responseCode
            // HttpURLConnection lists the status line under a null key, and entries with null keys
            // are dropped.
            val responseHeaders: Map<String, List<String>> = openedConnection.headerFields
                ?.mapNotNull { entry -> entry.key?.let { it to entry.value } }
                ?.toMap()
                ?: emptyMap()

            // The charset from the response Content-Type wins; the request charset is the
            // fallback.
            val charset: Charset = HttpResponseHelper.parseCharset(openedConnection) ?: finalRequest.charset
            // Informational statuses, 204, 205 and 304 carry no body, so they yield empty text
            // without touching a stream; this branch comes first because 204 and 205 also lie in
            // 200..299.
            val responseText: String = when (statusCode) {
                in 100..199, 204, 205, 304 -> ""
                in 200..299 -> {
                    // A success body comes from inputStream, decompressed when Content-Encoding
                    // calls for it, and is read fully as text.
                    val stream: InputStream? = HttpResponseHelper.gunzipIfNeeded(
                        openedConnection.inputStream,
                        openedConnection.contentEncoding,
                    )
                    stream?.let { gunzipped -> BufferedInputStream(gunzipped).use { bufferedInput -> InputStreamReader(bufferedInput, charset).use { it.readText() } } } ?: ""
                }

                else -> {
                    // For error statuses the body is read from errorStream, which can be null;
                    // null yields empty text.
                    val stream: InputStream? = HttpResponseHelper.gunzipIfNeeded(
                        openedConnection.errorStream, openedConnection.contentEncoding,)
                    stream?.let { gunzipped -> BufferedInputStream(gunzipped).use { bufferedInput -> InputStreamReader(bufferedInput, charset).use { it.readText() } } } ?: ""
                }
            }

            val rawResponse: RawResponse = RawResponse(statusCode, responseHeaders, responseText,)
            // Non-2xx statuses fail here with the body text, before any response step runs, so the
            // steps only see successful replies.
            if (statusCode !in 200..299) {
                throw HttpError.Http(statusCode, responseText)
            }

            // Response steps may rewrite the status, so the check runs again: a step that turns
            // 200 into 401 fails the call with HttpError.Http(401).
            val finalResponse: RawResponse = applyResponseSteps(finalRequest, rawResponse)
            if (finalResponse.code !in 200..299) {
                throw HttpError.Http(finalResponse.code, finalResponse.rawBody)
            }

            val parsedBody: T = try {
                when {
                    // Unit and String bypass JSON; the unchecked casts hold because responseType
                    // is exactly that class, and a String result is the raw body after the
                    // response steps.
                    responseType == Unit::class.java -> Unit as T
                    responseType == String::class.java -> finalResponse.rawBody as T
                    else -> {
                        // Any other type is parsed leniently with the client's joshi adapter; a
                        // JSON null literal yields null and is reported as a parse error.
                        val adapter: JsonAdapter<T> = client.joshi.adapter(responseType, null)
                        adapter.lenient().fromJson(finalResponse.rawBody)
                            ?: throw HttpError.Parse(NullPointerException("Null JSON"))
                    }
                }
            } catch (
                throwable: Throwable,) {
                // HttpErrors are rethrown unchanged; anything else thrown while parsing becomes
                // HttpError.Parse, not a network error.
                throw (throwable as? HttpError) ?: HttpError.Parse(throwable)
            }
            return Response(finalResponse.code, finalResponse.headers, parsedBody)

        } catch (cancellationException: CancellationException) {
            // A CancellationException thrown inside the try, for example by a response step,
            // becomes HttpError.Cancelled.
            throw HttpError.Cancelled(cancellationException)
        }
        catch (socketTimeoutException: java.net.SocketTimeoutException) {
            throw HttpError.Timeout(socketTimeoutException)
        }
        catch (httpError: HttpError) {
            throw httpError
        }
        catch (throwable: Throwable) {
            // HttpError is caught before this branch so errors built above keep their type; other
            // failures, such as an IOException from connecting or writing, become
            // HttpError.Network.
            throw HttpError.Network(throwable)
        }
        finally {
            try {
                // The nested finally clears activeConnection even if disconnect throws, so cancel
                // never reaches the connection of a finished attempt.
                connection?.disconnect()
            } finally {
                activeConnection.set(null)
            }
        }
    }

    /** Pipes sync request steps synchronously and awaits async steps up to their per-step timeout. */
    private fun applyRequestPipelineBlocking(http: JoHttp, request: Request, isCancelled: () -> Boolean): Request {
        // Each step receives the previous step's output, in the order of http.requestSteps; an
        // empty list returns the request unchanged.
        var currentRequest: Request = request
        for (requestMode: RequestInterceptorMode in http.requestSteps) {
            // Checked once per step, so cancellation takes effect between steps, not inside one.
            if (isCancelled()) {
                throw HttpError.Cancelled(CancellationException("Cancelled"))
            }
            when (requestMode) {
                is SyncRequestInterceptorMode ->
                    currentRequest = requestMode.interceptor.intercept(currentRequest)

                is AsyncRequestInterceptorMode -> {
                    val deliveryLatch: CountDownLatch = CountDownLatch(1)
                    // Lets exactly one of success, failure or timeout record a result; later
                    // callbacks are ignored.
                    val deliveredFlag: AtomicBoolean = AtomicBoolean(false)
                    // Starts as the current request and is replaced on success; it is read only
                    // when no failure was recorded.
                    val outputRef: AtomicReference<Request> = AtomicReference(currentRequest)
                    val failureRef: AtomicReference<Throwable?> = AtomicReference(null)

                    // Fails the step once its timeout elapses without a delivered result.
                    val timeoutRunnable: Runnable = Runnable {
                        if (deliveredFlag.compareAndSet(false, true)) {
                            failureRef.set(HttpError.Timeout(TimeoutException()))
                            deliveryLatch.countDown()
                        }
                    }
                    // Scheduled before intercept is called, so an interceptor that never calls
                    // back fails with HttpError.Timeout after requestMode.timeout.
                    http.executor.scheduler.schedule(requestMode.timeout, timeoutRunnable)

                    requestMode.interceptor.intercept(
                        currentRequest,
                        { intercepted: Request ->
                            if (deliveredFlag.compareAndSet(false, true)) {
                                // Reached only when this callback wins the flag; the pending
                                // timeout is cancelled since it could no longer record anything.
                                http.executor.scheduler.cancel(timeoutRunnable)
                                outputRef.set(intercepted)
                                deliveryLatch.countDown()
                            }
                        },
                        { throwable: Throwable ->
                            if (deliveredFlag.compareAndSet(false, true)) {
                                http.executor.scheduler.cancel(timeoutRunnable)
                                failureRef.set(throwable)
                                deliveryLatch.countDown()
                            }
                        },
                    )

                    // Blocks until one of the three paths counts down; the callbacks may run on
                    // this thread or another.
                    deliveryLatch.await()
                    // The interceptor's failure or the timeout error is rethrown; the caller of
                    // performRequest turns it into an HttpError through toHttpError.
                    failureRef.get()?.let { throw it }
                    currentRequest = outputRef.get()
                }
            }
        }
        return currentRequest
    }

    /** Pipes sync steps synchronously and awaits async steps up to their per-step timeout. */
    private fun applyResponseSteps(request: Request, response: RawResponse): RawResponse {
        // Uses the same latch and flag method as the request pipeline, but each step also receives
        // the final request, and the steps run on the attempt's own thread.
        var currentResponse: RawResponse = response
        for (responseMode: ResponseInterceptorMode in client.responseSteps) {
            // Checked before each step against the call's own cancelled flag.
            if (cancelled.get()) {
                throw HttpError.Cancelled(CancellationException("Cancelled"))
            }
            when (responseMode) {
                is SyncResponseInterceptorMode ->
                    currentResponse = responseMode.interceptor.intercept(request, currentResponse)

                is AsyncResponseInterceptorMode -> {
                    val deliveryLatch: CountDownLatch = CountDownLatch(1)
                    val deliveredFlag: AtomicBoolean = AtomicBoolean(false)
                    val outputRef: AtomicReference<RawResponse> = AtomicReference(currentResponse)
                    val failureRef: AtomicReference<Throwable?> = AtomicReference(null)

                    // Fails the step once its timeout elapses without a delivered result.
                    val timeoutRunnable: Runnable = Runnable {
                        if (deliveredFlag.compareAndSet(false, true)) {
                            failureRef.set(HttpError.Timeout(TimeoutException()))
                            deliveryLatch.countDown()
                        }
                    }
                    // A step that never calls back fails with HttpError.Timeout after
                    // responseMode.timeout.
                    client.executor.scheduler.schedule(responseMode.timeout, timeoutRunnable)

                    responseMode.interceptor.intercept(
                        request,
                        currentResponse,
                        { intercepted: RawResponse ->
                            if (deliveredFlag.compareAndSet(false, true)) {
                                client.executor.scheduler.cancel(timeoutRunnable)
                                outputRef.set(intercepted)
                                deliveryLatch.countDown()
                            }
                        },
                        { throwable: Throwable ->
                            if (deliveredFlag.compareAndSet(false, true)) {
                                client.executor.scheduler.cancel(timeoutRunnable)
                                failureRef.set(throwable)
                                deliveryLatch.countDown()
                            }
                        },
                    )

                    deliveryLatch.await()
                    failureRef.get()?.let { throw it }
                    currentResponse = outputRef.get()
                }
            }
        }
        return currentResponse
    }

    /**
     * Runs after all headers are set, because opening outputStream commits the headers.
     */
    private fun writeBody(connection: HttpURLConnection, body: Request.Body, charset: Charset,) {
        when (body) {
            // An Empty body leaves doOutput off, so no body is sent.
            Request.Body.Empty -> return
            is Request.Body.Bytes -> {
                connection.doOutput = true
                if (body.contentType != null) {
                    connection.setRequestProperty("Content-Type", body.contentType)
                }
                // Fixed-length streaming declares the exact byte count, for example Content-Length
                // 512 for a 512-byte array, so HttpURLConnection need not buffer the whole body.
                connection.setFixedLengthStreamingMode(body.bytes.size)
                BufferedOutputStream(connection.outputStream).use { it.write(body.bytes) }
            }
            is Request.Body.Json -> {
                connection.doOutput = true
                // The JSON is serialized with the client's joshi at send time and encoded in the
                // request charset, matching the default Content-Type.
                val jsonText: String = client.joshi.toJson(body.type, body.value)
                BufferedOutputStream(connection.outputStream).use { it.write(jsonText.toByteArray(charset)) }
            }
        }
    }

    private fun logCurl(request: Request, connection: HttpURLConnection) {
        // Does nothing unless client.curlLoggingEnabled is set.
        if (!client.curlLoggingEnabled) return
        val curl: StringBuilder = StringBuilder("curl -X ${request.method.name} ")
        // A header with several values is joined by commas into one -H flag.
        connection.requestProperties.forEach { (headerName, headerValues) ->
            curl.append("-H '$headerName: ${headerValues.joinToString(",")}' ")
        }
        // Bodies appear by kind: bytes only by their length, JSON as text with single quotes
        // escaped.
        if (request is Request.WithBody && request.body != Request.Body.Empty) {
            when (val body: Request.Body = request.body) {
                is Request.Body.Bytes -> curl.append("--data-binary '<${body.bytes.size} bytes>' ")
                is Request.Body.Json -> curl.append("--data '").append(client.joshi.toJson(body.type, body.value).replace("'", "\\'")).append("' ",)
                else -> Unit
            }
        }
        // Uses the connection's URL, which already includes any baseUrl resolution.
        curl.append("'${connection.url}'")
    }

    public companion object {
        /**
         * Existing HttpErrors pass through, CancellationException becomes Cancelled,
         * SocketTimeoutException becomes Timeout, and anything else becomes Unknown, so an
         * IOException reaching here is Unknown rather than Network.
         */
        public fun toHttpError(throwable: Throwable): HttpError = when (throwable) {
            is HttpError -> throwable
            is CancellationException -> HttpError.Cancelled(throwable)
            is java.net.SocketTimeoutException -> HttpError.Timeout(throwable)
            else -> HttpError.Unknown(throwable)
        }
    }
}
