/*
 * Holds an ordered list of TrackGroup2 entries and answers whether a given track type has a group
 * with at least one flagged track. Equality and hashing delegate to the list, so two lists are
 * equal only when they hold equal groups in the same order.
 */
package io.bidmachine.media3.common;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;

import util.LoadIdGenerator;

public final class TrackGroupList {

  public static final TrackGroupList EMPTY =
      new TrackGroupList(ImmutableList.of());

  public final ImmutableList<TrackGroup2> trackGroups;

  public TrackGroupList(ImmutableList<TrackGroup2> trackGroups) {
    this.trackGroups = ImmutableList.copyOf(trackGroups);
  }

  /**
   * Stops at the first group whose type matches and whose trackSupported holds a true; an empty
   * list, or groups with all false, gives false.
   */
  public boolean hasSupportedTrack(int trackType) {
    for (int i = 0; i < trackGroups.size(); i++) {
      TrackGroup2 trackGroup = trackGroups.get(i);
      if (Booleans.contains(trackGroup.trackSupported, true)
          && trackGroup.mediaTrackGroup.type == trackType) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupList other =
        (TrackGroupList) obj;
    // Order matters: the same groups in a different order are not equal.
    return trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    return trackGroups.hashCode();
  }

  static {
    LoadIdGenerator.generate(0);
  }
}
