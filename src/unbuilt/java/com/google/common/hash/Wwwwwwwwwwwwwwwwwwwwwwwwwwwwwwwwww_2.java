/*
 * Privileged action whose run returns the result of a static helper on
 * LittleEndianByteArray.UnsafeByteArray.
 */
package com.google.common.hash;

import java.security.PrivilegedExceptionAction;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() {
        return LittleEndianByteArray.UnsafeByteArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
