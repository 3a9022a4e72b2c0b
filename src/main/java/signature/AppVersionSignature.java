/*
 * Gives one Glide Key per app package, derived from the installed version code.
 * getAppVersionSignature looks the key up in a process-wide map. On a miss it builds one through
 * createSignature, which reads the package info and wraps the version string in an ObjectKey.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignature {
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo queryPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    @NonNull
    private static String versionKey(@Nullable PackageInfo packageInfo) {
        // Without package info a random UUID is used. Once cached, that key stays fixed for the
        // rest of the process but differs in the next one.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getAppVersionSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        ConcurrentMap<String, Key> map = signatureCache;
        Key result = map.get(packageName);
        if (result == null) {

            result = createSignature(context);

            // When two threads miss at once, putIfAbsent keeps the first stored key. The other
            // thread returns the stored key instead of its own, so every caller gets the same Key.
            Key currentValue = map.putIfAbsent(packageName, result);

            if (currentValue != null) {

                result = currentValue;
            }
        }
        return result;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        String key = versionKey(queryPackageInfo(context));

        return new ObjectKey(key);
    }
}
