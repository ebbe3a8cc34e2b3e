package unnamed;

/**
 * No-argument builder; all starting state comes from PlaybackSpeedOption.DEFAULT_INSTANCE.
 */
public final class PlaybackSpeedOptionBuilder extends FieldlessMessage.FieldlessBuilder {
  public PlaybackSpeedOptionBuilder() {
    super(PlaybackSpeedOption.DEFAULT_INSTANCE);
  }
}
