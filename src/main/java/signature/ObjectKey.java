package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected here, so equals, hashCode and toString can use the object without
        // checking.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // The disk key uses the object's toString bytes in the Key.CHARSET charset. Objects with equal
        // toString output give the same disk key even when equals is false.
        md.update(object.toString().getBytes(CHARSET));
    }
}
