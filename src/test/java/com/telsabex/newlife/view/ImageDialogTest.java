/*
 * Checks ImageDialog on a bare activity: after show, iv_demo holds the very Bitmap it was built
 * with, a click on it dismisses the dialog, and an outside touch cancels it even when that was
 * turned off before show.
 */
package com.telsabex.newlife.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.telsabex.newlife.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageDialogTest {

    private ImageDialog mDialog;
    /**
     * A blank 20 by 10 bitmap; only its identity is checked, never its pixels.
     */
    private Bitmap mBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mDialog = new ImageDialog(activity, mBitmap);
    }

    @Test
    public void showsTheBitmapAndATapOnItDismisses() {
        mDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = (ImageView) mDialog.findViewById(R.id.iv_demo);
        assertSame(mBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        image.performClick();
        assertFalse(mDialog.isShowing());
    }

    @Test
    public void showCancelsOnATouchOutsideEvenIfClearedBefore() {
        // Turned off before show, so the cancel below shows the dialog closing on an outside touch
        // despite this setting.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mDialog.isShowing());

        // An ACTION_OUTSIDE event at time 0 and point (0,0), passed straight to onTouchEvent
        // rather than through the window.
        mDialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(mDialog.isShowing());
    }
}
