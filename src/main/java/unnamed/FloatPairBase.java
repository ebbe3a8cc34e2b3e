/*
 * Implements HasRatio by reading 4-byte ints at two fixed offsets from address and turning their
 * bits into floats. Instances built without arguments use FloatTables.table and a new UpbArena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class FloatPairBase extends UpbBaseMessage implements HasRatio {

  public FloatPairBase(UpbMessage base) {
    super(base);
  }

  public FloatPairBase() {
    super(UpbMessage.a(FloatTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  public final float getRatioX() {
    // intBitsToFloat keeps the bit pattern as it is, so a stored 0x3F800000 reads back as 1.0f.
    return Float.intBitsToFloat(Memory.peekInt(address + 0x10, false));
  }

  @Override
  public final float getRatioY() {
    return Float.intBitsToFloat(Memory.peekInt(address + 0xC, false));
  }
}
