/*
 * Defers one of three SimpleBasePlayer lookups on a state and an index until get() is called. The
 * kind chosen at construction picks which lookup runs.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements Supplier {

	// Selects which SimpleBasePlayer accessor get() forwards to.
	public final int Wwwwwwwwwwww;

	public final SimpleBasePlayer.State Wwwwwwwwwww;

	public final int Wwwwwwwwww;

	/**
	 * Arguments arrive as state, index, kind; any kind other than 0 or 1 selects the last
	 * accessor.
	 */
	public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SimpleBasePlayer.State state, int index, int kind) {
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwwww = state;
		this.Wwwwwwwwww = index;
	}

	@Override
	public final Object get() {
		switch (Wwwwwwwwwwww) {
			case 0:
				return SimpleBasePlayer.Kkkkkkkkkkkkkkkk(Wwwwwwwwwww, Wwwwwwwwww);
			case 1:
				return SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkkkkk(Wwwwwwwwwww, Wwwwwwwwww);
			default:
				return SimpleBasePlayer.Wwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
		}
	}
}
