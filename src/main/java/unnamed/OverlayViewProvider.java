/*
 * Returns the overlay obtained from the wrapped provider, cast to
 * UnpluggedPlayerControlsOverlayImpl and checked for null. A missing instance fails here with
 * NullPointerException, and a wrong type fails with ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class OverlayViewProvider implements Provider2 {
    public final InjectProvider metadata;

    public OverlayViewProvider(InjectProvider metadata) {
        this.metadata = metadata;
    }

    public final Object get() {
        UnpluggedPlayerControlsOverlayImpl view = (UnpluggedPlayerControlsOverlayImpl) this.metadata.get();
        int defaultFlags = UnpluggedPlayerControlsOverlayImpl.DEFAULT_FLAGS;
        Objects.requireNonNull(view);
        return view;
    }
}
