/*
 * Groups thin static wrappers around platform window, graphics, media and inspector calls, each
 * forwarding its arguments with some fixed values. Several of them fit a hardware rendering path:
 * a render node named "BlurEffect" is positioned, a recording canvas draws a bitmap at the origin,
 * and a frame request can be told to wait for present before syncAndDraw. Nothing here keeps state
 * between calls.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.media.session.MediaSession;
import android.view.SurfaceControl;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import com.tormelin.novel.reader4.tts.NativeTtsPlaybackService;
import com.opera.ads.webview.h_2;

public abstract class WindowStyler {

    public static void disableStatusBarContrast(Window window) {
        // Turns off the contrast scrim that the system would otherwise enforce behind the status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void reserved() {
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int i) {
        // Registers the "backgroundTintMode" property with the inspector under attribute id i and
        // returns the id that mapObject assigns.
        return propertyMapper.mapObject("backgroundTintMode", i);
    }

    public static void clearRenderProcessClient(h_2.b_2 clearableWebView) {
        // Passing null removes any render process client that was set on the web view.
        clearableWebView.setWebViewRenderProcessClient(null);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Turns off the enforced contrast scrim behind the navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setNodePosition(RenderNode renderNode, int i, int i2) {
        // Left and top are fixed at 0, so i and i2 act as width and height. For 300 and 200, the
        // node spans (0,0) to (300,200).
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void drawBitmapAtOrigin(RecordingCanvas recordingCanvas, Bitmap bitmap) {
        // A null paint draws the bitmap with default paint settings at the canvas origin.
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public static void syncAndDrawFrame(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void reserved2() {
    }

    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static MediaSession createMediaSession(NativeTtsPlaybackService nativeTtsPlaybackService) {
        // The service acts as the session's Context, the string is its tag, and null leaves the
        // optional session info empty.
        return new MediaSession(nativeTtsPlaybackService, "SampleReaderNativeTts", null);
    }

    public static ImageReader newImageReader(int i, int i2) {
        // i and i2 are the width and height. With maxImages set to 1, each acquired image must be
        // closed before the next one can be acquired.
        return ImageReader.newInstance(i, i2, 1, 1, 768L);
    }

    public static RenderNode newBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static HardwareRenderer newHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static HardwareRenderer.FrameRenderRequest withWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        // Returns the same request for chaining, and a later syncAndDraw then blocks until the
        // frame is presented.
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static Bitmap wrapHardwareBuffer(android.hardware.HardwareBuffer hardwareBuffer) {
        // A null color space makes the wrapped bitmap use sRGB.
        return android.graphics.Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int i) {
        // Registers the "backgroundTint" property under attribute id i, the same way as the
        // tint-mode mapper.
        return propertyMapper.mapObject("backgroundTint", i);
    }
}
