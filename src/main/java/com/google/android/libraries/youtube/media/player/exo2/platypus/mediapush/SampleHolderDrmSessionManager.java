/*
 * Gives a SampleHolder built without a DRM manager a manager to hand its sample queue from the
 * start. SampleHolder creates it with its own errorCallback for placeholder use and a supplier of
 * the callback that receives rejected replacements.
 */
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
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * Starts on DrmSessionManager.DRM_UNSUPPORTED and forwards every DRM call to whichever manager is current.
 * A real manager can be installed once through replaceManager.
 */
public class SampleHolderDrmSessionManager implements DrmSessionManager
{
    private DrmSessionManager drmManager;
    /**
     * Queried only when a replacement is rejected; the value it supplies is cast to ErrorCallback.
     */
    private final Supplier listenerSupplier;
    /**
     * Receives the QoE error raised when encrypted content reaches the placeholder.
     */
    private final ErrorCallback errorListener;
    
    public SampleHolderDrmSessionManager(final Supplier listenerSupplier, final ErrorCallback errorListener) {
        this.drmManager = DrmSessionManager.DRM_UNSUPPORTED;
        this.listenerSupplier = listenerSupplier;
        this.errorListener = errorListener;
    }
    
    @Override
    public final int getCryptoType(final Format format) {
        return this.drmManager.getCryptoType(format);
    }
    
    @Override
    public final DrmSession acquireSession(final DrmSessionEventListener.EventDispatcher trackBuffers, final Format format) {
        if (format.drmInitData != null && this.drmManager.equals(DrmSessionManager.DRM_UNSUPPORTED)) {
            final Utils$QoeErrorBuilder qoeErrorBuilder = new Utils$QoeErrorBuilder("player.exception");
            final ArrayList details = qoeErrorBuilder.details;
            details.add(new QoeErrorDetail("c", "DrmSessionFetchUsingPlaceholder"));
            final ErrorCallback errorListener = this.errorListener;
            final String type = qoeErrorBuilder.code;
            errorListener.accept(QoeErrorConverter.convert(new QoeError(type, details), false));
        }
        return this.drmManager.acquireSession(trackBuffers, format);
    }
    
    /**
     * Accepts the first real manager, or the same one again. Any other replacement keeps the
     * installed manager and reports an UNEXPECTED_ERROR PlatypusException to the supplied callback
     * instead of throwing.
     */
    public final void replaceManager(final DrmSessionManager drmManager) {
        if (this.drmManager.equals(DrmSessionManager.DRM_UNSUPPORTED) || this.drmManager.equals(drmManager)) {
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
    public final DrmSessionManager.DrmSessionReference preacquireSession(final DrmSessionEventListener.EventDispatcher trackBuffers, final Format format) {
        return this.drmManager.preacquireSession(trackBuffers, format);
    }

    /**
     * prepare and release do nothing, so the wrapped manager's lifecycle is not driven from here.
     */
    @Override
    public final void prepare() {}

    @Override
    public final void release() {}
    
    @Override
    public final void setPlayer(final Looper looper, final PlayerId playerId) {
        this.drmManager.setPlayer(looper, playerId);
    }
}
