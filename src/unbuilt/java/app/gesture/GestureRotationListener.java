/*
 * Turns one-finger drags on a view into yaw and pitch rotation matrices stored in a shared
 * RotationState. The GestureDetector built in the constructor receives every touch through onTouch
 * and calls back onDown, which records the start point, and onScroll, which converts each movement
 * into degrees, rotates it by the current roll, accumulates it and rebuilds the matrices under the
 * state's lock. onOrientationChange supplies the roll, and taps are forwarded to the state's view
 * as clicks.
 */
package app.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, DetectorState {

    /**
     * Screen pixels per degree of rotation: a 50-pixel drag yields 2 degrees.
     */
    public final float pixelsPerDegree;

    public final RotationState rotationState;

    public final GestureDetector gestureDetector;

    /**
     * Position of the previous event; onScroll measures each step from here rather than from the
     * gesture start, so onDown must have set it first.
     */
    public final PointF lastTouch = new PointF();

    /**
     * Accumulated rotation in degrees: x is yaw and unbounded, y is pitch clamped to [-45, 45].
     */
    public final PointF rotation = new PointF();

    /**
     * Volatile so a value written by onOrientationChange is visible to onScroll on the touch
     * thread; starts at pi radians.
     */
    public volatile float roll;

    public GestureRotationListener(Context context, RotationState rotationState) {
        this.rotationState = rotationState;
        this.pixelsPerDegree = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        this.roll = 3.1415927f;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final void onOrientationChange(float[] fArr, float f) {
        // Stored negated; onScroll reads it as radians through Math.cos and Math.sin.
        this.roll = -f;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float dx = (motionEvent2.getX() - this.lastTouch.x) / this.pixelsPerDegree;
        float dy = (motionEvent2.getY() - this.lastTouch.y) / this.pixelsPerDegree;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        float angle = this.roll;
        // rotate the drag delta by the current roll angle
        float cosDx = ((float) Math.cos(angle)) * dx;
        float sinDx = ((float) Math.sin(angle)) * dx;
        PointF pointF = this.rotation;
        // With roll 0 a drag of (dx, dy) subtracts dx from yaw and adds dy to pitch; with the
        // initial roll of pi both signs flip, so dragging right adds dx to yaw.
        float deltaY = (((float) Math.cos(angle)) * dy) + sinDx;
        pointF.x -= cosDx - (((float) Math.sin(angle)) * dy);
        // Clamping after accumulation holds pitch at the limit, e.g. 44 plus a 3-degree step stays
        // at 45.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, pointF.y + deltaY));
        RotationState rotationState = this.rotationState;
        // Pitch and both matrices are written as one step under the state's monitor;
        // rotationState.roll here is the state's own field, not this listener's roll.
        synchronized (rotationState) {
            PointF pointF2 = this.rotation;
            rotationState.pitch = pointF2.y;
            Matrix.setRotateM(rotationState.pitchMatrix, 0, -rotationState.pitch, (float) Math.cos(rotationState.roll), (float) Math.sin(rotationState.roll), 0.0f);
            Matrix.setRotateM(rotationState.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // A tap counts as handled only if performClick reports it did.
        return this.rotationState.view.performClick();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // All touch input goes through the detector, and its result is returned as whether the
        // event was consumed.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
