package unnamed;

/**
 * A builder whose build() gives a PlaybackRequestSpec (PlaybackRequest5 implements it).
 */
public interface PlaybackRequestSpecBuilder {
  PlaybackRequestSpec build();
}
