package unnamed;

import android.view.Surface;

/**
 * A fast-zap start request handed to the stream-info provider: the manager to answer, the tenx
 * (channel) id, the render listener, and the session key and surface to start playback on. The
 * provider answers through manager.applyTrackConfig with these values.
 */
public final class StartCallback {
  public final FastZapManager manager;
  public final String tenxId;
  public final RenderListener renderListener;
  public final SessionKey sessionKey;
  public final Surface surface;

  public StartCallback(FastZapManager manager, String tenxId, RenderListener renderListener, SessionKey sessionKey, Surface surface) {
    this.manager = manager;
    this.tenxId = tenxId;
    this.renderListener = renderListener;
    this.sessionKey = sessionKey;
    this.surface = surface;
  }
}
