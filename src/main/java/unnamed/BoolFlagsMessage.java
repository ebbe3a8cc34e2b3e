/*
 * Exposes eleven HasOptions flags by reading single bytes at fixed offsets from the message's
 * native address. Nothing is cached, so each call sees the current memory. The no-argument
 * constructor builds its backing from TextStyleTables.table and a newly created UpbArena. The
 * other constructor wraps an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

/** Message type for storing boolean flags. */
public class BoolFlagsMessage extends UpbBaseMessage implements HasOptions {

  public BoolFlagsMessage() {
    super(UpbMessage.a(TextStyleTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  /**
   * Any nonzero byte counts as true: 0x01 and 0xFF both give true, and only 0x00 gives false.
   */
  @Override
  public final boolean isOptionA() {
    return Memory.peekByte(address + 0x17) != 0;
  }

  @Override
  public final boolean isOptionB() {
    return Memory.peekByte(address + 0xf) != 0;
  }

  @Override
  public final boolean isOptionC() {
    return Memory.peekByte(address + 0x11) != 0;
  }

  /**
   * Although deprecated, this getter still reads its own live byte, the same way the others do.
   */
  @Deprecated
  @Override
  public final boolean isOptionE() {
    return Memory.peekByte(address + 0x15) != 0;
  }

  @Override
  public final boolean isOptionF() {
    return Memory.peekByte(address + 0x14) != 0;
  }

  @Override
  public final boolean isOptionG() {
    return Memory.peekByte(address + 0x12) != 0;
  }

  @Override
  public final boolean isOptionH() {
    return Memory.peekByte(address + 0x10) != 0;
  }

  @Deprecated
  @Override
  public final boolean isOptionI() {
    return Memory.peekByte(address + 0x16) != 0;
  }

  @Override
  public final boolean isOptionJ() {
    return Memory.peekByte(address + 0xe) != 0;
  }

  @Override
  public final boolean isOptionK() {
    return Memory.peekByte(address + 0xc) != 0;
  }

  @Override
  public final boolean isOptionL() {
    return Memory.peekByte(address + 0xb) != 0;
  }

  public BoolFlagsMessage(UpbMessage base) {
    super(base);
  }
}
