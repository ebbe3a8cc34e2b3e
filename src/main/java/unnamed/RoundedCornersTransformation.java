/*
 * Glide bitmap transformation that rounds corners with a fixed radius through
 * TransformationUtils.roundedCorners. Equality, hash code and disk cache key all come from the
 * radius alone, so instances with equal radii are interchangeable for Glide's caches.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * A zero or negative radius is rejected here, so every instance holds a radius of at least 1.
     */
    public RoundedCornersTransformation(int radius) {
        if (radius <= 0) {
            throw new IllegalArgumentException("roundingRadius must be greater than 0.");
        } else {
            this.radius = radius;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ret;
        if (obj instanceof RoundedCornersTransformation && radius == ((RoundedCornersTransformation)obj).radius) {
            ret = true;
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(
        -1270139031, Util.hashCode(radius));
    }

    protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.roundedCorners(pool, bitmap,
         radius);
    }

    /**
     * The key is the fixed name bytes followed by the radius as 4 big-endian bytes. For example,
     * radius 8 adds 00 00 00 08, so different radii give different keys.
     */
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
    
    private final int radius;
    private static final byte[] cacheKeyBytes = "com.google.android.libraries.elements.glide.GlideImageSpec.TracedRoundedCorners".getBytes(CHARSET);
}
