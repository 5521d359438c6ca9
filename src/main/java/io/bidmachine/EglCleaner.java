/*
 * Tears down an EGL display together with its surface and context in one static call, skipping any
 * handle passed as null.
 */
package io.bidmachine;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglCleaner {
    public String networkName;
    public String networkVersion;

    public static void destroyEglObjects(EGLDisplay eglDisplay, EGLSurface eglSurface, EGLContext eglContext) {
        if (eglDisplay != null) {
            // Unbinds any current surface and context on this thread before they are destroyed.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (eglSurface != null) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
            }
            if (eglContext != null) {
                EGL14.eglDestroyContext(eglDisplay, eglContext);
            }
            // Terminates the display last, after the objects made on it are released; a null
            // display skips every step.
            EGL14.eglTerminate(eglDisplay);
        }
    }
}
