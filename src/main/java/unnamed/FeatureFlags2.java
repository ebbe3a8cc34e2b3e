package unnamed;

public final class FeatureFlags2 {
  public static final boolean enabled;

  static {
    // Copied once when the class initializes, so later changes to FeatureFlags.enabled are not seen.
    enabled = FeatureFlags.enabled;
  }
}
