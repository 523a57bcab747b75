/*
 * Gives native game code static hooks into the current Android activity: it picks whichever of two
 * activity singletons exists, measures the display cutout width on Android P and later, and
 * finishes the activity on logout. The account and payment event methods have empty bodies.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public class JniInterface {

    /**
     * Prefers AppActivity's instance over UmengActivity's, and returns null when neither is set.
     */
    public static Activity getCurActivity() {
        if (AppActivity.getInstance() != null) {
            return AppActivity.getInstance();
        } else if (UmengActivity.getInstance() != null) {
            return UmengActivity.getInstance();
        }
        return null;
    }

    public static void register(String account, int id, String name){}
    public static void login(String account, int id, String name){}
    public static void createRole(String account, int id, String name, String serverName ){}
    public static void submitPayment(String account, int id, String name, String serverName, int diamond, String orderId)
    {

    }
    public static void finishPayment(String account, int id, String name, String serverName, int diamond, String orderId)
    {

    }

    public static int getCutoutWidth() {
        int width = 0;
        try {
            // The display cutout API exists only from Android P, so older devices always get 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                View decorView = getCurActivity().getWindow().getDecorView();
                if (decorView != null) {
                    WindowInsets windowInsets = decorView.getRootWindowInsets();
                    if (windowInsets != null) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        List<Rect> rects=displayCutout.getBoundingRects();
                        if (rects != null) {
                            // Takes the first bounding rect with a positive width; for example,
                            // widths 0 and 80 give 80.
                            for(int i=0;i<rects.size();i++){
                                Rect rect=rects.get(i);
                                width=(rect.right-rect.left);
                                if(width>0){
                                    break;
                                }

                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return width;
    }

    //native function
    public static native void onOrientationChanged(int rotation);

    /**
     * Finishes whichever activity getCurActivity chose.
     */
    public static void logoutSuccess() {
        JniInterface.getCurActivity().finish();
    }
}
