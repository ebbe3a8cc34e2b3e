/*
 * Wakes the renderer's event sink whenever the codec reports an input or output buffer as
 * available.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

final class RendererListener implements MediaCodecAdapter.OnBufferAvailableListener {
  final BaseVideoRenderer renderer;

  public
  RendererListener(BaseVideoRenderer baseVideoRenderer) {
    this.renderer = baseVideoRenderer;
  }

  @Override
  public final void onInputBufferAvailable() {
    // The sink is read anew on each call and skipped when null, so callbacks that arrive before it
    // is set are ignored.
    EventSink eventSink = this.renderer.eventSink;
    if (eventSink != null) {
      eventSink.wakeUp();
    }
  }

  @Override
  public final void onOutputBufferAvailable() {
    EventSink eventSink = this.renderer.eventSink;
    if (eventSink != null) {
      eventSink.wakeUp();
    }
  }
}
