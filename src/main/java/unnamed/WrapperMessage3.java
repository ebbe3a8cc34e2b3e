/*
 * Final BaseWrapper that only adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class WrapperMessage3 extends BaseWrapper {

  public WrapperMessage3(UpbMessage upbMsg) {
    super(upbMsg);
  }

}
