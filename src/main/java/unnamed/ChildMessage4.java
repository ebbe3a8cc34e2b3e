/*
 * Final subtype of BaseMessage9. ElementsMessage builds it through the two-argument constructor,
 * passing 0, and attaches ChildMiniTableHolder.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessage4 extends BaseMessage9 {

  public ChildMessage4(UpbMessage owner) {
    super(owner);
  }

  public ChildMessage4(UpbMessage owner, int unused) {
    super(owner, 0);
  }
}
