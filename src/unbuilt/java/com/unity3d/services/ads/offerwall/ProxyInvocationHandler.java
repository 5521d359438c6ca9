/*
 * Routes dynamic-proxy method calls according to an integer type chosen at construction. With type
 * 0, every call goes to OfferwallAdapterBridge.handleInvocation with the bridge target. With any
 * other type, the target is treated as a PlayerView, and the handler reacts only to
 * onImageAvailable.
 */
package com.unity3d.services.ads.offerwall;

import android.graphics.Bitmap;

import com.google.common.cache.ImageAvailableTask;

import io.bidmachine.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {

    public final int type;
    public final Object target;

    public ProxyInvocationHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        switch (this.type) {
            case 0:
                return OfferwallAdapterBridge.handleInvocation((OfferwallAdapterBridge) this.target, obj, method, objArr);
            default:
                PlayerView playerView = (PlayerView) this.target;
                int i = PlayerView.INIT_FLAG;
                playerView.getClass();
                // Any other method name falls through to return null. For onImageAvailable, the
                // second argument is cast to a Bitmap and posted to the image view's message
                // queue, so it is handled on that view's thread rather than the caller's.
                if (method.getName().equals("onImageAvailable")) {
                    Bitmap bitmap = (Bitmap) objArr[1];
                    playerView.imageView.post(new ImageAvailableTask(26, playerView, bitmap));
                }
                return null;
        }
    }
}
