/*
 * Wraps a message with two public volatile StyleMessage fields that this class never assigns.
 * hasSecondaryStyle checks the field first and otherwise falls back to a presence bit in native
 * memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

/** Base message with two cached sub-messages. */
public class ElementStyleMessage extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile StyleMessage primaryStyle;
  public volatile StyleMessage secondaryStyle;

  public ElementStyleMessage(UpbMessage base) {
    super(base);
  }

  @Override
  protected final void prepareForSerialization() {}

  /**
   * Mask 2 tests bit 1 of the byte at offset 8: a byte of 0x03 gives true, and 0x01 gives false
   * unless secondaryStyle is set.
   */
  public final boolean hasSecondaryStyle() {
    return secondaryStyle != null || (Memory.peekByte(address + 8L) & 2) != 0;
  }
}
