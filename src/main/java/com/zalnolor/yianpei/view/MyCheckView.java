/*
 * A text view that acts as a tick box. Each tap flips isCheck and swaps the background between the
 * selected and normal tick images. It then reports the new state to the listener set through
 * setCurrentStateListener, if one is set.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnolor.yianpei.R;

public class MyCheckView extends AppCompatTextView implements View.OnClickListener {
    public boolean isCheck = false;

    public CurrentStateInterface currentStateInterface;

    public MyCheckView(Context context) {
        super(context);
    }

    public MyCheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor registers the view as its own click listener, so a view built with
        // the one-argument constructor does not toggle on tap.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        isCheck = !isCheck;
        if (isCheck) {
            setBackgroundResource(R.mipmap.icon_tick_sel);
        } else {
            setBackgroundResource(R.mipmap.icon_tick_nor);
        }

        if (currentStateInterface != null) {
            currentStateInterface.getCurrentState(isCheck);
        }
    }

    public interface CurrentStateInterface {
        void getCurrentState(boolean isCheck);
    }

    public void setCurrentStateListener(CurrentStateInterface currentStateInterface) {
        this.currentStateInterface = currentStateInterface;
    }
}
