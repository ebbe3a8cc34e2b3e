/*
 * Runs Glide's default header handling first and then sets software allocation, so the decoder
 * yields a bitmap that can be rotated; AssetFileDescriptorDecoder uses it only for rotated images.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

public final class HeaderDecodedListenerWrapper implements ImageDecoder.OnHeaderDecodedListener {
    public final DefaultOnHeaderDecodedListener delegate;
    public HeaderDecodedListenerWrapper(DefaultOnHeaderDecodedListener delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // The allocator has to be set after the delegate runs, otherwise the delegate could
        // replace this setting.
        this.delegate.onHeaderDecoded(imageDecoder, imageInfo, source);
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE
        imageDecoder.setAllocator(1);
    }
}
