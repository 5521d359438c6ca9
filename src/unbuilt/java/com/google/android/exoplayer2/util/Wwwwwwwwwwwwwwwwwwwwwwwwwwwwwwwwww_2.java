/*
 * Handler callback whose int mode routes each message. Mode 0 goes to a ListenerSet static
 * handler, and modes 1 and 2 go to the target's own handleMessage. Any other mode flushes the
 * accumulated flags of a TaggedFunction1's listeners. The default branch returns true on every
 * path, so the Handler treats the message as consumed.
 */
package com.google.android.exoplayer2.util;

import cookie.SparseStore;

import android.os.Handler;
import android.os.Message;

import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwwww;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import events.TaggedFunction1;
import events.AdDataCompanion;
import events.BannerAd;

import yads.HandlerCallbackTarget;
import yads.MessageTarget;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Handler.Callback {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ListenerSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ListenerSet) this.Wwwwwwwwwww, message);
            case 1:
                return ((HandlerCallbackTarget) this.Wwwwwwwwwww).handleMessage(message);
            case 2:
                return ((MessageTarget) this.Wwwwwwwwwww).handleMessage(message);
            default:
                // Delivers pending events to each live entry; stops early once another pass is queued.
                TaggedFunction1 taggedFunction1 = (TaggedFunction1) this.Wwwwwwwwwww;
                // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed
                // during invoke don't disturb this loop.
                Iterator it = ((CopyOnWriteArraySet) taggedFunction1.listeners).iterator();
                while (it.hasNext()) {
                    BannerAd bannerAd = taggedFunction1.finishedEvent;
                    AdDataCompanion adDataCompanion = (AdDataCompanion) it.next();
                    if (!adDataCompanion.released && adDataCompanion.needsIterationFinishedEvent) {
                        Wwwwwwwwwwwwwwwwwwwwwww flags = adDataCompanion.flagsBuilder.build();
                        // The builder is replaced right after build, so a set of flags is
                        // delivered only once and later events gather into a fresh store.
                        adDataCompanion.flagsBuilder = new SparseStore();
                        // Clearing the flag skips this entry on later passes until an event marks
                        // it again.
                        adDataCompanion.needsIterationFinishedEvent = false;
                        bannerAd.invoke(adDataCompanion.listener, flags);
                    }
                    // Checked after each entry, so the current one is always handled first. The
                    // rest are not visited while a message with what 1 is queued on the same
                    // handler.
                    if (taggedFunction1.handlerWrapper.handler.hasMessages(1)) {
                        return true;
                    }
                }
                return true;
        }
    }
}
