/*
 * Runs the two activities under Robolectric and checks the JniInterface calls that depend on them.
 * The checks cover which activity counts as current, the cutout width taken from the display
 * cutout, finishing on logout, and the rotation reported on a landscape change. Native code never
 * loads because JniInterface.onOrientationChanged is replaced by a shadow wherever the test needs
 * it.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;

import android.graphics.*;
import android.graphics.drawable.AnimationDrawable;
import android.view.*;
import android.widget.ImageView;

import com.melrinor.engine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JniInterfaceTest {

    @Test
    public void startAnimatesLoadingAndCurActivityIsAppThenUmengThenNull() {
        // Umeng is set up first, so with both alive AppActivity must win, and once it is destroyed
        // Umeng must take over.
        var umeng = buildActivity(UmengActivity.class).setup();
        var app = buildActivity(AppActivity.class).setup();
        assertSame(app.get(), JniInterface.getCurActivity());
        ImageView loading = app.get().findViewById(R.id.qk_img_loading);
        assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());
        app.destroy();
        assertSame(umeng.get(), JniInterface.getCurActivity());
        umeng.destroy();
        assertNull(JniInterface.getCurActivity());
    }

    @Test
    public void cutoutWidthIsThatOfTheBoundingRect() {
        AppActivity app = setupActivity(AppActivity.class);
        // With no cutout applied yet, the width is expected to be 0.
        assertEquals(0, JniInterface.getCutoutWidth());
        var insets = app.getWindow().getDecorView().getViewRootImpl().getInsetsController();
        var state = new InsetsState(insets.getState());
        // The bounding rect spans x from 100 to 220, so the expected width is 220 - 100 = 120. The
        // top inset of 40 is not what gets measured.
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 40, 0, 0), null, new Rect(100, 0, 220, 40), null, null));
        insets.onStateChanged(state);
        // Idling the main looper runs any posted inset callbacks before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(120, JniInterface.getCutoutWidth());
    }

    @Test
    public void logoutFinishesCurrentActivity() {
        AppActivity app = setupActivity(AppActivity.class);
        JniInterface.logoutSuccess();
        assertTrue(app.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = "org.cocos2dx.cpp", shadows = ShadowJniInterface.class)
    public void landscapeTellsEngineRotation() {
        var app = buildActivity(AppActivity.class).setup();
        // Adding the landscape qualifier changes the configuration, so configurationChange
        // triggers onConfigurationChanged and the reported rotation is expected to be 1.
        RuntimeEnvironment.setQualifiers("+land");
        app.configurationChange();
        assertEquals(1, ShadowJniInterface.rotation);
    }

    @Implements(JniInterface.class)
    public static class ShadowJniInterface {
        /**
         * Stores the last rotation passed to onOrientationChanged so the test can read it
         * afterwards.
         */
        static int rotation;

        @Implementation
        protected static void onOrientationChanged(int rotation) {
            ShadowJniInterface.rotation = rotation;
        }
    }
}
