package unnamed;

import j$.util.Optional;

/**
 * Provides the late-bound playback settings: the binding's Optional value, or a
 * PlaybackSettingsFallback built with 0 when the Optional is empty.
 */
public final class PlaybackLateBinder implements Provider2 {
  public final InjectProvider binding;

  public PlaybackLateBinder(InjectProvider binding) {
    this.binding = binding;
  }

  @Override
  public final Object get() {
    return ((Optional) binding.get()).orElse(new PlaybackSettingsFallback(0));
  }
}
