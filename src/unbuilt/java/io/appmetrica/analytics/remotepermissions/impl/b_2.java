/*
 * Maps a FeatureConfig to and from the e_2 protobuf message, whose field a holds each permitted
 * permission as a UTF-8 byte array. Encoding walks the model's permissions in iteration order.
 * Decoding turns each byte array back into a String and passes the list to
 * CollectionsKt.Illllllll, which gives the Set for the new FeatureConfig. fromModel and toModel
 * only delegate to the two a overloads.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;
import io.appmetrica.analytics.remotepermissions.internal.config.FeatureConfig;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class b_2 implements ProtobufConverter<FeatureConfig, e_2> {

    @NotNull
    public final e_2 a(@NotNull final FeatureConfig value) {
        final e_2 proto = new e_2();
        final Iterable<String> permittedPermissions = value.getPermittedPermissions();
        // The list is presized to the collection's size, or to 10 when the iterable does not
        // expose a size.
        final ArrayList<byte[]> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permittedPermissions, 10));
        for (String permission : permittedPermissions) {
            list.add(permission.getBytes(Charsets.UTF_8));
        }
        // With no permissions this stores a zero-length array, not null.
        proto.a = list.toArray(new byte[0][]);
        return proto;
    }

    @Override
    @NotNull
    public e_2 fromModel(@NotNull final FeatureConfig value) {
        return a(value);
    }

    @Override
    @NotNull
    public FeatureConfig toModel(@NotNull final e_2 value) {
        return a(value);
    }

    @NotNull
    public final FeatureConfig a(@NotNull final e_2 value) {
        final byte[][] permittedPermissions = value.a;
        final Set result;
        // A message whose field was never set carries null here and decodes to an empty set
        // instead of throwing.
        if (permittedPermissions != null) {
            final ArrayList<String> list = new ArrayList<>(permittedPermissions.length);
            for (byte[] bytes : permittedPermissions) {
                list.add(new String(bytes, Charsets.UTF_8));
            }
            result = CollectionsKt.Illllllll(list);
        } else {
            result = EmptySet.INSTANCE;
        }
        return new FeatureConfig(result);
    }
}
