/*
 * Final MultiChildMessage that only adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NamedSub extends MultiChildMessage {

  public NamedSub(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
