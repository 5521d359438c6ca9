/*
 * Supplies ExoPlayer with data sources for one fixed URI. Each createDataSource call builds a new
 * ProgressiveMediaFileDataSource that reads through the player's media cache repository. It also
 * records that source on the player.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import com.google.android.exoplayer2.upstream.DataSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository;

public final class UriDataSourceFactory implements DataSource.Factory {
    public final String uri;
    public final SimplifiedExoPlayer config;

    public UriDataSourceFactory(String str, SimplifiedExoPlayer simplifiedExoPlayer) {
        this.uri = str;
        this.config = simplifiedExoPlayer;
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource.Factory
    public final DataSource createDataSource() {
        SimplifiedExoPlayer simplifiedExoPlayer = this.config;
        MediaCacheRepository mediaCacheRepository = simplifiedExoPlayer.mediaCache;
        // Each call overwrites the player's dataSource field, so the player only references the
        // most recently created source.
        return simplifiedExoPlayer.dataSource = new ProgressiveMediaFileDataSource(this.uri, mediaCacheRepository);
    }
}
