/*
 * Describes one media track group together with per-track support values, per-track flags and
 * whether the group can adapt. The constructor checks that both arrays match the group's track
 * count and keeps its own copies, so the object stays unchanged after creation. equals and
 * hashCode use the same four fields, so instances can serve as keys or be compared inside lists.
 */
package io.bidmachine.media3.common;

import java.util.Arrays;

import util.LoadIdGenerator;
import util.Logger2;

public final class TrackGroup2 {

  public final int length;

  public final MediaTrackGroup mediaTrackGroup;
  public final int[] trackTypes;
  public final boolean[] trackSupported;
  public final boolean adaptive;

  public TrackGroup2(
      MediaTrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] tracksSupported) {
    length = mediaTrackGroup.length;
    // Both arrays must hold one entry per track in the group.
    Logger2.check(length == trackSupport.length && length == tracksSupported.length);
    this.mediaTrackGroup = mediaTrackGroup;
    // Adaptation needs more than one track: adaptiveSupported true with length 1 still gives
    // false.
    adaptive = adaptiveSupported && length > 1;
    // Cloned so later writes to the caller's arrays cannot change this object.
    trackTypes = trackSupport.clone();
    trackSupported = tracksSupported.clone();
  }

  /**
   * Returns whether the track at {@code index} has the support value 4.
   */
  public boolean isTrackSupported(int index) {
    return trackTypes[index] == 4;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroup2 other = (TrackGroup2) obj;
    return adaptive == other.adaptive
        && mediaTrackGroup.equals(other.mediaTrackGroup)
        && Arrays.equals(trackTypes, other.trackTypes)
        && Arrays.equals(trackSupported, other.trackSupported);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal groups always give equal hashes.
    int result = mediaTrackGroup.hashCode() * 31 + (adaptive ? 1 : 0);
    result = 31 * result + Arrays.hashCode(trackTypes);
    result = 31 * result + Arrays.hashCode(trackSupported);
    return result;
  }

  static {
    LoadIdGenerator.generate(0);
    LoadIdGenerator.generate(1);
    LoadIdGenerator.generate(3);
    LoadIdGenerator.generate(4);
  }
}
