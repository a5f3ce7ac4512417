package com.telsabex.newlife.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.telsabex.newlife.R;

/**
 * A user's centre: shows the user whose "id" it was started with.
 */
public class UserCenterActivity extends Activity {

    private TextView mTvId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        mTvId = (TextView) findViewById(R.id.tv_id);
        mTvId.setText(getIntent().getStringExtra("id"));
    }
}
