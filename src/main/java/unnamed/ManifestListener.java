package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;

/**
 * Interface definition for a callback to be notified of manifest-related events.
 */
public interface ManifestListener {
    /**
     * Called when manifest has been received.
     */
    void onManifestLoaded(EmbeddedMetadata manifest) throws ParserException;

    /**
     * Called when an IOException occurs while reading a manifest.
     */
    void onManifestError(IOException e);
}
