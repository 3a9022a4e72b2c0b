package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import y.f_2;

public final class EmptySignature implements f_2 {
    /**
     * Single shared instance; the private constructor prevents others from being created.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

    /**
     * Adds no bytes to the digest, so this signature never changes a disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
