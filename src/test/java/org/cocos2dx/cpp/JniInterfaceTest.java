package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.melrinor.engine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JniInterfaceTest {

    @Test
    public void startAnimatesLoadingAndIsCurActivity() {
        AppActivity app = setupActivity(AppActivity.class);
        assertSame(app, JniInterface.getCurActivity());
        ImageView loading = app.findViewById(R.id.qk_img_loading);
        assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());
    }
}
