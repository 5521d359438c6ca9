/*
 * Writes sample data into a TrackOutput as the main sample part, either read from a DataReader or
 * copied from a ParsableByteArray.
 */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class TrackOutputs {

    public static int readSampleData(TrackOutput trackOutput, DataReader data, int length, boolean allowEndOfInput) {
        try {
            // The count returned by sampleData is passed back as is; any throwable it raises,
            // checked ones included, goes up unwrapped via sneakyThrow, so this method needs no
            // throws clause.
            return trackOutput.sampleData(data, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray buffer, int length) {
        trackOutput.sampleData(buffer, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
