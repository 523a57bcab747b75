/*
 * Hosts the native game screen. On creation it stores itself in a static field, loads the
 * cocos2dcpp native library, shows the loading layout and starts its frame animation. When the
 * configuration changes it passes the current display rotation to JniInterface. On destroy it
 * clears the static field, so getInstance returns null before creation and after teardown.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.melrinor.engine.R;

public class AppActivity extends Activity {
    /**
     * Holds the live activity from onCreate until onDestroy, and is null otherwise.
     */
    private static AppActivity instance;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        System.loadLibrary("cocos2dcpp");
        setContentView(R.layout.qk_game_view_loading);
        ((AnimationDrawable) ((ImageView) findViewById(R.id.qk_img_loading)).getDrawable()).start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is a Surface.ROTATION_* constant, for example 1 for a quarter turn into
        // landscape.
        JniInterface.onOrientationChanged(getWindowManager().getDefaultDisplay().getRotation());
    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
