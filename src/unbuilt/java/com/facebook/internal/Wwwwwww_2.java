/*
 * Adapts one held object, `wrapped`, to whichever callback or helper role a caller needs, so one
 * small class serves animation setup, value coercion, storage stats, ad-event forwarding, Matroska
 * element parsing, install-referrer handling, visibility tracking, surface delegation, HLS
 * preparation, latch signalling and MRAID page building. The constructor chosen decides what
 * `wrapped` holds, and most instance methods cast it to the single type they expect, so calling a
 * method that does not match the held object throws ClassCastException. The two Matroska handlers
 * share state only through the MatroskaReader they cast to, and block parsing advances a state
 * field across calls. `release()` is the one method that clears `wrapped`, and later surface calls
 * then fail on null.
 */
package com.facebook.internal;

import render.frame.MediaFileHelper;
import extractor.ExtractorInput;
import app.media.extractor.SampleCryptoInfo;
import app.http.Logger;
import media.ImageCompanion;
import media.Playlist;
import media.PlaylistListener;
import mkv.BlockState;
import mkv.MatroskaReader;
import mkv.Track;
import parsing.ParsableByteArray;
import safety.ReferrerState;
import app.cookie.SparseStore;
import app.util.PathStringUtils;
import render.visibility.VisibilityCallback;

