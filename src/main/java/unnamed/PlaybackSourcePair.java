package unnamed;

/** A pair of MediaSourceRefs with an availability flag. */
public abstract class PlaybackSourcePair {
  public abstract MediaSourceRef getPrimarySource();

  public abstract MediaSourceRef getSecondarySource();

  /**
   * The availability flag is reported separately from the two sources.
   */
  public abstract boolean isAvailable();
}
