/*
 * Exception that carries an integer errorCode along with the usual message and cause. Constructors
 * without an error argument, such as the no-argument and cause-only ones, leave errorCode at
 * ERROR_UNKNOWN, which is -1.
 */
package com.tormelin.component.http

class CDHttpException : Exception {

    var errorCode = ERROR_UNKNOWN

    constructor(){
    }
    constructor(error: Int){
        errorCode = error
    }

    constructor(error: Int, message: String?) : super(message){
        errorCode = error
    }

    constructor(error: Int, message: String?, cause: Throwable?) : super(message, cause){
        errorCode = error
    }

    constructor(error: Int, cause: Throwable?) : super(cause){
        this.errorCode = error
    }

    constructor(cause: Throwable?) : super(cause)

    companion object {

        const val ERROR_UNKNOWN = -1
    }
}
