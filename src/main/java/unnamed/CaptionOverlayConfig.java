/*
 * Immutable snapshot of a CaptionOverlayConfigBuilder. It copies the builder's references, keeps
 * the builder's own entries list rather than a copy, and turns a null duration into 0.
 */
package unnamed;

import java.util.List;

public final class CaptionOverlayConfig {
  public final HeaderMap primary;
  public final List entries;
  public final HeaderMap secondary;
  public final long durationMillis;

  public CaptionOverlayConfig(CaptionOverlayConfigBuilder builder) {
    this.primary = builder.primary;
    this.entries = builder.entries;
    this.secondary = builder.secondary;
    Long l = builder.durationMillis;
    this.durationMillis = l != null ? l.longValue() : 0L;
  }
}
