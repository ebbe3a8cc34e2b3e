package unnamed;

/**
 * What VideoEventLogger is built with. It reads only the experiment flags, to decide once whether
 * it records at all.
 */
public final class PlayerParams {
  public FlagValues experimentProvider;
}
