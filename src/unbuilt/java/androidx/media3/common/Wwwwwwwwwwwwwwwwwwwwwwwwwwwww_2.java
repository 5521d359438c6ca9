/*
 * Holds an object, an int and a selector kind so one instance can stand in for a listener-set
 * event, an accessibility command, an event invoker or a message supplier. invoke() casts the
 * stored object and the listener according to kind and forwards both, with the int, to a static or
 * instance method. perform() and get() ignore kind. The three-argument constructor sets all fields
 * directly; the two-argument one fixes kind at 6 and stores a view description for get().
 */
package androidx.media3.common;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import events.EventInvoker;

import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk;
import io.bidmachine.media3.common.Www;
import io.bidmachine.media3.common.Wwwwwwwwwwwww_2;
import io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkkk_2;

import logging.MessageSupplier;

import yads.of1;
import yads.we2;
import yads.wl1;
import yads.xn0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements ListenerSet.Event,
               AccessibilityViewCommand,
               EventInvoker,
               of1,
               MessageSupplier {

	// Selects which callback invoke() forwards to.
	public final int Wwwwwwwwwwww;
	/**
	 * Its runtime type must match the cast applied on the chosen path, otherwise a
	 * ClassCastException is thrown.
	 */
	public final Object Wwwwwwwwww;
	public final int Wwwwwwwwwww;

	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int overlappingCount, String adViewDescription) {
		this.Wwwwwwwwwwww = 6;
		Wwwwwwwwwww = overlappingCount;
		Wwwwwwwwww = adViewDescription;
	}

	@Override
	public Object get() {
		// Works only when the stored object is a String, as the two-argument constructor provides.
		String str = (String) Wwwwwwwwww;
		// For a count of 3 and description "banner" the result ends "overlapping views count - 3,
		// ad view - banner)".
		StringBuilder sb = new StringBuilder("Show wasn't tracked: ad view is covered by too many views (overlapping views count - ");
		sb.append(Wwwwwwwwwww);
		sb.append(", ad view - ");
		sb.append(str);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public void invoke(Object listener) {
		switch (Wwwwwwwwwwww) {
			case 0:
				SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwww((MediaItem) Wwwwwwwwww, Wwwwwwwwwww, (Player.Listener) listener);
				return;
			case 1:
				SimpleBasePlayer.Kkkkkkkkkkkkkkkkkk((SimpleBasePlayer.State) Wwwwwwwwww, Wwwwwwwwwww, (Player.Listener) listener);
				return;
			case 3:
				Kkkkkkkkkkkkkk_2 source = (Kkkkkkkkkkkkkk_2) Wwwwwwwwww;
				Www callback = (Www) listener;
				Kkkkkkkkkkkkkkkkkkkkk value = source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
				callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
				return;
			case 4:
				Wwwwwwwwwwwww_2 publisher = (Wwwwwwwwwwwww_2) Wwwwwwwwww;
				int eventKind = Wwwwwwwwwww;
				((Www) listener).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(publisher, eventKind);
				return;
			// Kinds 2, 5, 6 and any other value not listed above land here.
			default:
				xn0.a((wl1) Wwwwwwwwww, Wwwwwwwwwww, (we2) listener);
				return;
		}
	}

	@Override
	public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
		return SideSheetBehavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
				(SideSheetBehavior) Wwwwwwwwww, Wwwwwwwwwww, view, commandArguments);
	}

	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int value, int kind) {
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwww = target;
		this.Wwwwwwwwwww = value;
	}
}
