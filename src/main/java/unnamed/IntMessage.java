/*
 * Implements HasIndex with one raw int read from native memory at a fixed offset. Fresh instances
 * are built on IntTables.table and a new UpbArena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class IntMessage extends UpbBaseMessage implements HasIndex {

  public IntMessage(UpbMessage base) {
    super(base);
  }

  public IntMessage() {
    super(UpbMessage.a(IntTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  public final int getIndex() {
    return Memory.peekInt(address + 0xC, false);
  }
}
