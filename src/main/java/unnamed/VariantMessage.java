/*
 * Final FlaggedBase wrapper for a given message; its two-argument constructor passes 0 as the int
 * to FlaggedBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class VariantMessage extends FlaggedBase {

  public VariantMessage(UpbMessage message) {
    super(message);
  }

  public VariantMessage(UpbMessage message, int i) {
    super(message, 0);
  }
}
