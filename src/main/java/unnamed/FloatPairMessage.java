/*
 * Implements HasFloats by reading two 4-byte values from native memory and turning their bits into
 * floats. Fresh instances get SizeTables.table and their own new UpbArena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class FloatPairMessage extends UpbBaseMessage implements HasFloats {

  public FloatPairMessage(UpbMessage base) {
    super(base);
  }

  public FloatPairMessage() {
    super(UpbMessage.a(SizeTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  public final float getX() {
    return Float.intBitsToFloat(Memory.peekInt(address + 12, false));
  }

  @Override
  public final float getY() {
    // Nothing is cached, so a value changed in native memory shows up on the next call.
    return Float.intBitsToFloat(Memory.peekInt(address + 16, false));
  }
}
