/*
 * Adds no members to LevelPlay's impression data listener interface; the provider registers
 * instances with LevelPlay.
 */
package com.moloco.sdk.internal.ilrd.provider;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public final class LevelPlayImpressionListener implements LevelPlayImpressionDataListener {

    public LevelPlayImpressionListener() {

    }
}
