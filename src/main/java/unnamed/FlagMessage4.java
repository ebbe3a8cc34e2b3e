/*
 * Wrapper for FlagMiniTable.table with a single accessor: isFlagA is true when the byte at
 * address+9 is anything other than zero.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class FlagMessage4 extends UpbBaseMessage implements ViewEleven {

  public FlagMessage4(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public FlagMessage4() {
    super(UpbMessage.a(FlagMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  public final boolean isFlagA() {
    return Memory.peekByte(address + 9) != 0;
  }
}
