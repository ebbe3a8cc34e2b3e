/*
 * Holds one video quality and hands it to whatever Consumer it receives; the controller reads the
 * field directly.
 */
package unnamed;

import java.util.function.Consumer;

public final class QualityNotifier implements Consumer<Object> {
    public final PlaybackVideoQuality quality;

    public QualityNotifier(PlaybackVideoQuality quality) {
        this.quality = quality;
    }

    @Override
    public final void accept(Object obj) {
        ((Consumer) obj).accept(this.quality);
    }
}
