/*
 * Helpers shared by the cert tests. They prepare storage and FileProvider for a new test, make
 * JPEG bytes, and count shown photo slots. They also read or click dialog texts by walking the
 * view tree, and wait for a running dialog of a given type through the caller's await.
 */
package com.zalnolor.yianpei.cert;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.zalnolor.yianpei.R;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What the cert tests hand the app: photos, and the dialogs it shows. */
final class CertImages {

    private CertImages() {
    }

    /**
     * Each test gets its own storage folders, but the app keeps paths in constants (FileConfigs) and
     * FileProvider keeps its roots in a static cache: put external storage where the constants point, as
     * on a device, and let FileProvider read its roots again.
     */
    static void forgetFileProviderRoots() {
        // mkdirs creates the folder the constants name before external storage is pointed at it.
        java.io.File external = new java.io.File(com.zalnolor.baseproject.config.FileConfigs.PATH_BASE_NEW);
        external.mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        // Must run before the test's first FileProvider URI, or the roots cached for an earlier
        // test stay in use.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    }

    /** A small JPEG, as a camera or album would hand it over. */
    static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 180, 160));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One solid color at quality 90 keeps the bytes small; for example, jpeg(4, 3) gives a
        // valid 4x3 JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** How many of the manual form's three photo slots show an uploaded photo. */
    static int shownPhotos(Activity activity) {
        int shown = 0;
        for (int id : new int[]{R.id.identity_ver_manual_face_photo_FLayout, R.id.identity_ver_manual_f_id_card_photo_FLayout,
                R.id.identity_ver_manual_b_id_card_photo_FLayout}) {
            // Only VISIBLE counts; INVISIBLE and GONE do not, so the result is 0 to 3.
            shown += activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /** Clicks the view of the dialog that shows the given text. */
    static void clickText(android.app.Dialog dialog, String text) {
        // Whole-text, exact match; the first match in depth-first order is clicked.
        View found = find(dialog.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        found.performClick();
    }

    /** The texts the dialog shows. */
    static java.util.List<String> texts(android.app.Dialog dialog) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // Every TextView's text counts, hidden or empty, in depth-first order.
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // Depth-first, with the parent checked before its children; returns null when nothing
        // matches.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The DialogX dialog of the given type that the activity shows, once it is shown. */
    static <T extends BaseDialog> T awaitDialog(Consumer<BooleanSupplier> await, Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        await.accept(() -> {
            for (BaseDialog d : BaseDialog.getRunningDialogList()) {
                // Matches on type and owning activity. With several matches, the last one in the
                // running list is kept, and once found it stays found across polls.
                if (type.isInstance(d) && d.getOwnActivity() == activity) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        // type.cast gives the typed result without an unchecked cast.
        return type.cast(found[0]);
    }
}
