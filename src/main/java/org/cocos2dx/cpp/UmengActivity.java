/*
 * Keeps the live instance of this activity in a static field, set in onCreate and cleared in
 * onDestroy, with no further behaviour.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class UmengActivity extends Activity {
    private static UmengActivity instance;

    public static UmengActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
