/*
 * VideoEventSink that ignores every event. Each callback has an empty body and isRecording always
 * returns false, so no surface or media-view event is buffered or reported.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class NoOpMediaViewListener implements VideoEventSink {

    /**
     * Unlike VideoEventLogger, this never records a missing-listener event and never flushes.
     */
    @Override
    public final void ensureListener(EventWriter playerListener) {
    }

    @Override
    public final void flush(EventWriter playerListener) {
    }

    @Override
    public final void onBlockingStop(PlayerType playerType) {

    }

    @Override
    public final void onDecoderError(PlayerType playerType, DecoderError decoderError) {
    }

    @Override
    public final void onDetachMediaView(PlayerType playerType) {
    }

    @Override
    public final void onLoadVideo(PlayerType playerType) {
    }

    @Override
    public final void setListener(SurfaceListener surfaceListener, PlayerType playerType) {
    }

    @Override
    public final void onAttachMediaView(PlayerType playerType) {
    }

    @Override
    public final void onSetMediaViewType(SurfaceType surfaceType, PlayerType playerType) {
    }

    @Override
    public final void onSurfaceFailure(PlayerType playerType, Surface surface, Exception exc) {

    }

    @Override
    public final void onSetSurface(Surface surface, PlayerType playerType) {

    }

    @Override
    public final void onSwapSurface(Surface oldSurface, Surface newSurface, PlayerType playerType) {

    }

    @Override
    public final void onSetSurfaceHolder(PlayerType playerType) {

    }

    @Override
    public final void onStopVideo(PlayerType playerType) {

    }

    @Override
    public final void onSurfaceCreated(PlayerType playerType) {

    }

    @Override
    public final void onSurfaceDestroyed(PlayerType playerType) {

    }

    @Override
    public final void onSurfaceError(PlayerType playerType) {

    }

    /**
     * No validity check is posted, so the writer passed here is never written to.
     */
    @Override
    public final void onSurfaceUpdate(Surface surface, PlayerType playerType, boolean z, EventWriter playerListener) {

    }

    @Override
    public final boolean isRecording() {
        // Always false because no event is ever buffered; VideoEventLogger returns its dirty flag
        // here instead.
        return false;
    }
}
