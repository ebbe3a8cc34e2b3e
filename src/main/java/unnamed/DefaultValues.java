/*
 * ItemCacheBase wrapper, optionally over a UpbMessage, that also exposes defaultKind, a static int
 * fixed at 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultValues extends ItemCacheBase {
  public DefaultValues() {}

  public DefaultValues(UpbMessage message) {
    super(message);
  }

  public static final int defaultKind;

  static {
    defaultKind = 0;
  }
}
