/*
 * Runnable holding a bitmap, an image view and a kind; run passes the bitmap and view to one of
 * five static methods picked by the kind.
 */
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.mbridge.msdk.config.dynamic.utils.image.b_2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable
{
	public final int Wwwwwwwwwwww;
	public final Bitmap Wwwwwwwwwww;
	public final ImageView Wwwwwwwwww;

	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Bitmap bitmap, ImageView view, int kind)
	{
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwwww = bitmap;
		this.Wwwwwwwwww = view;
	}

	/**
	 * Shorthand for kind 0, so the task routes to the image view helper; note that the other
	 * constructor takes its arguments in bitmap, view order.
	 */
	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ImageView view, Bitmap bitmap)
	{
		this.Wwwwwwwwwwww = 0;
		this.Wwwwwwwwww = view;
		this.Wwwwwwwwwww = bitmap;
	}

	@Override
	public final void run()
	{
		switch (Wwwwwwwwwwww)
		{
		case 0:
			ImageViewUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
			break;
		case 1:
			b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
			break;
		case 2:
			b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
			break;
		case 3:
			b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
			break;
		// Any kind above 3 or below 0 ends here.
		default:
			b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
			break;
		}
	}
}
