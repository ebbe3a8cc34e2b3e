/*
 * Implements HasMetrics with eight getters, each reading a 4-byte value at its own offset from
 * address. Three return the int as it is, and five reinterpret its bits as a float. Fresh
 * instances are backed by RectDescriptorTables.table and a new UpbArena, and no getter caches its
 * result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class RectFloatMessage extends UpbBaseMessage implements HasMetrics {

  public RectFloatMessage(UpbMessage base) {
    super(base);
  }

  public RectFloatMessage() {
    super(
        UpbMessage.a(
            RectDescriptorTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  public final float getWidth() {
    // For example, bits 0x40000000 read back as 2.0f, and all-zero bits read as 0.0f.
    return Float.intBitsToFloat(Memory.peekInt(address + 0x18, false));
  }

  @Override
  public final float getHeight() {
    return Float.intBitsToFloat(Memory.peekInt(address + 0x28, false));
  }

  @Override
  public final float getDepth() {
    return Float.intBitsToFloat(Memory.peekInt(address + 0x1C, false));
  }

  @Override
  public final float getScale() {
    return Float.intBitsToFloat(Memory.peekInt(address + 0x20, false));
  }

  @Override
  public final float getRotation() {
    return Float.intBitsToFloat(Memory.peekInt(address + 0x24, false));
  }

  @Override
  public final int getColumns() {
    // Returns the raw int with no conversion, so negative values come back as stored.
    return Memory.peekInt(address + 0x14, false);
  }

  @Override
  public final int getRows() {
    return Memory.peekInt(address + 0x10, false);
  }

  @Override
  public final int getSpan() {
    return Memory.peekInt(address + 0xC, false);
  }
}
