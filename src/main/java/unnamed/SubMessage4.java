/*
 * Final BaseMessage8 that only adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubMessage4 extends BaseMessage8 {

  public SubMessage4(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
