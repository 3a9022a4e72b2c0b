package com.zalnolor.yianpei.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.MessageDetailActivity;
import com.zalnolor.yianpei.activities.MyMessageActivity;
import com.zalnolor.yianpei.main.MainScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 我的消息：本人的和公开的通告，分页；点一条看详情 */
public class MessagesTest extends MainScreenTest {

    @Test
    public void myMessagesListTheUsersNoticesAndATapShowsOne() {
        signIn("13800000001", "123456");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.message_listview);
        await(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);

        row(list, R.id.item_enterprise_txt_title, "学习通告").performClick();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDetailActivity shown = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertEquals("请于本月底前完成年度学习", ((TextView) shown.findViewById(R.id.messsage_content_txt)).getText().toString());
    }

    @Test
    public void anEmptyNextPageKeepsTheListAndSaysThereIsNoMore() {
        signIn("13800000001", "123456");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.message_listview);
        await(() -> list.getAdapter().getItemCount() == 2);
        ShadowToast.reset();

        messages.getBinding().refreshLayout.autoLoadMore();
        assertEquals("没有更多了", awaitToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
