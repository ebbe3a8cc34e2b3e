/*
 * Marker video quality meaning nothing has been chosen yet. It serves as VideoQualityModel.UNSET.
 */
package unnamed;

/** Marker state for when no quality has yet been initialized. */
public final class UnsetVideoQuality implements VideoQualityModel {
  public static final UnsetVideoQuality INSTANCE = new UnsetVideoQuality(0);

  private UnsetVideoQuality() {}

  public UnsetVideoQuality(int unused) {}

  @Override
  public boolean equals(Object obj) {
    // Every instance equals every other, whichever constructor made it.
    return this == obj || (obj instanceof UnsetVideoQuality);
  }

  @Override
  public int hashCode() {
    // A constant hash keeps all instances consistent with equals.
    return 1905874462;
  }

  @Override
  public String toString() {
    return "Unset";
  }
}
