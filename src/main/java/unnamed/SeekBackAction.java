/*
 * Seek-back media-session action: a fixed offset, a key icon looked up by action kind, a label
 * resource and a unique action name.
 */
package unnamed;

import javax.inject.Provider;

public final class SeekBackAction extends MediaSessionAction {
  private final PlaybackIconMap keyMapper;

  public SeekBackAction(
      Provider contextProvider,
      Provider sessionProvider,
      PlaybackModeSource source,
      PlaybackIconMap keyMapper) {
    // Passes Timeouts2.negativeFifteenSecondsMillis to the base class, which resolves it into the
    // delta for each seek.
    super(
        contextProvider, sessionProvider, source, Timeouts2.negativeFifteenSecondsMillis);
    this.keyMapper = keyMapper;
  }

  @Override
  public final int getKeyCode() {
    // The icon comes from the mapper for ActionKind.SKIP_BACK_15.
    return keyMapper.getControlIcon(ActionKind.SKIP_BACK_15);
  }

  @Override
  public final int getLabelResId() {
    return 2132018732;
  }

  @Override
  public final String getActionName() {
    // MediaSessionCallback matches incoming custom actions against this exact string.
    return "com.google.android.apps.youtube.unplugged.SEEK_BACK";
  }
}
