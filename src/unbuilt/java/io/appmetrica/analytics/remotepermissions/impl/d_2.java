/*
 * Forbids any permission that is missing from the set given by the remote configuration. The
 * update and the check both synchronize on this instance. Until a(Set) is called the set is empty,
 * so every permission is forbidden.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

public final class d_2 implements PermissionStrategy {

    // Permissions the remote configuration allows to use.
    public Set a = EmptySet.INSTANCE;

    public synchronized void a(@NotNull final Set<String> permittedPermissions) {
        this.a = permittedPermissions;
    }

    @Override
    public synchronized boolean forbidUsePermission(@NotNull final String permission) {
        return !a.contains(permission);
    }
}
