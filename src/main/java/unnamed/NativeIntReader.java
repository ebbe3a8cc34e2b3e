/*
 * Reads the 32-bit int 12 bytes past the message's native address, with no byte swapping.
 */
package unnamed;

import java.util.function.ToIntFunction;

import libcore.io.Memory;

public final class NativeIntReader implements ToIntFunction {
  @Override
  public final int applyAsInt(Object message) {
    return Memory.peekInt(((ItemOneofMessage) message).address + 12L, false);
  }
}
