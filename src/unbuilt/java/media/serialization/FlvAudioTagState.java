package media.serialization;

import payload.PayloadState;

/**
 * Audio tag state with a table of sample rates.
 */
public final class FlvAudioTagState extends PayloadState {

  /**
   * Indexed by the two-bit rate field, so valid indexes are 0 to 3.
   */
  public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
  public int codecId;
  public boolean isStereo;
  public boolean is16Bit;

  public FlvAudioTagState(Object source, int type) {
    super(source, type);
  }
}
