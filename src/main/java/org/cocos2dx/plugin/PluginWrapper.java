/*
 * Keeps one static GLSurfaceView so that plugin code can hand Runnables to the game's GL thread.
 */
package org.cocos2dx.plugin;

import android.opengl.GLSurfaceView;

/**
 * Holds the game's GLSurfaceView, so that plugins can queue work onto its GL thread.
 */
public class PluginWrapper {
    private static GLSurfaceView sGLSurfaceView;

    /** The game hands its GLSurfaceView here once it has one. */
    public static void setGLSurfaceView(GLSurfaceView value) {
        sGLSurfaceView = value;
    }

    /** Queues r onto the GL thread; it runs there later, never on the caller's thread. */
    public static void runOnGLThread(Runnable r) {
        // setGLSurfaceView must run first; until then sGLSurfaceView is null, and this call throws
        // NullPointerException.
        sGLSurfaceView.queueEvent(r);
    }
}
