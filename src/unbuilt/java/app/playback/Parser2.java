package app.playback;

import upstream.DataSourceInputStream;

import android.net.Uri;

import java.io.IOException;

/**
 * UriLoadable stores the returned object as its result. An IOException thrown here leaves load()
 * after the stream is closed.
 */
public interface Parser2 {

    /**
     * Parses data at a given {@link Uri}.
     *
     * @param uri   The URI from which the data was loaded.
     * @param inputStream The {@link DataSourceInputStream} from which data should be read.
     * @return the parsed object.
     * @throws IOException If an error occurs reading or parsing the data.
     */
    Object parse(Uri uri, DataSourceInputStream inputStream) throws IOException;
}
