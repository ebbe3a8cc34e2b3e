package unnamed;

/**
 * The playback settings used where the late binding is absent; it only holds the value it is
 * built with (AppComponent builds it with 0).
 */
public final class PlaybackSettingsFallback {
  public final int value;

  public PlaybackSettingsFallback(int value) {
    this.value = value;
  }
}
