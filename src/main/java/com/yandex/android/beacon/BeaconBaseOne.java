/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.yandex.android.beacon;

public abstract class BeaconBaseOne {

}
