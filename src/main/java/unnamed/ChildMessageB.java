/*
 * Final ParentMessage2 wrapper that ParentNode2 builds for each present panel.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessageB extends ParentMessage2 {
  public ChildMessageB(UpbMessage message) {
    super(message);
  }
}
