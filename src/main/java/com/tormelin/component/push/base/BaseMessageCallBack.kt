package com.tormelin.component.push.base

/**
 * A callback for both push messages and push tokens; PushManager.setMessageCallBack takes it for
 * both.
 */
abstract class BaseMessageCallBack : BaseMessageCallback, BaseTokenCallback
