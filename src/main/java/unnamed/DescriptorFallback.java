/*
 * Error handler that ignores the throwable and always yields the descriptor it was built with, so
 * a failure recovers to that unmodified descriptor.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class DescriptorFallback implements Scheduler3 {
    public final PlaybackStartDescriptor descriptor;

    public DescriptorFallback(PlaybackStartDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object throwable) {
        return descriptor;
    }
}
