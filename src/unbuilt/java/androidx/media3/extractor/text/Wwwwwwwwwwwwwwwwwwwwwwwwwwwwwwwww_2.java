/*
 * Adds each accepted item to a list builder shared with the creator, so the creator's later build
 * call sees everything added here. Index 0 expects CuesWithTiming, and any other index expects
 * ChunkHolder.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;

import com.google.common.collect.ImmutableList;

import chunk.ChunkHolder;
import sink.CueSink;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Consumer, CueSink {
    public final ImmutableList.Builder Wwwwwwwwwww;
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final ImmutableList.Builder builder, final int index) {
        this.Wwwwwwwwwwww = index;
        this.Wwwwwwwwwww = builder;
    }

    @Override
    public final void accept(final Object o) {
        // If the item has the wrong type, the cast throws before anything is added.
        final ImmutableList.Builder builder = this.Wwwwwwwwwww;
        switch (this.Wwwwwwwwwwww) {
            case 0: {
                builder.add((CuesWithTiming) o);
                break;
            }
            default: {
                builder.add((ChunkHolder) o);
                break;
            }
        }
    }

}
