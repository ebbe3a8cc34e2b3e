package unnamed;

import android.widget.Magnifier;

/**
 * Wrapper for a platform magnifier instance.
 */
final class MagnifierWrapper {
    /**
     * The platform magnifier instance.
     */
    final Magnifier magnifier;

    /**
     * MagnifierController wraps a magnifier here after constructing it successfully.
     */
    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
