/*
 * Runnable that calls one of three static methods chosen by the kind given at construction,
 * passing the stored target cast to that method's class.
 */
package com.applovin.impl.sdk.nativeAd;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable
{
	public final int Wwwwwwwwwwww;
	public final Object Wwwwwwwwwww;

	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int kind)
	{
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwwww = target;
	}

	@Override
	public final void run()
	{
		switch (Wwwwwwwwwwww)
		{
		// Any kind other than 0 or 1, such as 2, lands here; a target of another type throws
		// ClassCastException.
		default:
			AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl)Wwwwwwwwwww);
			break;
		case 0:
			AppLovinVastMediaView.e_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinVastMediaView.e_2)Wwwwwwwwwww);
			break;
		case 1:
			AppLovinVastMediaView.f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinVastMediaView.f_2)Wwwwwwwwwww);
			break;
		}
	}
}
