/*
 * Starts UserCenterActivity with an intent whose string extra "id" is "42" and checks that tv_id
 * shows exactly that text.
 */
package com.telsabex.newlife.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.telsabex.newlife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    @Test
    public void showsTheIdItWasStartedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("id", "42");
        // setup() runs the activity through create, start and resume, so onCreate has already read
        // the extra and filled tv_id before the view is looked up.
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        assertEquals("42", ((TextView) activity.findViewById(R.id.tv_id)).getText().toString());
    }
}
