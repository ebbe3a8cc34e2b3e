/*
 * Clears the memory caches of the shared Glide instance; release posts this only after seeing that
 * instance set, and Glide requires clearMemory on the main thread.
 */
package unnamed;

import com.bumptech.glide.Glide;

public final class ClearMemoryRunnable implements Runnable {
    @Override
    public final void run() {
        Glide glide = GlideUriImageLoader.glide;
        glide.clearMemory();
    }
}
