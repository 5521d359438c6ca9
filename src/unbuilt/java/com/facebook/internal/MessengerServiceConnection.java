/*
 * Binds to a platform service and sends it one request Message. bind() checks the protocol version
 * and the service intent, sets the binding flag and starts the bind. onServiceConnected builds a
 * Bundle with the application id and optional nonce, lets the subclass add fields, and sends it
 * with a reply Messenger wrapping replyHandler. finish() ends the exchange and hands the result
 * Bundle to callback. A disconnect or a failed send ends it with a null result.
 */
package com.facebook.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public abstract class MessengerServiceConnection implements ServiceConnection {
    private static final String APPLICATION_ID_EXTRA =
            "com.facebook.platform.extra.APPLICATION_ID";

    private static final String NONCE_EXTRA = "com.facebook.platform.extra.NONCE";


    public final Context appContext;
    public final int messageWhat;
    public final int minVersion;
    public final String applicationId;
    public final int protocolVersion;
    public final String nonce;
    public ResultCallback callback;
    public Messenger messenger;
    public final MessageHandlers.ReplyHandler replyHandler;
    /**
     * True from a successful bind() until finish(); bind() refuses and finish() does nothing
     * outside that window, so callback fires at most once per bind.
     */
    public boolean binding;

    public MessengerServiceConnection(
            final Context context,
            final int messageWhat,
            final int minVersion,
            final int protocolVersion,
            final String applicationId,
            final String nonce) {
        final Context applicationContext = context.getApplicationContext();
        // getApplicationContext() can return null, in which case the given context is kept.
        this.appContext = applicationContext != null ? applicationContext : context;
        this.messageWhat = messageWhat;
        this.minVersion = minVersion;
        this.applicationId = applicationId;
        this.protocolVersion = protocolVersion;
        this.nonce = nonce;
        this.replyHandler = new MessageHandlers.ReplyHandler(this);
    }

    // Fills in the request data bundle before it is sent to the service
    public abstract void onPrepareRequest(final Bundle data);

    // returns true if binding begins
    public final boolean bind() {
        synchronized (this) {
            // A second bind() while a request is outstanding returns false without binding again.
            if (binding) {
                return false;
            }
            // The version lookup is skipped (treated as 0) when the protocol class is flagged as crashing
            int availableVersion;
            if (!Instrumentation.CrashGuard.crashingClasses.contains(PlatformProtocol.class)) {
                try {
                    availableVersion = PlatformProtocol.INSTANCE.getLatestAvailableVersion(PlatformProtocol.providers,
                            new int[]{protocolVersion}).protocolVersion;
                } catch (Throwable e) {
                    Instrumentation.CrashGuard.handleThrowable(PlatformProtocol.class, e);
                    availableVersion = 0;
                }
            } else {
                availableVersion = 0;
            }
            // Only -1 aborts: when the lookup throws or the class is flagged, availableVersion is
            // 0 and binding still proceeds.
            if (availableVersion == -1) {
                return false;
            }

            final Intent intent = PlatformProtocol.getServiceIntent(appContext);
            // With no resolvable service intent, binding stays false so a later bind() may retry.
            if (intent == null) {
                return false;
            }

            // The flag is set before bindService so that finish(), reached from the connection
            // callbacks, sees the bind as active.
            binding = true;
            appContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
            return true;
        }
    }

    @Override
    public final void onServiceConnected(final ComponentName name,
                                         final IBinder service) {
        messenger = new Messenger(service);
        final Bundle data = new Bundle();
        data.putString(APPLICATION_ID_EXTRA, applicationId);
        if (nonce != null) {
            data.putString(NONCE_EXTRA, nonce);
        }

        // Runs after the base keys are set, so the subclass can add fields or overwrite them.
        onPrepareRequest(data);

        final Message request = Message.obtain(null, messageWhat);
        // The service receives the request code in what and the protocol version in arg1; replies
        // come back through replyHandler.
        request.arg1 = protocolVersion;
        request.setData(data);
        request.replyTo = new Messenger(replyHandler);

        try {
            if (messenger != null) messenger.send(request);
        } catch (final RemoteException e) {
            // A failed send ends the exchange at once with a null result.
            finish(null);
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        messenger = null;
        try {
            appContext.unbindService(MessengerServiceConnection.this);
        } catch (final IllegalArgumentException ex) {
            // Do nothing, the connection was already unbound
        }
        // A dropped service reports a null result if the request was still active.
        finish(null);
    }

    public final void finish(final Bundle data) {
        if (!binding) {
            return;
        }
        // Cleared before the callback runs, so a callback that calls bind() again can start a new
        // exchange.
        binding = false;

        final ResultCallback callback = this.callback;

        if (callback != null) {
            callback.onResult(data);
        }
    }
}
