/*
 * Holds one shared SizeLimitProvider instance for callers to reuse.
 */
package unnamed;

public final class SizeLimitProviders {
  public static final SizeLimitProvider DEFAULT = new SizeLimitProvider();
}
