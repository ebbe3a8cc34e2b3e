/*
 * Decodes a content-provider thumbnail descriptor into a pooled Glide bitmap resource and applies
 * any orientation the provider puts in the descriptor's extras. decode reads that angle and swaps
 * the requested size for quarter turns. It then decodes through ImageDecoder with Glide's default
 * header listener. When the angle is non-zero, it forces software allocation and rotates the
 * decoded bitmap about its centre before wrapping it for the pool.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.os.Bundle;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

public final class AssetFileDescriptorDecoder implements ResourceDecoder {
    private final BitmapPool bitmapPool;

    public AssetFileDescriptorDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * Every source is accepted, yet decode casts the source to AssetFileDescriptorHolder without a
     * check, so this decoder must only receive that data type.
     */
    @Override
    public final boolean handles(Object source, Options options) {
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        AssetFileDescriptor descriptor = ((AssetFileDescriptorHolder) source).assetFileDescriptor;

        int orientation;
        // Missing extras and a missing orientation key both leave orientation at 0, and 0 skips
        // the rotation path entirely.
        Bundle extras = descriptor.getExtras();
        if (extras != null) {
            orientation = extras.getInt("android.provider.extra.ORIENTATION", 0);
        } else {
            orientation = 0;
        }

        // A quarter turn swaps the requested width and height
        int requestedWidth;
        int requestedHeight;
        // For orientation 90 and a request of 200x100, the decoder is asked for 100x200 because
        // the bitmap is rotated afterwards; 180 or 0 keeps 200x100.
        if (orientation % 180 == 0) {
            requestedWidth = width;
            requestedHeight = height;
        } else {
            requestedWidth = height;
            requestedHeight = width;
        }

        DefaultOnHeaderDecodedListener listener = new DefaultOnHeaderDecodedListener(requestedWidth, requestedHeight, options);
        ImageDecoder.Source imageSource = ImageDecoder.createSource(new AssetFileDescriptorCallable(descriptor));
        ImageDecoder.OnHeaderDecodedListener headerListener;
        // Only rotated images get the wrapper that switches to software allocation; unrotated ones
        // keep whatever allocator the default listener chose.
        if (orientation != 0) {
            headerListener = new HeaderDecodedListenerWrapper(listener);
        } else {
            headerListener = listener;
        }

        Bitmap decoded = ImageDecoder.decodeBitmap(imageSource, headerListener);
        Bitmap result;
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            // The rotation pivots on the bitmap centre, and createBitmap sizes its output to the
            // rotated bounds, so a 100x200 decode turned by 90 comes out 200x100.
            matrix.setRotate((float) orientation, (float) decoded.getWidth() / 2.0F, (float) decoded.getHeight() / 2.0F);
            result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
            // createBitmap can hand back the source itself when the matrix changes nothing, for
            // example at 360, so the decoded bitmap is recycled only when a separate result
            // exists.
            if (result != decoded) {
                decoded.recycle();
            } else {
                result = decoded;
            }
        } else {
            result = decoded;
        }

        return BitmapResource.obtain(result, this.bitmapPool);
    }
}
