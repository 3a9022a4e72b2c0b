/*
 * Test screen whose single button sends three app broadcasts, each carrying only an action string,
 * and then closes itself.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.yianpei.R;

public class ShiMingTestActivity extends AppCompatActivity {

    private Button button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming_test);
        button= (Button) findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three actions go out in this order from the same click, each through
                // IntentUtil with just this context and the action name.
                IntentUtil.sendBroadcast(ShiMingTestActivity.this, "com.zalnolor.yianpei.actionchangeMainTab");
                IntentUtil.sendBroadcast(ShiMingTestActivity.this, "com.zalnolor.yianpei.actionbackToMineFragment");
                IntentUtil.sendBroadcast(ShiMingTestActivity.this, "com.zalnolor.yianpei.actionrefresh_real_auth");
                // The activity finishes straight after sending, so any receivers handle the
                // broadcasts after this screen has closed.
                finish();
            }
        });
    }
}
