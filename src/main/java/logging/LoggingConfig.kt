package logging

/** OkHttp's logging interceptor: its level says how much of each call goes to the log. */
typealias LoggingConfig = okhttp3.logging.HttpLoggingInterceptor
