/*
 * Wraps an already open AssetFileDescriptor in a Callable so that ImageDecoder.createSource can
 * take it; each call returns the same descriptor and opens nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetFileDescriptorCallable implements Callable {
    public final AssetFileDescriptor descriptor;
    public AssetFileDescriptorCallable(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    @Override
    public final Object call() {
        return this.descriptor;
    }
}
