/*
 * Holds nine optional values, four strings and five nested objects, and is marked for kotlinx
 * serialization. Its constructor takes a bitmask alongside every value and keeps an argument only
 * when the argument's bit is set, so callers must pass the mask and the values in parameter order.
 * A single companion instance is created when the class loads.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class OrtbOptionalFields {

	/**
	 * All nine fields are final, are set only in the constructor, and any of them may be null.
	 */
	public final String firstText;
	public final String secondText;
	public final String thirdText;
	public final String fourthText;
	public final GestureSerializer firstNested;
	public final DECCtaSerializable secondNested;
	public final AppIcon thirdNested;
	public final DECRatingSerializable fourthNested;
	public final AppName fifthNested;

	/**
	 * Assigned once in the static block at the end of the class.
	 */
	@NotNull
	public static final OrtbOptionalFieldsCompanion Companion;

	// Each bit of seen marks a field that was present; absent fields stay null.
	public OrtbOptionalFields(
		int seen,
		String firstText,
		String secondText,
		String thirdText,
		String fourthText,
		GestureSerializer firstNested,
		DECCtaSerializable secondNested,
		AppIcon thirdNested,
		DECRatingSerializable fourthNested,
		AppName fifthNested
	) {
		// Bits follow parameter order, from 0x1 for firstText to 0x100 for fifthNested; for
		// example, seen = 0x5 keeps firstText and thirdText and nulls the rest.
		if (0 == (seen & 0x00000001)) {
			this.firstText = null;
		} else {
			this.firstText = firstText;
		}
		if (0 == (seen & 0x00000002)) {
			this.secondText = null;
		} else {
			this.secondText = secondText;
		}
		if (0 == (seen & 0x00000004)) {
			this.thirdText = null;
		} else {
			this.thirdText = thirdText;
		}
		if (0 == (seen & 0x00000008)) {
			this.fourthText = null;
		} else {
			this.fourthText = fourthText;
		}
		if (0 == (seen & 0x00000010)) {
			this.firstNested = null;
		} else {
			this.firstNested = firstNested;
		}
		if (0 == (seen & 0x00000020)) {
			this.secondNested = null;
		} else {
			this.secondNested = secondNested;
		}
		if (0 == (seen & 0x00000040)) {
			this.thirdNested = null;
		} else {
			this.thirdNested = thirdNested;
		}
		if (0 == (seen & 0x00000080)) {
			this.fourthNested = null;
		} else {
			this.fourthNested = fourthNested;
		}
		// Bits above 0x100 are never checked, so setting them has no effect.
		if (0 == (seen & 0x00000100)) {
			this.fifthNested = null;
		} else {
			this.fifthNested = fifthNested;
		}
	}

	static {
		Companion = new OrtbOptionalFieldsCompanion();
	}
}
