package unnamed;

import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

/**
 * A {@link ForwardingTrackOutput} that reports each sample's time to its chunk source before
 * passing the sample on; a sample whose time raises an error is reported to the chunk source and
 * not passed on.
 */
final class ManifestAwareTrackOutput extends ForwardingTrackOutput {
    final ManifestlessChunkSource period;

    public ManifestAwareTrackOutput(ManifestlessChunkSource period) {
        this.period = period;
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int encryptionKeyId, int encryptionKeyLength, TrackOutput.CryptoData sink) {
        ManifestlessChunkSource period = this.period;
        // Holds the chunk source's lock while it takes the sample time, so this step is serialized
        // with other code synchronized on that source.
        synchronized (period) {
            IOException e0 = null;
            try {
                // Lets the catches below name the exceptions the call may throw.
                if (false)
                    throw (ManifestlessSeekException) null;
                if (false)
                    throw (ManifestUnparseableError) null;
                if (false)
                    throw (PendingLoadException) null;
                period.onSampleTime(timeUs);
            } catch (ManifestlessSeekException seekException) {
                e0 = seekException;
            } catch (ManifestUnparseableError unparseableException) {
                e0 = unparseableException;
            } catch (PendingLoadException pendingException) {
                e0 = pendingException;
            }
            // On any of these errors the sample is dropped. The error goes to the chunk source,
            // and the delegate never sees this commit.
            if (e0 != null) {
                this.period.onLoadError(e0);
                return;
            }
        }
        // The commit is made outside the lock, so the delegate does not run while holding the
        // chunk source's monitor.
        delegate.sampleMetadata(timeUs, flags, encryptionKeyId, encryptionKeyLength, sink);
    }
}
