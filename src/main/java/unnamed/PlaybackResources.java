/*
 * Mutable state shared by playback components: three suppliers fixed at construction, started and
 * finished flags, a set of active keys, and an itag map filled by TrackTransferListener.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class PlaybackResources {
    public final Supplier clockSupplier;
    public final Supplier bufferSupplier;
    public final Supplier loaderSupplier;
    public boolean finished;
    /**
     * Keyed by itag. TrackTransferListener stores the first request end position seen for each
     * itag while finished is false.
     */
    public final Map itagBitrates;
    public final Set activeKeys;
    public boolean started;

    public PlaybackResources(Supplier bufferSupplier, Supplier clockSupplier, Supplier loaderSupplier) {
        this.bufferSupplier = bufferSupplier;
        this.clockSupplier = clockSupplier;
        this.loaderSupplier = loaderSupplier;
        this.activeKeys = new HashSet();
        this.itagBitrates = new HashMap();
    }
}
