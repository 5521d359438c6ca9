package app.playback;

import load.LoadIdGenerator;
import upstream.DataSource;
import upstream.DataSourceInputStream;
import upstream.DataSpec2;
import upstream.StatsDataSource;
import util.Util;

import android.net.Uri;

import java.io.IOException;

/**
 * {@link Loadable} that parses the data described by a {@link DataSpec2}.
 */
public final class UriLoadable implements Loadable {

    /**
     * Taken from LoadIdGenerator.idSource in the constructor, one per instance.
     */
    public final long loadId;

    public final StatsDataSource statsDataSource;
    public final DataSpec2 dataSpec;
    public final int type;
    public final Parser2 parser;

    /**
     * Written by load() and volatile so other threads see the parsed object. Stays null if opening
     * or parsing throws.
     */
    public volatile Object result;

    /**
     * Creates a load task for parsing the data described by a given {@code dataSpec}.
     *
     * @param dataSource       A {@link DataSource} to use when loading the data.
     * @param dataSpec         The {@link DataSpec2} describing the data to load.
     * @param type             The type of the data being loaded.
     * @param parser           A parser to parse the loaded data.
     */
    public UriLoadable(DataSource dataSource, DataSpec2 dataSpec, int type, Parser2 parser) {
        this.statsDataSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.type = type;
        this.parser = parser;
        loadId = LoadIdGenerator.idSource.getAndIncrement();
    }

    // Loadable Implementation

    @Override
    public void cancelLoad() {
        // Do nothing. Loads are not cancelable.
    }

    @Override
    public void load() throws IOException {
        // Reset so the byte count reflects only this load.
        statsDataSource.bytesRead = 0L;
        DataSourceInputStream inputStream = new DataSourceInputStream(statsDataSource, dataSpec);
        try {
            // The source is opened before its URI is read, so the parser receives the URI reported
            // after opening.
            inputStream.dataSource.open(inputStream.dataSpec);
            inputStream.opened = true;
            Uri manifestUri = statsDataSource.dataSource.getUri();
            result = parser.parse(manifestUri, inputStream);
        } finally {
            int sdkInt = Util.SDK_INT;
            try {
                inputStream.close();
            } catch (
                    IOException ignored) {
            }
        }
    }
}
