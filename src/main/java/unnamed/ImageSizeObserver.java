/*
 * Copies the state from each non-null ImageSize into the binder's listener settings; null values
 * are ignored.
 */
package unnamed;

import java.util.function.Consumer;

public final class ImageSizeObserver implements Consumer {
    public final SubtitleStreamBinder binder;

    public ImageSizeObserver(SubtitleStreamBinder subtitleStreamBinder) {
        this.binder = subtitleStreamBinder;
    }

    @Override
    public final void accept(Object obj) {
        ImageSize imageSize = (ImageSize) obj;
        if (imageSize != null) {
            SubtitleStreamBinder subtitleStreamBinder = this.binder;
            // Writes into the listener's shared settings object, so anything holding the same
            // settings sees the new state.
            subtitleStreamBinder.listener.settings.state = imageSize.info.state;
        }
    }
}
