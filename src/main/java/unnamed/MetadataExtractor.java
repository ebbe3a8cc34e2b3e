/*
 * Maps a ConfigResponse to its player config, or to PlayerConfigModel.DEFAULT_INSTANCE when that
 * field is null.
 */
package unnamed;

public final class MetadataExtractor implements Scheduler3 {
  @Override
  public final Object apply(Object data) {
    PlayerConfigModel model = ((ConfigResponse) data).playerConfig;
    return model != null ? model : PlayerConfigModel.DEFAULT_INSTANCE;
  }
}
