/*
 * Holds a boolean opened flag that threads can wait on and that several interface checks report
 * back unchanged. Threads calling blockUntilOpen sleep on this object's monitor until tryOpen sets
 * the flag and wakes them, while setOpened changes it without waking anyone. The constructor
 * taking container data derives the flag from bit fields in up to the first four bytes of a
 * buffer. The other constructors either set the flag directly or leave it false.
 */
package app.media.extractor;

import android.content.Context;
import android.os.Looper;

import java.nio.ByteBuffer;

import io.bidmachine.media3.container.Wwwwwwwwwwwwwwww_2;
import io.bidmachine.media3.container.Wwwwwwwwwwwwwwwww_2;
import render.frame.MediaFileHelper;
import ui.size.Size2;
import sizing.Size;
import util.EventSource;
import util.Logger2;

public final class ReadyFlag implements coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwww, coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Set once by each constructor; the constructor taking container data always uses 4.
     */
    public final int mode;
    /**
     * blockUntilOpen and tryOpen read and write this while holding this object's monitor.
     */
    public boolean opened;

    public ReadyFlag(int mode) {
        this.mode = mode;
    }

    /**
     * Builds a helper from the application context and creates a handler on the given looper,
     * keeping neither; opened starts false.
     */
    public ReadyFlag(Context context, Looper looper, EventSource eventSource, int mode) {
        this.mode = mode;
        switch (mode) {
            case 6:
                new MediaFileHelper(context.getApplicationContext());
                eventSource.createHandler(looper, null);
                break;
            default:
                new MediaFileHelper(context.getApplicationContext());
                eventSource.createHandler(looper, null);
                break;
        }
    }

    /**
     * Loops on wait so a spurious wakeup rechecks the flag. An interrupt does not end the wait; it
     * is remembered and re-raised on the thread once the flag is set, so the caller still sees the
     * interrupt status.
     */
    public synchronized void blockUntilOpen() {
        boolean interrupted = false;
        while (!this.opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public ReadyFlag(boolean opened, int mode) {
        this.mode = mode;
        this.opened = opened;
    }

    /**
     * Returns true only for the call that turns the flag from false to true and wakes every
     * waiter. Later calls return false until setOpened(false) clears it again.
     */
    public synchronized boolean tryOpen() {
        if (this.opened) {
            return false;
        }
        this.opened = true;
        notifyAll();
        return true;
    }

    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Size size) {
        return this.opened;
    }

    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Size2 size) {
        return this.opened;
    }

    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        switch (this.mode) {
            case 1:
                return this.opened;
            default:
                return this.opened;
        }
    }

    /**
     * Both branches only assign the value. No waiter is notified, so setting true here does not
     * wake threads already blocked in blockUntilOpen.
     */
    public void setOpened(boolean value) {
        switch (this.mode) {
            case 5:
                if (this.opened != value) {
                    this.opened = value;
                    break;
                }
                break;
            default:
                if (this.opened != value) {
                    this.opened = value;
                    break;
                }
                break;
        }
    }

    /**
     * Derives opened from header bits at the start of the data buffer, after checking that the
     * data type is 3 or 6.
     */
    public ReadyFlag(Wwwwwwwwwwwwwwww_2 container, Wwwwwwwwwwwwwwwww_2 data) {
        this.mode = 4;
        ByteBuffer byteBuffer = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        int dataType = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        boolean result = true;
        Logger2.checkArgument(dataType == 6 || dataType == 3);
        // Copies at most four bytes through a read-only view, so the source buffer's own position
        // is not moved. An empty buffer gives a zero-length array.
        int min = Math.min(4, byteBuffer.remaining());
        byte[] bytes = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(bytes);
        BitReader ffsubtitledecoder = new BitReader(bytes, min);
        container.getClass();
        Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
        // A leading set bit means not opened. Otherwise two type bits and a presence bit follow,
        // and a clear presence bit means opened.
        if (ffsubtitledecoder.readBit()) {
            this.opened = false;
            return;
        }
        int typeBits = ffsubtitledecoder.readBits(2);
        boolean bitsPresent = ffsubtitledecoder.readBit();
        Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
        if (!bitsPresent) {
            this.opened = true;
            return;
        }
        // For type 0 or 3 no bit is consumed and secondFlag counts as true.
        boolean secondFlag = (typeBits == 3 || typeBits == 0) ? true : ffsubtitledecoder.readBit();
        ffsubtitledecoder.skipBit();
        Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(!false);
        if (ffsubtitledecoder.readBit()) {
            Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(!false);
            ffsubtitledecoder.skipBit();
        }
        Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
        if (typeBits != 3) {
            ffsubtitledecoder.skipBit();
        }
        ffsubtitledecoder.skipBits(0);
        // Three more bits are skipped only for type 1 with secondFlag clear, because type 3 always
        // has secondFlag true.
        if (typeBits != 2 && typeBits != 0 && !secondFlag) {
            ffsubtitledecoder.skipBits(3);
        }
        // Types 0 and 3 take 255 without reading and so end opened. Otherwise the next eight bits
        // decide, and only zero gives false; for example, type 1 reading 0 leaves opened false.
        int finalBits = (typeBits == 3 || typeBits == 0) ? 255 : ffsubtitledecoder.readBits(8);
        if (finalBits == 0) {
            result = false;
        }
        this.opened = result;
    }
}
