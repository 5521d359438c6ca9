/*
 * Empty implementation that adds no members to DivTooltipRestrictor.
 */
package com.yandex.div.core;

public final class DivTooltipRestrictorImpl implements DivTooltipRestrictor {}
