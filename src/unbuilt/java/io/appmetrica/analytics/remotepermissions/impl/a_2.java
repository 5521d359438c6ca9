/*
 * Turns a FeatureConfig into protobuf bytes and back. The b_2 field maps between the model and the
 * e_2 message, and MessageNano does the byte encoding. fromModel does the same conversion as
 * a(FeatureConfig), and toModel delegates to a(byte[]).
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.Converter;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.remotepermissions.internal.config.FeatureConfig;

import org.jetbrains.annotations.NotNull;

public final class a_2 implements Converter<FeatureConfig, byte[]> {

    public final b_2 a = new b_2();

    @NotNull
    public final byte[] a(@NotNull final FeatureConfig model) {
        return MessageNano.toByteArray(a.a(model));
    }

    @Override
    @NotNull
    public byte[] fromModel(@NotNull final FeatureConfig model) {
        return MessageNano.toByteArray(a.a(model));
    }

    @Override
    @NotNull
    public FeatureConfig toModel(@NotNull final byte[] bytes) {
        return a(bytes);
    }

    @NotNull
    public final FeatureConfig a(@NotNull final byte[] bytes) {
        try {
            // The bytes are parsed into a fresh e_2 before any mapping, so a malformed buffer
            // fails inside mergeFrom and never reaches b_2. The exception is rethrown as it is,
            // not wrapped.
            return a.a(MessageNano.mergeFrom(new e_2(), bytes));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked parse exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
