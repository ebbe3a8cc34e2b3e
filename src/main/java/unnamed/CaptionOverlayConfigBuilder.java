/*
 * Mutable holder that callers fill and then pass to the CaptionOverlayConfig constructor; entries
 * starts as an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CaptionOverlayConfigBuilder {
  public HeaderMap primary;
  public final List entries;
  public HeaderMap secondary;
  public Long durationMillis;

  public CaptionOverlayConfigBuilder() {
    this.entries = new ArrayList();
  }
}
