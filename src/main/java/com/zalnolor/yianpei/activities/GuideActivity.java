/*
 * Shows a swipeable guide made of the SwitchLayout's pages, with one ImageView dot per page in the
 * LinearLayout. The dot for the current page is kept disabled and every other dot enabled, and
 * mCurSel remembers which dot that is. Tapping a dot snaps to its page, while swiping reports the
 * new page back through the view-change listener. Swiping past the last page closes the activity.
 */
package com.zalnolor.yianpei.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalnolor.baseproject.activity.BaseImageActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.interfaces.OnViewChangeListener;
import com.zalnolor.yianpei.view.SwitchLayout;

public class GuideActivity extends BaseImageActivity {

    public SwitchLayout switchLayout;
    public LinearLayout linearLayout;

    public int mViewCount;

    public int mCurSel;
    public ImageView[] mImageView;
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public class MOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag set in findViews is this dot's page index.
            int pos = (Integer) v.getTag();
            setCurPoint(pos);
            switchLayout.snapToScreen(pos);

        }

    }

    /**
     * 设置当前页码容器的图片
     *
     * @param position
     */
    private void setCurPoint(int position) {
        // Ignores indexes outside 0 to mViewCount-1 and the already selected page, so the enabled
        // flags change only on a real move.
        if(position<0||position>mViewCount-1||mCurSel ==position){
            return;
        }
        mImageView[mCurSel].setEnabled(true);
        mImageView[position].setEnabled(false);

        mCurSel = position;
    }

    public class MOnViewChangeListener implements OnViewChangeListener {

        @Override
        public void onViewChange(int view) {
            System.out.println("view:--" + view);
            if (view < 0||mCurSel ==view) {
                return;
            }
            // A page past the last one ends the guide. setCurPoint is still called below but
            // returns early for that index; with 3 pages, view 3 finishes the activity and leaves
            // mCurSel unchanged.
            if (view > mViewCount - 1) {
                System.out.println("finish activity");
                finish();
            }
            setCurPoint(view);
        }
    }
    @Override
    public void findViews() {
        switchLayout = (SwitchLayout) findViewById(R.id.switchLayoutID);
        linearLayout = (LinearLayout) findViewById(R.id.linerLayoutID);
        // Assumes the indicator layout has at least as many children as there are pages and that
        // each child is an ImageView; otherwise the loop below fails.
        mViewCount = switchLayout.getChildCount();
        mImageView = new ImageView[mViewCount];
        for (int i = 0; i < mViewCount; i++) {
            mImageView[i] = (ImageView) linearLayout.getChildAt(i);
            mImageView[i].setEnabled(true);
            mImageView[i].setOnClickListener(new MOnClickListener());
            // tag标记被点击的图片对应的页码
            mImageView[i].setTag(i);
        }
        // Page 0 starts selected, so its dot starts disabled and all the others enabled.
        mCurSel = 0;
        mImageView[mCurSel].setEnabled(false);
        switchLayout.setOnViewChangeListener(new MOnViewChangeListener());
    }

    @Override
    public void init() {

    }

    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_guide;
    }

}
