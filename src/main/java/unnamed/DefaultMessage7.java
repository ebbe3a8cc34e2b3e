/*
 * Final ArenaMessage2; the empty constructor implicitly runs ArenaMessage2's arena-creating
 * constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage7 extends ArenaMessage2 {

  public DefaultMessage7() {
  }

  public DefaultMessage7(UpbMessage upbMsg) {
    super(upbMsg);
  }

}
