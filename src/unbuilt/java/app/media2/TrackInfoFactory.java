/*
 * Captures a receiver, parameters, a flag and per-renderer support values so they can later act as
 * a track-info factory for either of two track selectors. On the app.media2 path it builds
 * FormatTrackInfo entries itself. On the androidx path it forwards all four values to a static
 * builder on DefaultTrackSelector.
 */
package app.media2;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkk_2;

import java.util.List;

public final class TrackInfoFactory implements TrackInfoSource, DefaultTrackSelector.TrackInfo.Factory {
    public final Object AppDirInfo;
    public final boolean InnerSystemException;
    public final int[] LoadIdGenerator;
    public final Object receiver;

    public TrackInfoFactory(Object receiver, Object appDirInfo, boolean innerSystemException, int[] loadIdGenerator) {
        this.receiver = receiver;
        this.AppDirInfo = appDirInfo;
        this.InnerSystemException = innerSystemException;
        this.LoadIdGenerator = loadIdGenerator;
    }

    @Override // app.media2.TrackInfoSource
    public final ImmutableList createTrackInfos(int index, Kkkkkkkkkkkkkkkkkkkk_2 trackGroupArray, int[] trackSupport) {
        NetworkInfoSignal networkInfoSignal = (NetworkInfoSignal) this.receiver;
        ParametersHolder parametersHolder = (ParametersHolder) this.AppDirInfo;
        // Forces a NullPointerException here if no receiver was stored.
        networkInfoSignal.getClass();
        // A single SelectionState is shared by every FormatTrackInfo built for this group.
        SelectionState selectionState = new SelectionState(0, networkInfoSignal, parametersHolder);
        // Support for this renderer index is read once and must lie within the stored array.
        int rendererSupport = this.LoadIdGenerator[index];
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int track = 0; track < trackGroupArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww; track++) {
            builder.add(new FormatTrackInfo(index, trackGroupArray, track, (ParametersHolder) this.AppDirInfo, trackSupport[track], this.InnerSystemException, selectionState, rendererSupport));
        }
        return builder.build();
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int index, TrackGroup trackGroup, int[] trackSupport) {
        return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector) this.receiver, (DefaultTrackSelector.Parameters) this.AppDirInfo, this.InnerSystemException, this.LoadIdGenerator, index, trackGroup, trackSupport);
    }
}
