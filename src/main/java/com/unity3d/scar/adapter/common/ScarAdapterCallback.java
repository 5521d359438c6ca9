/*
 * Empty callback interface that declares no methods of its own.
 */
package com.unity3d.scar.adapter.common;

public interface ScarAdapterCallback {
}
