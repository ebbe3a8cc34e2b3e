/*
 * Wraps a upb message on TableHolderEmpty.table; the no-argument constructor gives each instance a
 * new UpbArena, the other adopts a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ArenaMessage2 extends UpbBaseMessage implements ViewOne {

  public ArenaMessage2() {
    super(UpbMessage.a(TableHolderEmpty.table,
            new UpbArena(UpbArena.jniNewInstance())));
  }

  public ArenaMessage2(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
