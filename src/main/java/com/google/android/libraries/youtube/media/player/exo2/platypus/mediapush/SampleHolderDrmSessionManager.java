package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.Format;
import android.os.Looper;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import unnamed.QoeErrorConverter;
import unnamed.ErrorCallback;
import unnamed.PlayerIdentity;
import unnamed.DrmSessionHandle;
import unnamed.TrackBuffers;
import unnamed.DrmSessionRef;
import unnamed.DrmInitData2;

/**
 * Starts on DrmInitData2.PLACEHOLDER and forwards every DRM call to whichever manager is current.
 * A real manager can be installed once through replaceManager.
 */
public class SampleHolderDrmSessionManager implements DrmInitData2
{
    private DrmInitData2 drmManager;
    private final Supplier listenerSupplier;
    private final ErrorCallback errorListener;
    
    public SampleHolderDrmSessionManager(final Supplier listenerSupplier, final ErrorCallback errorListener) {
        this.drmManager = DrmInitData2.PLACEHOLDER;
        this.listenerSupplier = listenerSupplier;
        this.errorListener = errorListener;
    }
    
    @Override
    public final int getCryptoType(final Format format) {
        return this.drmManager.getCryptoType(format);
    }
    
    @Override
    public final DrmSessionHandle acquireSession(final TrackBuffers trackBuffers, final Format format) {
        // Acquiring a session for a format with DRM init data while still on the placeholder
        // reports a QoE error, but the call is still delegated to the placeholder.
        if (format.drmInitData != null && this.drmManager.equals(DrmInitData2.PLACEHOLDER)) {
            final Utils$QoeErrorBuilder qoeErrorBuilder = new Utils$QoeErrorBuilder("player.exception");
            final ArrayList details = qoeErrorBuilder.details;
            details.add(new QoeErrorDetail("c", "DrmSessionFetchUsingPlaceholder"));
            final ErrorCallback errorListener = this.errorListener;
            final String type = qoeErrorBuilder.type;
            errorListener.accept(QoeErrorConverter.convert(new QoeError(type, details), false));
        }
        return this.drmManager.acquireSession(trackBuffers, format);
    }
    
    /**
     * Replacement is accepted only from the placeholder or with an equal manager. Otherwise the
     * current manager is kept and an error goes to the callback from the supplier.
     */
    public final void replaceManager(final DrmInitData2 drmManager) {
        if (this.drmManager.equals(DrmInitData2.PLACEHOLDER) || this.drmManager.equals(drmManager)) {
            this.drmManager = drmManager;
        }
        else {
            final PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.UNEXPECTED_ERROR);
            final List logInfo = builder.logInfo;
            logInfo.add("m.DrmSessionAttemptToReplaceExistingManager");
            final PlatypusException$ErrorType errorType = builder.errorType;
            final PlatypusException exception = new PlatypusException(errorType, builder.cause, logInfo);
            ((ErrorCallback) this.listenerSupplier.get()).accept(exception);
        }
    }
    
    @Override
    public final DrmSessionRef preacquireSession(final TrackBuffers trackBuffers, final Format format) {
        return this.drmManager.preacquireSession(trackBuffers, format);
    }

    /**
     * Lifecycle calls are not forwarded to the wrapped manager.
     */
    @Override
    public final void prepare() {}

    @Override
    public final void release() {}
    
    @Override
    public final void setPlayer(final Looper looper, final PlayerIdentity playerId) {
        this.drmManager.setPlayer(looper, playerId);
    }
}
