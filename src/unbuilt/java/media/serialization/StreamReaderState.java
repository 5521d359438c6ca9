/*
 * Holds mutable reader state for a payload: a 4-byte header buffer, a scratch buffer sized by an
 * external constant, and public audio format fields for stereo, channels, sample size and
 * signedness.
 */
package media.serialization;

import buffer.ByteReader;

import io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwww;

import loader.AdLoader;

import payload.PayloadState;

/**
 * Mutable reader state holding two byte buffers.
 */
public final class StreamReaderState extends PayloadState {

  public final ByteReader headerBuffer;
  public final ByteReader scratchBuffer;
  public boolean isStereo;
  public int channels;
  public int sampleSize;
  public boolean isSigned;

  public StreamReaderState(AdLoader readerIndex) {
    super(readerIndex, 2);
    headerBuffer = new ByteReader(4);
    scratchBuffer = new ByteReader(Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
  }
}
