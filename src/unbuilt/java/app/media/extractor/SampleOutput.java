/*
 * Declares a sink for extracted media samples that receives a format and sample bytes, read from
 * an input or appended from a buffer. Each sample is then committed with time, flags, size, offset
 * and optional crypto info.
 */
package app.media.extractor;

import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import util.DataBuffer;

public interface SampleOutput {
    int readSampleData(Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 input, int length, boolean flag);

    void appendData(DataBuffer data, int length, int index);

    void commitSample(long timeUs, int flags, int size, int offset, SampleCryptoInfo cryptoInfo);

    void setFormat(Wwwwwwwwwwwwwwwwwwwww format);
}
