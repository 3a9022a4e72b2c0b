package com.zalnolor.yianpei.cert;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.activities.IdentityVerActivity;
import com.zalnolor.yianpei.activities.IdentityVerInfoActivity;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SmokeTest extends AppTest {
    @Test
    public void opens() {
        SpHelper.getSpUtil().putInt("memberId", 1001);
        SpHelper.getSpUtil().putInt("authState", 2);
        IdentityVerActivity a = Robolectric.buildActivity(IdentityVerActivity.class).setup().get();
        await(() -> true);
        IdentityVerInfoActivity b = Robolectric.buildActivity(IdentityVerInfoActivity.class).setup().get();
        await(() -> b.nameEdit.getText().length() > 0);
        System.out.println("NAME=" + b.nameEdit.getText());
    }
}
