/*
 * Empty implementation that adds no members to DivViewConfig.
 */
package com.yandex.div.core;

public final class DivViewConfigImpl implements DivViewConfig {}
