/*
 * Collects prepared assets in four maps (data, image, title and video) plus a list of failed
 * assets, and gives them value-style equality, hashing and printing. getText reads the data map
 * with an Integer key. The constructor also builds a Kotlin lazy value from an
 * AssetsLazyInitializer that receives this instance; equals, hashCode and toString leave that
 * value out.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.moloco.sdk.internal.AssetsLazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PreparedNativeAssets {
    public final LinkedHashMap dataMap;
    public final LinkedHashMap imageMap;
    public final LinkedHashMap titleMap;
    public final LinkedHashMap videoMap;
    public final ArrayList failedAssets;
    public final Lazy lazyValue;

    public PreparedNativeAssets(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, LinkedHashMap linkedHashMap3, LinkedHashMap linkedHashMap4, ArrayList arrayList) {
        this.dataMap = linkedHashMap;
        this.imageMap = linkedHashMap2;
        this.titleMap = linkedHashMap3;
        this.videoMap = linkedHashMap4;
        this.failedAssets = arrayList;
        // Kotlin lazy defers the initializer until lazyValue is first read, so nothing is computed
        // during construction.
        this.lazyValue = LazyKt.lazy(new AssetsLazyInitializer(this, 5));
    }

    /**
     * Returns null both when no data asset is stored under i and when the stored asset's value is
     * null.
     */
    public final String getText(int i) {
        DataAsset dataAsset = (DataAsset) this.dataMap.get(Integer.valueOf(i));
        if (dataAsset != null) {
            return dataAsset.value;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        // The same reference always counts as equal; otherwise all four maps and the failure list
        // must match.
        if (this != obj) {
            if (!(obj instanceof PreparedNativeAssets)) {
                return false;
            }
            PreparedNativeAssets preparedNativeAssets = (PreparedNativeAssets) obj;
            if (!this.dataMap.equals(preparedNativeAssets.dataMap) || !this.imageMap.equals(preparedNativeAssets.imageMap) || !this.titleMap.equals(preparedNativeAssets.titleMap) || !this.videoMap.equals(preparedNativeAssets.videoMap) || !this.failedAssets.equals(preparedNativeAssets.failedAssets)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold, starting with dataMap, then the image, title and video
        // maps, with failedAssets added last; it covers the same fields that equals compares.
        return this.failedAssets.hashCode() + ((this.videoMap.hashCode() + ((this.titleMap.hashCode() + ((this.imageMap.hashCode() + (this.dataMap.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PreparedNativeAssets(data=" + this.dataMap + ", images=" + this.imageMap + ", titles=" + this.titleMap + ", videos=" + this.videoMap + ", failedAssets=" + this.failedAssets + ')';
    }
}
