/*
 * Defers one of five player lookups that take a state and a boolean until get() runs. Kinds 0 to 3
 * use the media3 SimpleBasePlayer, and any other kind uses the exoplayer2 one.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements Supplier {

	// Selects which SimpleBasePlayer accessor get() forwards to.
	public final int Wwwwwwwwwwww;

	/**
	 * Cast to the State class of whichever player the kind selects, so it must belong to that
	 * player.
	 */
	public final Object Wwwwwwwwwww;

	public final boolean Wwwwwwwwww;

	/**
	 * Argument order here is kind, target, flag, unlike the sibling supplier that takes kind last.
	 */
	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int kind, Object target, boolean flag) {
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwwww = target;
		this.Wwwwwwwwww = flag;
	}

	@Override
	public final Object get() {
		switch (Wwwwwwwwwwww) {
			case 0:
				return SimpleBasePlayer.Kkkk(
						(SimpleBasePlayer.State) Wwwwwwwwwww,
						Wwwwwwwwww);
			case 1:
				return SimpleBasePlayer.Kkkkk(
						(SimpleBasePlayer.State) Wwwwwwwwwww,
						Wwwwwwwwww);
			case 2:
				return SimpleBasePlayer.Illlllllllllllllllllll(
						(SimpleBasePlayer.State) Wwwwwwwwwww,
						Wwwwwwwwww);
			case 3:
				return SimpleBasePlayer.Illllllllllllllllllllll(
						(SimpleBasePlayer.State) Wwwwwwwwwww,
						Wwwwwwwwww);
			default:
				return com.google.android.exoplayer2.SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
						(com.google.android.exoplayer2.SimpleBasePlayer.State) Wwwwwwwwwww, Wwwwwwwwww);
		}
	}
}
