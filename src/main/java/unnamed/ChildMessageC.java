/*
 * Final ItemView2 wrapper that ParentMessage2.getUnit builds for its child pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessageC extends ItemView2 {
  public ChildMessageC(UpbMessage message) {
    super(message);
  }
}
