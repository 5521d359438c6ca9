/*
 * Holds mutable drawable settings: size, offset, pivot, scale, an active flag and a timing object.
 */
package app.widget;

public final class DrawableParams
{

    public boolean active;
    public int width;
    public int height;
    public float offsetX;
    public float offsetY;
    public float pivotX;
    public float pivotY;
    public float scale;
    public io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 timing;
}
