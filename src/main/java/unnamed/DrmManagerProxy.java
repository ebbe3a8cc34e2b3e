/*
 * Stands in for a DrmSessionManager that is supplied after construction and reports two misuse
 * cases as errors. acquireSession reports a QoE error when a format carrying drmInitData asks for
 * a session while the placeholder is still current. setManager installs a manager once; a later,
 * different manager is refused and reported to the error sink. Apart from those reports,
 * getCryptoType, acquireSession, preacquireSession and setPlayer return whatever the current
 * delegate returns.
 */
package unnamed;

import androidx.media3.common.Format;
import android.os.Looper;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;
import java.util.function.Supplier;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * Forwards to the current provider, which stays DRM_UNSUPPORTED until setManager installs another.
 * prepare and release have empty bodies and are not forwarded.
 */
public final class DrmManagerProxy implements DrmSessionManager {
    /**
     * Resolved afresh on each refused setManager call; its value is cast to ValueConsumer and
     * receives the PlayerParseException.
     */
    private final Supplier errorSink;
    /**
     * Receives the PlaybackError built in acquireSession when encrypted content meets the
     * placeholder.
     */
    private final ValueConsumer errorListener;
    private DrmSessionManager delegate;

    public DrmManagerProxy(Supplier errorSink, ValueConsumer errorListener) {
        this.delegate = DrmSessionManager.DRM_UNSUPPORTED;
        this.errorSink = errorSink;
        this.errorListener = errorListener;
    }

    @Override
    public final int getCryptoType(Format format) {
        return this.delegate.getCryptoType(format);
    }

    @Override
    public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher timeProvider, Format format) {
        // The report only records the event: the request still goes to the placeholder below, so
        // the caller gets DRM_UNSUPPORTED's result.
        if (format.drmInitData != null && this.delegate.equals(DrmSessionManager.DRM_UNSUPPORTED)) {
            ArrayList errList = new ArrayList();
            errList.add(new QoeErrorDetail("c", "DrmSessionFetchUsingPlaceholder"));
            QoeError err = new QoeError("player.exception", errList);
            this.errorListener.accept(PlaybackError.create(err, false));
        }

        return this.delegate.acquireSession(timeProvider, format);
    }

    public final void setManager(DrmSessionManager manager) {
        // Replacement is accepted while the placeholder is current or when the same manager is
        // passed again. Example: setManager(A) then setManager(B) keeps A and reports code 4 with
        // the replace-existing cause string.
        if (!this.delegate.equals(DrmSessionManager.DRM_UNSUPPORTED) && !this.delegate.equals(manager)) {
            ArrayList errList = new ArrayList();
            errList.add("m.DrmSessionAttemptToReplaceExistingManager");
            PlayerParseException ex = new PlayerParseException(4, (Throwable) null, errList);
            ((ValueConsumer) this.errorSink.get()).accept(ex);
        } else {
            this.delegate = manager;
        }
    }

    @Override
    public final DrmSessionManager.DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher timeProvider, Format format) {
        return this.delegate.preacquireSession(timeProvider, format);
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId eventTime) {
        this.delegate.setPlayer(looper, eventTime);
    }
}
