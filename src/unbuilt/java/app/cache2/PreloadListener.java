/*
 * Decides per request whether a URL should be preloaded, by counting how many of the active
 * group's items still have unexpired cache entries and passing that to PlaybackDecider. Every path
 * returns false; a decision with action 2 only marks the URL's entry as hit. release detaches this
 * listener from its owner.
 */
package app.cache2;

import loading.LoadIdGenerator;
import playback.PlaybackDecision;
import playback.PlaybackStats;
import upstream.RequestInfo;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class PreloadListener implements EventQueue {

    public final NetworkResultHolder owner;

    public PreloadListener(NetworkResultHolder holder) {
        owner = holder;
    }

    @Override
    public final boolean shouldPreload(Uri url, RequestInfo request, boolean isStream) {
        NetworkResultHolder holder = owner;
        HashMap<Uri, PreloadEntry> entries = holder.entries;
        // A pending result on the holder ends the check before any counting.
        if (holder.pending != null) {
            return false;
        }
        // Elapsed-realtime is monotonic, so expiry comparisons ignore wall-clock changes.
        long currentTime = SystemClock.elapsedRealtime();
        PreloadGroup activePreload = holder.group;
        int playedCount = LoadIdGenerator.counter;
        List<PreloadItem> items = activePreload.items;
        int validCount = 0;

        // Count the items whose entries have not expired yet
        for (int i = 0; i < items.size(); i++) {
            Uri trackedUrl = items.get(i).key;
            PreloadEntry entry = entries.get(trackedUrl);
            // Items with no entry count as expired, as do entries whose expiry time has been
            // reached.
            if (entry != null && currentTime < entry.expiresAt) {
                validCount++;
            }
        }

        // Example: three group items with two live entries give stats of 1, 0, 3, 2.
        PlaybackStats stats = new PlaybackStats(1, 0, holder.group.items.size(), validCount);
        holder.source.getClass();
        PlaybackDecision decision = PlaybackDecider.decide(stats, request);

        if (decision != null && decision.action == 2) {
            PreloadEntry entry = entries.get(url);
            if (entry != null) {
                PreloadEntry.markHit(entry, decision.reason);
            }
        }

        return false;
    }

    @Override
    public final void release() {
        // Removes this listener from the owner's listener collection.
        owner.listeners.remove(this);
    }
}
