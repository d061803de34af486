/*
 * Hands PluginWrapper a GLSurfaceView with an empty Renderer, whose GL thread then runs queued
 * events.
 */
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the engine's part of the set-up: the game's GLSurfaceView, with a Renderer that
 * draws nothing, handed to PluginWrapper. Its GL thread ("GLThread …") runs queued events even
 * without a surface.
 */
public class EngineStandIn {
    public static GLSurfaceView start(Context context) {
        GLSurfaceView view = new GLSurfaceView(context);
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
            }
        });
        PluginWrapper.setGLSurfaceView(view);
        return view;
    }
}
