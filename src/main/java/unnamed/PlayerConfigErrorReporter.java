/*
 * Forwards each received Throwable to PlayerConfigModel$PlayerConfigSupplier.set. The Object
 * overload casts first, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

public final class PlayerConfigErrorReporter implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        PlayerConfigModel$PlayerConfigSupplier.set((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        PlayerConfigModel$PlayerConfigSupplier.set(th);
    }
}
