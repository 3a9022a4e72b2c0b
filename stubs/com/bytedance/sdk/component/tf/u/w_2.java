// Stand-in for the Pangle SDK (not served): its named thread class (obfuscated name w_2), as used by
// app.thread.ThreadStarter; a plain Thread.
package com.bytedance.sdk.component.tf.u;

public class w_2 extends Thread {

    public w_2(Runnable runnable, String name) {
        super(runnable, name);
    }
}
