/*
 * Shows a loading dialog for the life of an RxJava subscription. Each apply keeps the upstream
 * Disposable it gets at subscribe time and asks show, on the main thread, for a dialog whose
 * cancel path disposes that Disposable. doFinally then calls finish, which closes the dialog by
 * its text and runs onComplete. Every dialog sits in one static map keyed by its text and touched
 * only through runOnMain, which is how dismiss(text) and the Builder reach the same dialogs.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolor.yianpei.databinding.DialogLoadingBinding;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 请求期间显示加载框：订阅时显示，结束（成功、失败或取消）时关闭。
 * 加载框以提示文字区分，也可以用dismiss(提示文字)关闭。
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Shared by all instances and the Builder. Two loaders with the same text share one entry, so
     * the later one replaces the earlier dialog, and either one's finish closes whichever dialog
     * is current.
     */
    private static final Map<String, Dialog> DIALOGS = new HashMap<>();

    private final Activity activity;
    private final String message;
    private final boolean cancelable;
    private final Runnable onStart;
    private final Runnable onComplete;
    private final Runnable onCancel;

    private LoadingTransformer(Activity activity, String message, boolean cancelable,
                               Runnable onStart, Runnable onComplete, Runnable onCancel) {
        this.activity = activity;
        this.message = message;
        this.cancelable = cancelable;
        this.onStart = onStart;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
    }

    /**
     * 加载框
     */
    public static <T> LoadingTransformer<T> loading(Activity activity, String message, boolean cancelable) {
        // There are no callbacks, but a user cancel still disposes the request, because apply
        // always hands show a cancel runnable.
        return new LoadingTransformer<>(activity, message, cancelable, null, null, null);
    }

    /**
     * 可取消的加载框：用户取消时结束请求并执行onCancel
     */
    public static <T> LoadingTransformer<T> loadingCancelable(Activity activity, String message, boolean cancelable,
                                                              @Nullable Runnable onStart, @Nullable Runnable onComplete,
                                                              @Nullable Runnable onCancel) {
        return new LoadingTransformer<>(activity, message, cancelable, onStart, onComplete, onCancel);
    }

    /**
     * 关闭以该提示文字显示的加载框
     */
    public static void dismiss(String message) {
        // Runs on the main thread like every other access to the map; an unknown text is ignored.
        runOnMain(() -> {
            Dialog dialog = DIALOGS.remove(message);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    @NonNull
    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        // The one-slot array lets the cancel runnable, which is built later, reach the Disposable
        // received at subscribe time.
        Disposable[] subscription = new Disposable[1];
        return upstream
                .doOnSubscribe(d -> {
                    subscription[0] = d;
                    // Disposing on cancel triggers doFinally, so finish still runs. Its dismiss
                    // finds no entry, because the cancel listener removed it first. On the main
                    // thread, onComplete therefore runs before onCancel.
                    runOnMain(() -> show(activity, message, cancelable, onStart, () -> {
                        subscription[0].dispose();
                        if (onCancel != null) onCancel.run();
                    }));
                })
                .doFinally(this::finish);
    }

    @NonNull
    @Override
    public SingleSource<T> apply(@NonNull Single<T> upstream) {
        Disposable[] subscription = new Disposable[1];
        return upstream
                .doOnSubscribe(d -> {
                    subscription[0] = d;
                    runOnMain(() -> show(activity, message, cancelable, onStart, () -> {
                        subscription[0].dispose();
                        if (onCancel != null) onCancel.run();
                    }));
                })
                .doFinally(this::finish);
    }

    /**
     * Closes by text, so it closes whatever dialog holds this text's entry at that moment.
     */
    private void finish() {
        dismiss(message);
        if (onComplete != null) {
            // Called from the main thread, dismiss and onComplete run at once in that order; from
            // another thread both are posted and keep that order.
            runOnMain(onComplete);
        }
    }

    private static void runOnMain(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread; there the work runs at
        // once, and elsewhere it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * 在页面上显示加载框，同一提示文字只显示一个
     */
    static void show(Activity activity, String message, boolean cancelable,
                     @Nullable Runnable onStart, @Nullable Runnable onCancel) {
        // A finishing or destroyed activity cannot take a new window, so show returns without a
        // dialog and without running onStart.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // At most one dialog per text: any earlier one is removed and closed first.
        Dialog old = DIALOGS.remove(message);
        if (old != null && old.isShowing()) {
            old.dismiss();
        }
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(activity));
        binding.tvLoadingText.setText(message);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // Outside touches never cancel; the back key cancels only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        // Fires only when the user cancels, not on dismiss(), so closing by code never runs
        // onCancel.
        dialog.setOnCancelListener(d -> {
            DIALOGS.remove(message);
            if (onCancel != null) onCancel.run();
        });
        DIALOGS.put(message, dialog);
        dialog.show();
        if (onStart != null) {
            onStart.run();
        }
    }

    /**
     * 显示加载框并执行任务，不经过RxJava时使用（如WebView加载页面）
     */
    public static class Builder {
        private final String message;
        private boolean cancelable;
        private Runnable onStart;
        private Runnable onCancel;

        public Builder(String message) {
            this.message = message;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnStart(Runnable onStart) {
            this.onStart = onStart;
            return this;
        }

        public Builder setOnCancel(Runnable onCancel) {
            this.onCancel = onCancel;
            return this;
        }

        public void show(Activity activity) {
            // Nothing is disposed here: a cancel only runs onCancel, and otherwise the dialog
            // stays until dismiss(message).
            runOnMain(() -> LoadingTransformer.show(activity, message, cancelable, onStart, onCancel));
        }
    }
}
