/*
 * Draws an optional Bitmap stretched to fill the drawable's bounds, taking intrinsic and minimum
 * size from the bitmap's pixel dimensions read once at construction. Alpha, color filter and
 * bitmap filtering are all set on one shared Paint, so each change shows on the next draw.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BitmapDrawable2 extends Drawable
{
  public final Bitmap bitmap;
  // Intrinsic height of bitmap
  public final int bitmapHeight;
  // Intrinsic width of bitmap
  public final int bitmapWidth;
  public final Paint paint = new Paint(2);
  public int alphaValue;

  /**
   * Creates a drawable based on the specified bitmap.
   *
   * @param bitmap The bitmap to wrap in a drawable, may be null
   */
  public BitmapDrawable2(final Bitmap bitmap)
  {
    // Starts fully opaque, matching a new Paint's alpha, so getAlpha agrees with the paint until
    // setAlpha is called.
    alphaValue = 255;
    this.bitmap = bitmap;
    if (bitmap != null)
    {
      bitmapWidth = bitmap.getWidth();
      bitmapHeight = this.bitmap.getHeight();
    } else
    {
      // A null bitmap gives zero intrinsic and minimum size, and draw then paints nothing.
      bitmapHeight = 0;
      bitmapWidth = 0;
    }
  }

  public void draw(final Canvas canvas)
  {
    // Recycled bitmaps are skipped because their pixels can no longer be drawn.
    if (bitmap != null && !bitmap.isRecycled())
    {
      final Rect   rect = this.getBounds();
      // A null source rect takes the whole bitmap and scales it into the bounds, so a 100x50
      // bitmap in 200x200 bounds is stretched, not letterboxed.
      canvas.drawBitmap(this.bitmap, null, rect, paint);
    }
  }

  public int getAlpha()
  {
    return this.alphaValue;
  }

  @Override
  public int getIntrinsicHeight()
  {
    return this.bitmapHeight;
  }

  @Override
  public int getIntrinsicWidth()
  {
    return this.bitmapWidth;
  }

  @Override
  public int getMinimumHeight()
  {
    return this.bitmapHeight;
  }

  @Override
  public int getMinimumWidth()
  {
    return this.bitmapWidth;
  }

  public int getOpacity()
  {
    // Always reports translucent, whatever the bitmap's pixels or the current alpha.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(final int alpha)
  {
    this.alphaValue = alpha;
    this.paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(final ColorFilter colorFilter)
  {
    this.paint.setColorFilter(colorFilter);
  }

  @Override
  public void setFilterBitmap(final boolean filter)
  {
    this.paint.setFilterBitmap(filter);
  }
}
