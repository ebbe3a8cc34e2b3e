/*
 * Callback surface for media-view, surface and playback lifecycle events, plus flush,
 * ensureListener and isRecording for draining and checking what was collected. In
 * VideoEventRecorder each callback and setListener records one event, flush writes the queued
 * events to the given EventWriter, and isRecording reports whether anything was recorded since the
 * last flush.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public interface VideoEventSink {
  /**
   * In VideoEventRecorder, acts only when no listener has been set.
   */
  void ensureListener(EventWriter eventWriter);

  void flush(EventWriter eventWriter);

  boolean isRecording();

  void onAttachMediaView(PlayerType playerType);

  void onBlockingStop(PlayerType playerType);

  void onDecoderError(PlayerType playerType, DecoderError decoderError);

  void onDetachMediaView(PlayerType playerType);

  void onLoadVideo(PlayerType playerType);

  void onSetMediaViewType(SurfaceType surfaceType, PlayerType playerType);

  void onSetSurface(Surface surface, PlayerType playerType);

  void onSetSurfaceHolder(PlayerType playerType);

  void onStopVideo(PlayerType playerType);

  void onSurfaceCreated(PlayerType playerType);

  void onSurfaceDestroyed(PlayerType playerType);

  void onSurfaceError(PlayerType playerType);

  void onSurfaceFailure(PlayerType playerType, Surface surface, Exception exception);

  /**
   * Takes a writer because the update report may be flushed as soon as it is recorded.
   */
  void onSurfaceUpdate(Surface surface, PlayerType playerType, boolean valid, EventWriter eventWriter);

  void onSwapSurface(Surface surface, Surface surface2, PlayerType playerType);

  void setListener(SurfaceListener mediaViewListener, PlayerType playerType);
}
