package com.tormelin.component.httpbiz

/**
 * Marks an API method whose server answers in the pay envelope (PayHttpRespData); with
 * responseObjectToString its ResponseObject is kept as text for the caller to parse.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CDResponseAnnotation(val responseObjectToString: Boolean = false)
