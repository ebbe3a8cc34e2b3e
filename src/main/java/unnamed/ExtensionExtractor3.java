/*
 * Maps a PlayerConfigModel to its speed config, or to SpeedConfig.DEFAULT_INSTANCE when that field
 * is null, so the result is never null.
 */
package unnamed;

public final class ExtensionExtractor3 implements Scheduler3 {
  @Override
  public final Object apply(Object data) {
    PlayerConfigModel model = (PlayerConfigModel) data;
    SpeedConfig speedPlaybackConfig = model.speedConfig != null ? model.speedConfig : SpeedConfig.DEFAULT_INSTANCE;
    return speedPlaybackConfig;
  }
}