import android.os.RemoteException;
import android.os.StatFs;
import android.util.Base64;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationStyleType;
import io.flutter.view.TextureRegistry$SurfaceProducer;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class Wwwwwww_2 implements InstallReferrerStateListener, AdShowListener, PlaylistListener, VisibilityCallback, io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, io.flutter.plugin.editing.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, io.flutter.plugin.platform.Wwwwwwwwwwwwwwwwwwwwww {
    /**
     * Holds the delegate or owned object; it is null after the no-arg constructor or after
     * release(), and only the four AdShowListener methods check for that.
     */
    public Object wrapped;

    public Wwwwwww_2(Object obj) {
        this.wrapped = obj;
    }

    /**
     * The range is half-open, so 35, 42 and 48 through 57 return true while 58 returns false; for
     * example 50 is true and 47 is false.
     */
    public static boolean isDtmfKey(int i) {
        return i == 35 || i == 42 || (48 <= i && i < 58);
    }

    /**
     * For Appear it returns a fully opaque state at zero translation; for Disappear it reads the
     * per-event params stored in the wrapped model's map and builds a styled state with the
     * configured direction reversed.
     */
    @Override
    public final io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(View view, AnimationEventType event) {
        // A switch over the enum, so any other event value ends in NoWhenBranchMatchedException
        // rather than a default animation.
        switch (event) {
            case Appear:
                return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f, 0.0f, 0.0f);
            case Disappear: {
                io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww params = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww) ((io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.wrapped).Wwwwwwwwwwwwwwwwwwwwwwwwww.get(event);
                AnimationDirectionType direction = null;
                AnimationStyleType style = params != null ? params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : null;
                // With no params entry for the event, style and direction both stay null, and
                // createStyledAnimation then returns the view-based state.
                if (params != null) {
                    AnimationDirectionType configured = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // A params entry without a direction falls back to Left before inversion, so
                    // the result for such an entry is Left.inverted().
                    if (configured == null) {
                        configured = AnimationDirectionType.Left;
                    }
                    if (configured != null) {
                        direction = configured.inverted();
                    }
                }
                return createStyledAnimation(view, style, direction);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Mirrors the method above with the roles swapped: Appear uses the configured direction
     * without inverting it, and Disappear returns the view-based state.
     */
    @Override
    public final io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(View view, AnimationEventType event) {
        switch (event) {
            case Appear: {
                io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww params = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww) ((io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.wrapped).Wwwwwwwwwwwwwwwwwwwwwwwwww.get(event);
                AnimationDirectionType direction = null;
                AnimationStyleType style = params != null ? params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : null;
                if (params != null) {
                    AnimationDirectionType configured = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // The same Left fallback as the Disappear branch above, but without inversion,
                    // so a missing direction slides along Left itself.
                    direction = configured == null ? AnimationDirectionType.Left : configured;
                }
                return createStyledAnimation(view, style, direction);
            }
            case Disappear:
                return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chooses among three outcomes by the style's switch-map index: index 1 gives alpha 0 at the
     * view's current translation; index 2 with a direction gives an offset by the view's measured
     * size; every other case, including a null style or a null direction, uses the constructor
     * that takes the view.
     */
    public static io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww createStyledAnimation(View view, AnimationStyleType animationStyleType, AnimationDirectionType animationDirectionType) {
        int i;
        if (animationStyleType == null) {
            i = -1;
        } else {
            // A null style cannot be looked up by ordinal, so it is mapped to -1, which matches
            // neither branch below.
            i = io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwww.$SwitchMap$io$bidmachine$rendering$model$AnimationStyleType[animationStyleType.ordinal()];
        }
        if (i == 1) {
            // Fully transparent at the current position.
            return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, view.getTranslationX(), view.getTranslationY());
        }
        if (i != 2 || animationDirectionType == null) {
            return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view);
        }
        // Offset the view by its own size in the given direction.
        int[] directionSwitchMap = io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwww.$SwitchMap$io$bidmachine$rendering$model$AnimationDirectionType;
        // For the horizontal axis, map index 1 keeps +width, index 2 negates it, and any other
        // direction keeps the current translationX; for example, width 300 with index 2 gives
        // -300.
        float translationX = view.getMeasuredWidth();
        switch (directionSwitchMap[animationDirectionType.ordinal()]) {
            case 1:
                break;
            case 2:
                translationX = -translationX;
                break;
            default:
                translationX = view.getTranslationX();
                break;
        }
        // For the vertical axis, indexes 3 and 4 give +height and -height, and others keep
        // translationY; since a direction maps to one index, at most one axis is offset, e.g.
        // index 2 yields (-300, current translationY).
        float translationY = view.getMeasuredHeight();
        switch (directionSwitchMap[animationDirectionType.ordinal()]) {
            case 3:
                break;
            case 4:
                translationY = -translationY;
                break;
            default:
                translationY = view.getTranslationY();
                break;
        }
        // Keeps the view's current alpha, so a slide changes only position.
        return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.getAlpha(), translationX, translationY);
    }

    /**
     * Tries the wrapped helper's conversion first; only if it returns null does it fall back to
     * String.valueOf, whose call to toString may throw, and then the error is logged and null
     * returned.
     */
    public final String asString(Object obj) {
        if (obj == null) {
            return null;
        }
        String stringOrNull = ((com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.wrapped).Wwwwwwwwwwwwwwww(obj);
        if (stringOrNull != null) {
            return stringOrNull;
        }
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            Logger.logError(e);
            return null;
        }
    }

    /**
     * A Boolean argument is returned as is; otherwise the helper's string is parsed with
     * Boolean.valueOf, which gives true only for "true" in any case, so "yes" gives false rather
     * than the default. The default `bool` is returned only when obj is null or the helper gives
     * no string.
     */
    public final Boolean asBoolean(Object obj, Boolean bool) {
        com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 serviceHub = (com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.wrapped;
        if (obj != null) {
            Boolean value = obj instanceof Boolean ? (Boolean) obj : null;
            if (value != null) {
                return value;
            }
            String booleanString = serviceHub.Wwwwwwwwwwwwwwww(obj);
            if (booleanString != null) {
                try {
                    return Boolean.valueOf(booleanString);
                } catch (Exception e) {
                    Logger.logError(e);
                    return bool;
                }
            }
        }
        return bool;
    }

    /**
     * Tries three conversions in order: the helper's float, then the helper's integer widened (3
     * becomes 3.0f), then parsing asString's result; "1.5" parses to 1.5f, while "abc" throws
     * NumberFormatException, which is logged and gives null.
     */
    public final Float asFloat(Object obj) {
        com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 serviceHub = (com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.wrapped;
        if (obj == null) {
            return null;
        }
        Float floatOrNull = serviceHub.Wwwwwwwwwwwwwwwwww(obj);
        if (floatOrNull != null) {
            return floatOrNull;
        }
        Integer integerOrNull = serviceHub.Wwwwwwwwwwwwwwwww(obj);
        if (integerOrNull != null) {
            return integerOrNull.floatValue();
        }
        String asString = asString(obj);
        if (asString != null) {
            try {
                return Float.valueOf(asString);
            } catch (Exception e) {
                Logger.logError(e);
                return null;
            }
        }
        return null;
    }

    /**
     * The wrapped File's path is handed to StatFs, and total and available bytes are packed in
     * that order; any Throwable, such as from a path StatFs cannot read, yields null instead of an
     * exception.
     */
    public final io.bidmachine.util.file.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getStorageSpaceStat() {
        try {
            StatFs statFs = new StatFs(((File) this.wrapped).getAbsolutePath());
            return new io.bidmachine.util.file.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(statFs.getTotalBytes(), statFs.getAvailableBytes());
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * All four ad callbacks forward unchanged to the wrapped listener and silently drop the event
     * when none was given.
     */
    @Override
    public final void onAdClicked(MolocoAd ad) {
        AdShowListener adShowListener = (AdShowListener) this.wrapped;
        if (adShowListener != null) {
            adShowListener.onAdClicked(ad);
        }
    }

    @Override
    public final void onAdHidden(MolocoAd ad) {
        AdShowListener adShowListener = (AdShowListener) this.wrapped;
        if (adShowListener != null) {
            adShowListener.onAdHidden(ad);
        }
    }

    @Override
    public final void onAdShowFailed(MolocoAdError error) {
        AdShowListener adShowListener = (AdShowListener) this.wrapped;
        if (adShowListener != null) {
            adShowListener.onAdShowFailed(error);
        }
    }

    @Override
    public final void onAdShowSuccess(MolocoAd ad) {
        AdShowListener adShowListener = (AdShowListener) this.wrapped;
        if (adShowListener != null) {
            adShowListener.onAdShowSuccess(ad);
        }
    }

    /**
     * Dispatches on the element id `i` with its integer value `j`; most track-level ids call
     * startElement(i) before writing into currentTrack, time values pass through scaleTimestamp,
     * the version and algorithm ids only validate, and ids with no case are ignored. Casts to int
     * keep only the low 32 bits of larger values.
     */
    public final void onElementInteger(int i, long j) throws ParserException {
        MatroskaReader matroskaReader = (MatroskaReader) this.wrapped;
        switch (i) {
            case 131:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.number = (int) j;
                return;
            case 136:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.isDefault = j == 1L;
                return;
            case 155:
                // Stored after scaling, like the cue time and cluster timecode below, so later
                // block math works in the scaled unit.
                matroskaReader.blockDurationUs = matroskaReader.scaleTimestamp(j);
                return;
            case 159:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.channelCount = (int) j;
                return;
            case 176:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.width = (int) j;
                return;
            case 179:
                matroskaReader.startCuePoint(i);
                matroskaReader.cueTimesUs.add(matroskaReader.scaleTimestamp(j));
                return;
            case 186:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.height = (int) j;
                return;
            case 215:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.trackId = (int) j;
                return;
            case 231:
                matroskaReader.timecodeUs = matroskaReader.scaleTimestamp(j);
                return;
            case 238:
                matroskaReader.blockAddId = (int) j;
                return;
            case 241:
                // Guarded by seenLacing, so while that flag stays set any further value of this id
                // is ignored rather than appended.
                if (!matroskaReader.seenLacing) {
                    matroskaReader.startCuePoint(i);
                    matroskaReader.lacingPositions.add(j);
                    matroskaReader.seenLacing = true;
                }
                return;
            case 251:
                matroskaReader.sampleWithCodec = true;
                return;
            case 16871:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.addIdType = (int) j;
                return;
            // Validation-only ids store nothing; any value besides the accepted one (1 or 2 for
            // DocTypeReadVersion, a single value for the rest) aborts parsing with a
            // malformed-container ParserException naming the field and value.
            case 16980:
                if (j != 3) {
                    throw ParserException.createForMalformedContainer("ContentCompAlgo " + j + " not supported", null);
                }
                return;
            case 17029:
                if (j < 1 || j > 2) {
                    throw ParserException.createForMalformedContainer("DocTypeReadVersion " + j + " not supported", null);
                }
                return;
            case 17143:
                if (j != 1) {
                    throw ParserException.createForMalformedContainer("EBMLReadVersion " + j + " not supported", null);
                }
                return;
            case 18401:
                if (j != 5) {
                    throw ParserException.createForMalformedContainer("ContentEncAlgo " + j + " not supported", null);
                }
                return;
            case 18408:
                if (j != 1) {
                    throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + j + " not supported", null);
                }
                return;
            case 20529:
                if (j != 0) {
                    throw ParserException.createForMalformedContainer("ContentEncodingOrder " + j + " not supported", null);
                }
                return;
            case 20530:
                if (j != 1) {
                    throw ParserException.createForMalformedContainer("ContentEncodingScope " + j + " not supported", null);
                }
                return;
            case 21420:
                // Adds the segment offset to the raw value with no scaling; for example j = 1000
                // with an offset of 500 gives 1500.
                matroskaReader.trackTimecodeBase = j + matroskaReader.segmentTimecodeOffset;
                return;
            case 21432: {
                // Remaps the container's codes: 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other code
                // leaves the track's previous stereoMode untouched.
                int i2 = (int) j;
                matroskaReader.startElement(i);
                if (i2 == 0) {
                    matroskaReader.currentTrack.stereoMode = 0;
                } else if (i2 == 1) {
                    matroskaReader.currentTrack.stereoMode = 2;
                } else if (i2 == 3) {
                    matroskaReader.currentTrack.stereoMode = 1;
                } else if (i2 == 15) {
                    matroskaReader.currentTrack.stereoMode = 3;
                }
                return;
            }
            case 21680:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.displayWidth = (int) j;
                return;
            case 21682:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.displayUnit = (int) j;
                return;
            case 21690:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.displayHeight = (int) j;
                return;
            case 21930:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.flagForced = j == 1L;
                return;
            case 21938: {
                matroskaReader.startElement(i);
                Track track = matroskaReader.currentTrack;
                track.hasColorInfo = true;
                track.encryptionKeyId = (int) j;
                return;
            }
            case 21998:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.defaultDurationNs = (int) j;
                return;
            case 22186:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.codecDelayNs = j;
                return;
            case 22203:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.seekPreRollNs = j;
                return;
            case 25188:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.audioBitDepth = (int) j;
                return;
            case 30114:
                matroskaReader.callbackEventTimestamp = j;
                return;
            case 30321: {
                matroskaReader.startElement(i);
                // Codes 0 through 3 are copied one-to-one; any other value leaves projectionType
                // as it was.
                int i4 = (int) j;
                if (i4 == 0) {
                    matroskaReader.currentTrack.projectionType = 0;
                } else if (i4 == 1) {
                    matroskaReader.currentTrack.projectionType = 1;
                } else if (i4 == 2) {
                    matroskaReader.currentTrack.projectionType = 2;
                } else if (i4 == 3) {
                    matroskaReader.currentTrack.projectionType = 3;
                }
                return;
            }
            case 2352003:
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.defaultSampleDuration = (int) j;
                return;
            // Stored unscaled, unlike the time values above.
            case 2807729:
                matroskaReader.timestampScale = j;
                return;
            default:
                // Ids not matched above fall through to a second switch for the colour-related
                // ids; anything still unmatched is ignored.
                switch (i) {
                    case 21945: {
                        matroskaReader.startElement(i);
                        // Swaps the two codes, 1 to 2 and 2 to 1; other values keep the previous
                        // colorRange.
                        int i5 = (int) j;
                        if (i5 == 1) {
                            matroskaReader.currentTrack.colorRange = 2;
                        } else if (i5 == 2) {
                            matroskaReader.currentTrack.colorRange = 1;
                        }
                        return;
                    }
                    case 21946: {
                        matroskaReader.startElement(i);
                        // The helper's -1 result is treated as "unknown", so the track keeps its
                        // previous colorSpace rather than storing -1.
                        int i7 = io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((int) j);
                        if (i7 != -1) {
                            matroskaReader.currentTrack.colorSpace = i7;
                        }
                        return;
                    }
                    case 21947: {
                        matroskaReader.startElement(i);
                        // hasColorInfo is set before the mapping, so it becomes true even when the
                        // value maps to -1 and colorTransfer is left unchanged.
                        matroskaReader.currentTrack.hasColorInfo = true;
                        int i9 = io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((int) j);
                        if (i9 != -1) {
                            matroskaReader.currentTrack.colorTransfer = i9;
                        }
                        return;
                    }
                    case 21948:
                        matroskaReader.startElement(i);
                        matroskaReader.currentTrack.maxContentLuminance = (int) j;
                        return;
                    case 21949:
                        matroskaReader.startElement(i);
                        matroskaReader.currentTrack.maxFrameAverageLuminance = (int) j;
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Handles a binary element with id `i` and payload size `i2` bytes; most cases either read
     * exactly those bytes into a new array or skip them, while ids 161 and 163 run a staged block
     * parser whose progress lives in blockParseState, sampleIndex and the sample-size array on the
     * reader.
     */
    public final void onElementBinary(int i, int i2, ExtractorInput extractorInput) throws ParserException {
        MatroskaReader matroskaReader = (MatroskaReader) this.wrapped;
        BlockState blockState = matroskaReader.blockState;
        SparseArray sparseArray = matroskaReader.tracks;
        ParsableByteArray parsableByteArray = matroskaReader.scratch;
        ParsableByteArray parsableByteArray2 = matroskaReader.scratch2;
        switch (i) {
            case 165: {
                // Only acted on while a block is mid-parse in state 2; the payload is kept in the
                // codec buffer only when blockAddId is 4 and the block's track codec is "V_VP9",
                // and skipped otherwise.
                if (matroskaReader.blockParseState == 2) {
                    Track track = (Track) sparseArray.get(matroskaReader.blockTrackNumber);
                    int addId = matroskaReader.blockAddId;
                    ParsableByteArray codec = matroskaReader.codec;
                    if (addId == 4 && "V_VP9".equals(track.codecId)) {
                        codec.reset(i2);
                        extractorInput.readFully(codec.data, 0, i2);
                        return;
                    }
                    extractorInput.skipFully(i2);
                }
                return;
            }
            case 16877: {
                matroskaReader.startElement(i);
                Track track = matroskaReader.currentTrack;
                int addIdType = track.addIdType;
                // Only these two addIdType values keep the payload as track data; any other type
                // has its bytes skipped.
                if (addIdType == 1685485123 || addIdType == 1685480259) {
                    byte[] bArr = new byte[i2];
                    track.data = bArr;
                    extractorInput.readFully(bArr, 0, i2);
                    return;
                }
                extractorInput.skipFully(i2);
                return;
            }
            case 16981: {
                matroskaReader.startElement(i);
                byte[] bArr = new byte[i2];
                matroskaReader.currentTrack.contentEncryptionKey = bArr;
                extractorInput.readFully(bArr, 0, i2);
                return;
            }
            case 18402: {
                // The key bytes are read before startElement is called, then wrapped in a
                // SampleCryptoInfo with mode 1 and zeros for the last two fields.
                byte[] bArr = new byte[i2];
                extractorInput.readFully(bArr, 0, i2);
                matroskaReader.startElement(i);
                matroskaReader.currentTrack.encryptionInfo = new SampleCryptoInfo(1, bArr, 0, 0);
                return;
            }
            case 21419:
                // Right-aligns the id bytes in a zeroed 4-byte buffer before reading it as an unsigned int.
                if (i2 < 0 || i2 > 4) {
                    throw ParserException.createForMalformedContainer("SeekID size " + i2 + " not supported", null);
                }
                // The shared scratch buffer is zeroed first so leftover bytes from an earlier read
                // cannot fill the high end; for example i2 = 2 with bytes 0x12 0x34 gives 00 00 12
                // 34, read as 4660.
                Arrays.fill(parsableByteArray.data, (byte) 0);
                extractorInput.readFully(parsableByteArray.data, 4 - i2, i2);
                parsableByteArray.setPosition(0);
                matroskaReader.sampleWidth = (int) parsableByteArray.readUnsignedInt();
                return;
            case 25506: {
                matroskaReader.startElement(i);
                byte[] bArr = new byte[i2];
                matroskaReader.currentTrack.codecName = bArr;
                extractorInput.readFully(bArr, 0, i2);
                return;
            }
            case 30322: {
                matroskaReader.startElement(i);
                byte[] bArr = new byte[i2];
                matroskaReader.currentTrack.codecPrivate = bArr;
                extractorInput.readFully(bArr, 0, i2);
                return;
            }
            default: {
                // Only the two block ids reach the parser below; any other id without a case is
                // malformed input.
                if (i != 161 && i != 163) {
                    throw ParserException.createForMalformedContainer("Unexpected id: " + i, null);
                }
                // In state 0 the block's track number is read as a varint of at most 8 bytes, and
                // its length becomes dataStart, which every later size calculation subtracts from
                // i2.
                if (matroskaReader.blockParseState == 0) {
                    matroskaReader.blockTrackNumber = (int) blockState.readVarint(extractorInput, false, true, 8);
                    matroskaReader.dataStart = blockState.varintLength;
                    // Cleared at the start of each block so a duration from an earlier block does
                    // not carry over.
                    matroskaReader.blockDurationUs = -9223372036854775807L;
                    matroskaReader.blockParseState = 1;
                    parsableByteArray2.reset(0);
                }
                Track track = (Track) sparseArray.get(matroskaReader.blockTrackNumber);
                // For a track number with no registered track, the rest of the element is skipped
                // and the state returns to 0, so the next block starts fresh.
                if (track == null) {
                    extractorInput.skipFully(i2 - matroskaReader.dataStart);
                    matroskaReader.blockParseState = 0;
                    return;
                }
                // getClass() dereferences output, so a track without an output fails here with
                // NullPointerException before any header bytes are read.
                track.output.getClass();
                if (matroskaReader.blockParseState == 1) {
                    // Three header bytes are gathered: bytes 0 and 1 hold the relative timecode
                    // used further down and byte 2 holds the flags.
                    matroskaReader.readScratch(extractorInput, 3);
                    // Bits 1-2 of the flags byte select the lacing type.
                    int lacing = (parsableByteArray2.data[2] & 6) >> 1;
                    if (lacing == 0) {
                        // Without lacing there is one sample covering the rest of the element; for
                        // example i2 = 100 and dataStart = 1 give 100 - 1 - 3 = 96 bytes.
                        matroskaReader.sampleCount = 1;
                        int[] sizes = matroskaReader.sampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        matroskaReader.sampleSizes = sizes;
                        sizes[0] = i2 - matroskaReader.dataStart - 3;
                    } else {
                        matroskaReader.readScratch(extractorInput, 4);
                        // The fourth header byte stores the frame count minus one, so a byte of 2
                        // means 3 frames and the counts run from 1 to 256.
                        int count = (parsableByteArray2.data[3] & 0xff) + 1;
                        matroskaReader.sampleCount = count;
                        // The size array is reused across blocks and only replaced when too small,
                        // growing to the larger of double its length and the count; length 4 with
                        // count 7 gives 8.
                        int[] sizes = matroskaReader.sampleSizes;
                        if (sizes == null) {
                            sizes = new int[count];
                        } else if (sizes.length < count) {
                            sizes = new int[Math.max(sizes.length * 2, count)];
                        }
                        matroskaReader.sampleSizes = sizes;
                        if (lacing == 2) {
                            // Fixed-size lacing: all frames share the remaining bytes equally.
                            int laceBytes = i2 - matroskaReader.dataStart - 4;
                            int laceCount = matroskaReader.sampleCount;
                            Arrays.fill(sizes, 0, laceCount, laceBytes / laceCount);
                        } else if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            int index = 0;
                            int totalSize = 0;
                            int offset = 4;
                            int lastIndex;
                            while (true) {
                                // Sizes are read for every frame but the last, which gets whatever
                                // the element has left after the header and the other frames.
                                lastIndex = matroskaReader.sampleCount - 1;
                                if (index >= lastIndex) {
                                    break;
                                }
                                matroskaReader.sampleSizes[index] = 0;
                                while (true) {
                                    int next = offset + 1;
                                    // The scratch is extended one byte at a time, so a size
                                    // written as 255 then 45 adds up to 300 and stops at the first
                                    // byte below 255.
                                    matroskaReader.readScratch(extractorInput, next);
                                    int value = parsableByteArray2.data[offset] & 0xff;
                                    int size = matroskaReader.sampleSizes[index] += value;
                                    offset = next;
                                    if (value != 255) {
                                        totalSize += size;
                                        index++;
                                        break;
                                    }
                                }
                            }
                            // For example i2 = 1000, dataStart = 1, and 3 frames sized by bytes
                            // 255,45 and 200 end at offset 7 with a total of 500, leaving 1000 - 1
                            // - 7 - 500 = 492 for the last frame.
                            matroskaReader.sampleSizes[lastIndex] = i2 - matroskaReader.dataStart - offset - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: the first size is a varint, the following ones are signed differences.
                            int index = 0;
                            int totalSize = 0;
                            int offset = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = matroskaReader.sampleCount - 1;
                                if (index >= lastIndex) {
                                    break;
                                }
                                matroskaReader.sampleSizes[index] = 0;
                                int next = offset + 1;
                                matroskaReader.readScratch(extractorInput, next);
                                // A zero first byte has no marker bit, so the varint length cannot
                                // be found and the block is rejected.
                                if (parsableByteArray2.data[offset] == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                }
                                int lengthBits = 0;
                                int end;
                                long value;
                                while (true) {
                                    if (lengthBits >= 8) {
                                        value = 0L;
                                        end = next;
                                        break;
                                    }
                                    // Scans from the top bit down; the count of leading zero bits
                                    // gives how many extra bytes follow, so a first byte of 0x40
                                    // means one extra byte.
                                    int mask = 1 << 7 - lengthBits;
                                    if ((parsableByteArray2.data[offset] & mask) == 0) {
                                        lengthBits++;
                                        continue;
                                    }
                                    end = next + lengthBits;
                                    matroskaReader.readScratch(extractorInput, end);
                                    // The marker bit is cleared before the following bytes are
                                    // appended big-endian.
                                    value = parsableByteArray2.data[offset] & 0xff & ~mask;
                                    for (; next < end; next++) {
                                        value = value << 8 | parsableByteArray2.data[next] & 0xff;
                                    }
                                    if (index > 0) {
                                        // Every size after the first is a signed difference,
                                        // stored with a bias of 2^(7*lengthBits+6) - 1; for one
                                        // byte the bias is 63, so 0xBF means 0 and 0x81 means -62.
                                        value -= (1L << lengthBits * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Rejected before narrowing so an oversized value cannot wrap into
                                // a wrong int size.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }
                                int size = (int) value;
                                int[] laceSizes = matroskaReader.sampleSizes;
                                if (index != 0) {
                                    // Differences add to the previous frame's size; a first size
                                    // of 100 followed by a difference of +5 gives 105.
                                    size += laceSizes[index - 1];
                                }
                                laceSizes[index] = size;
                                totalSize += size;
                                index++;
                                offset = end;
                            }
                            matroskaReader.sampleSizes[lastIndex] = i2 - matroskaReader.dataStart - offset - totalSize;
                        }
                    }
                    byte[] header = parsableByteArray2.data;
                    // A signed 16-bit big-endian value: header[0] is a byte and sign-extends on
                    // the shift, so 0xFF 0xF6 gives -10.
                    int relativeTimecode = header[1] & 0xff | header[0] << 8;
                    long timecodeUs = matroskaReader.timecodeUs;
                    // The block time is the stored cluster timecode plus the scaled relative
                    // offset, which can be negative.
                    matroskaReader.blockTimeUs = matroskaReader.scaleTimestamp(relativeTimecode) + timecodeUs;
                    // Flags become 1 when the track's number field is 2, or when this is id 163
                    // with the top bit of the flags byte set; otherwise 0.
                    matroskaReader.blockFlags = track.number != 2 && (i != 163 || (parsableByteArray2.data[2] & 0x80) != 128) ? 0 : 1;
                    matroskaReader.blockParseState = 2;
                    matroskaReader.sampleIndex = 0;
                }
                // For id 163 every remaining sample is written and committed at once, each timed
                // at blockTimeUs plus sampleIndex * defaultSampleDuration / 1000; for example a
                // duration of 20000 puts sample 2 at +40. The state then returns to 0.
                if (i == 163) {
                    while (true) {
                        int sampleIndex = matroskaReader.sampleIndex;
                        if (sampleIndex >= matroskaReader.sampleCount) {
                            break;
                        }
                        int written = matroskaReader.writeSampleData(extractorInput, track, matroskaReader.sampleSizes[sampleIndex], false);
                        long blockTimeUs = matroskaReader.blockTimeUs;
                        matroskaReader.commitSample(track, matroskaReader.sampleIndex * track.defaultSampleDuration / 1000 + blockTimeUs, matroskaReader.blockFlags, written, 0);
                        matroskaReader.sampleIndex++;
                    }
                    matroskaReader.blockParseState = 0;
                    return;
                }
                // For id 161 samples are written with the last argument true, each returned value
                // replaces its entry in sampleSizes, nothing is committed here and the state stays
                // at 2.
                while (true) {
                    int sampleIndex = matroskaReader.sampleIndex;
                    if (sampleIndex >= matroskaReader.sampleCount) {
                        return;
                    }
                    int[] sizes = matroskaReader.sampleSizes;
                    sizes[sampleIndex] = matroskaReader.writeSampleData(extractorInput, track, sizes[sampleIndex], true);
                    matroskaReader.sampleIndex++;
                }
            }
        }
    }

    /**
     * Only a true flag changes the store; a false flag is ignored, so no index is ever removed
     * from here.
     */
    public final void onIndexChanged(int i, boolean z) {
        SparseStore sparseStore = (SparseStore) this.wrapped;
        if (z) {
            sparseStore.addIndex(i);
        }
    }

    /**
     * Nothing is done on disconnect; state is only updated in the setup callback.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Returns early when this listener is in ReferrerState.pending. Code 0 reads the referrer,
     * saves it when either "fb" or "facebook" matches through the StringsKt helper, and marks it
     * updated; code 2 only marks it updated; other codes change nothing. A RemoteException returns
     * before the connection is ended, and other throwables go to ReferrerState.handleThrowable.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.wrapped;
        if (ReferrerState.pending.contains(this)) {
            return;
        }
        try {
            if (i == 0) {
                ReferrerDetails referrerDetails;
                try {
                    referrerDetails = installReferrerClient.getInstallReferrer();
                } catch (RemoteException e) {
                    return;
                }
                String installReferrer = referrerDetails.getInstallReferrer();
                if (installReferrer != null && (StringsKt.Wwwwwwwwwwwwwwwwwwwwwwww(installReferrer, "fb", false) || StringsKt.Wwwwwwwwwwwwwwwwwwwwwwww(installReferrer, "facebook", false))) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
                    com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", installReferrer).apply();
                }
                // Set for any result with code 0, whether or not the referrer matched or was null,
                // so a non-matching referrer is also counted as updated.
                com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            // Reached after codes 0 and 2 and any other code, and failures while ending the
            // connection are swallowed.
            try {
                installReferrerClient.endConnection();
            } catch (Exception e) {
                // ignored
            }
        } catch (Throwable th) {
            ReferrerState.handleThrowable(this, th);
        }
    }

    @Override
    public final boolean isVisible() {
        // Visibility is decided entirely by the native ad's process callback each time it is
        // asked.
        return ((io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.wrapped).getProcessCallback().processVisibilityTrackerShown();
    }

    @Override
    public final void onPlaylistUpdated(Playlist playlist) {
        io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwww hlsMediaPeriod = (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwww) this.wrapped;
        // Passes the period itself to its callback, so the listener learns which period saw the
        // playlist change.
        hlsMediaPeriod.Kkkkkkkkkkkkkkkkkkkk.onPlaylistUpdated(hlsMediaPeriod);
    }

    /**
     * The surface methods below forward to the wrapped SurfaceProducer one-to-one, with the id
     * taken from id().
     */
    @Override
    public final int getHeight() {
        return ((TextureRegistry$SurfaceProducer) this.wrapped).getHeight();
    }

    @Override
    public final long getId() {
        return ((TextureRegistry$SurfaceProducer) this.wrapped).id();
    }

    @Override
    public final Surface getSurface() {
        return ((TextureRegistry$SurfaceProducer) this.wrapped).getSurface();
    }

    @Override
    public final int getWidth() {
        return ((TextureRegistry$SurfaceProducer) this.wrapped).getWidth();
    }

    @Override
    public final void release() {
        ((TextureRegistry$SurfaceProducer) this.wrapped).release();
        // Cleared after release so this holder no longer refers to the producer; any later surface
        // call then fails with NullPointerException.
        this.wrapped = null;
    }

    @Override
    public final void scheduleFrame() {
        ((TextureRegistry$SurfaceProducer) this.wrapped).scheduleFrame();
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, int i2) {
        ((TextureRegistry$SurfaceProducer) this.wrapped).setSize(i, i2);
    }

    /**
     * Leaves wrapped null; only the ad-show callbacks tolerate that state.
     */
    public Wwwwwww_2() {
    }

    /**
     * Picks the owned object by selector: 14, 17 and 21 create a SparseStore, a SparseArray and a
     * single-thread executor; any other value, such as 5, creates the helper with argument 11.
     */
    public Wwwwwww_2(int i) {
        switch (i) {
            case 14:
                this.wrapped = new SparseStore();
                return;
            case 17:
                this.wrapped = new SparseArray<>();
                return;
            case 21:
                this.wrapped = Executors.newSingleThreadExecutor();
                return;
            default:
                this.wrapped = new com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(11);
                return;
        }
    }

    /**
     * The request argument is not stored; the holder only gets a counter starting at 0.
     */
    public Wwwwwww_2(com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww request) {
        this.wrapped = new AtomicLong(0L);
    }

    @Override
    public final void trackImpression() {
        io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 nativeAd = (io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.wrapped;
        // The flag is set before the callback runs, so it is already true while the impression is
        // processed.
        nativeAd.Kkkkkkkkkkkkkkkkkkkkkkkkkk = true;
        nativeAd.getProcessCallback().processVisibilityTrackerImpression();
    }

    /**
     * Each call decrements the period's pending counter, and only the call that brings it to zero
     * or below builds the groups and reports the period as prepared.
     */
    public final void prepareSamples() {
        io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwww hlsMediaPeriod = (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwwwwwwwww) this.wrapped;
        if (--hlsMediaPeriod.Kkkkkkkkkkkkkkkkkkk > 0) {
            return;
        }
        io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2[] wrappers = hlsMediaPeriod.Kkkkkkkkkkkkkkkkk;
        int i2 = 0;
        // First pass only sizes the result: with two wrappers whose Kk lengths are 2 and 3, the
        // array gets 5 slots.
        for (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2 wrapper : wrappers) {
            wrapper.Wwwwwwwwwwwwwwwwwwwwwww();
            i2 += wrapper.Kk.length;
        }
        io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkk_2[] groups = new io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkk_2[i2];
        int i3 = 0;
        io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2[] wrappers2 = hlsMediaPeriod.Kkkkkkkkkkkkkkkkk;
        // Second pass copies entries in wrapper order, so the first wrapper's entries fill slots 0
        // and 1 and the second wrapper's fill slots 2 through 4.
        for (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2 wrapper2 : wrappers2) {
            wrapper2.Wwwwwwwwwwwwwwwwwwwwwww();
            int i4 = wrapper2.Kk.length;
            for (int i5 = 0; i5 < i4; i5++) {
                wrapper2.Wwwwwwwwwwwwwwwwwwwwwww();
                groups[i3] = wrapper2.Kk.get(i5);
                i3++;
            }
        }
        // Set before onPrepared so the callback sees the combined groups.
        hlsMediaPeriod.Kkkkkkkkkkkkkkkkkk = new ImageCompanion(groups);
        hlsMediaPeriod.Kkkkkkkkkkkkkkkkkkkk.onPrepared(hlsMediaPeriod);
    }

    /**
     * Success and failure both count down, so a thread waiting on the latch is released either
     * way.
     */
    public final void onLoadComplete() {
        ((CountDownLatch) this.wrapped).countDown();
    }

    public final void onLoadFailed() {
        ((CountDownLatch) this.wrapped).countDown();
    }

    // Inlines mraid.js into the creative and embeds it as a base64 data URL in a sandboxed iframe.
    public final String buildMraidHtml(String scriptContent) throws IOException {
        // The creative gets a viewport meta tag and margin-free style prepended, and its script
        // tag for mraid.js is swapped for the asset's inline source before encoding; the bridge
        // script stays in the outer page, and the iframe's sandbox allows scripts and same-origin
        // access.
        MediaFileHelper mediaFileHelper = (MediaFileHelper) this.wrapped;
        String mraidScript = mediaFileHelper.readAsset("mraid.js");
        return StringsKt.Illllllllllllllllllllll("\n            <script>" + mediaFileHelper.readAsset("mraid-bridge.js") + "</script>\n            <iframe id=\"adFrame\"\n                style=\"width:100vw; height:100vh; border:none;\"\n                src=\"data:text/html;base64," + Base64.encodeToString(StringsKt.Illllllllllllllllllllll(StringsKt.Kkkkkkkkkkkkkkkkkkkk(androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        ", scriptContent), "<script src=\"mraid.js\"></script>", PathStringUtils.concatThreeStrings("<script>", mraidScript, "</script>"), false)).getBytes(Charsets.UTF_8), 1) + "\"\n                sandbox=\"allow-scripts allow-same-origin\"\n            >\n            </iframe>\n        ");
    }

    /**
     * The second argument is ignored; only the first is held.
     */
    public Wwwwwww_2(Object obj, Object extra) {
        this.wrapped = obj;
    }
}
