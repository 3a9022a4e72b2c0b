/*
 * Reruns updateDesc with the task's template; DescTask posts it 100 ms later when the text had no
 * lines yet.
 */
package com.kwad.components.ct.horizontal.video.related.view;

final class DescRetry implements Runnable {
    final DescTask task;

    DescRetry(DescTask descTask) {
        this.task = descTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DescTask descTask = this.task;
        descTask.presenter.updateDesc(descTask.template);
    }
}
