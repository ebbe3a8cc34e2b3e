/*
 * Satisfies ConnectionOpener with constant answers: latency 0, no host info, and a namespace that
 * stays "ns". prepare, pause and resume leave no lasting state behind.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.media.interfaces.BandaidConnectionOpener;

public final class BandaidConnectionOpenerImpl extends ConnectionOpener {
    private volatile BandaidConnectionOpener connectionOpener;
    /**
     * Private and never reassigned in this class, so getNamespace always returns "ns".
     */
    private volatile String namespace = "ns";

    public BandaidConnectionOpenerImpl() {
    }

    @Override
    public final long getLatencyMs() {
        return 0L;
    }

    @Override
    public final HostInfo getHostInfo() {
        return null;
    }

    @Override
    public final String getNamespace() {
        return this.namespace;
    }

    @Override
    public final void prepare(Uri uri) {
        if (uri != null) {
            uri.toString();
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }
}
