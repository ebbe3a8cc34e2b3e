/*
 * Exposes a upb message's two lists and one child message by reading native memory at offsets that
 * shift when debug is set. Each list is built once by UpbMessageValueUtils on the first count call
 * and kept in a plain field. The child is wrapped with ProtoTableHolderPf.table only when the
 * 16-bit case value equals 4, then cached in a volatile field that isKindFour also checks.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

public class RepeatedMessage3 extends UpbBaseMessage implements ExtensionMessage7 {

  /**
   * Both lists stay null until the first getItemCount or getEntryCount call; after that, calls
   * reuse the stored list.
   */
  public ArrayList itemList;
  public ArrayList entryList;
  volatile MessageWrapperPe childCache;

  public RepeatedMessage3(UpbMessage upbMsg){
    super(upbMsg);
  }

  public final int getItemCount() {
    ArrayList messagesKey;
    if ((messagesKey = itemList) == null) {
      // Offset is 16 with debug set, otherwise 8; getEntryCount uses 24 or 12.
      messagesKey =
          UpbMessageValueUtils.c(address + (debug ? 16 : 8));
      itemList = messagesKey;
    }
    return messagesKey.size();
  }

  public final int getEntryCount() {
    ArrayList messagesKey;
    if ((messagesKey = entryList) == null) {
      messagesKey =
          UpbMessageValueUtils.b(address + (debug ? 24 : 12));
      entryList = messagesKey;
    }
    return messagesKey.size();
  }

  @Override
  protected final void prepareForSerialization() {
  }

  public final boolean isKindFour() {
    if (childCache != null) {
      return true;
    }
    // With bytes 0x04 then 0x00 and UnsafeMemory.a false, the value is 0x0004, which is 4; with
    // UnsafeMemory.a true it is 0x0400, which is 1024, so the result is false.
    long caseAddress = address + (debug ? 8 : 16);
    byte first = Memory.peekByte(caseAddress);
    byte second = Memory.peekByte(1L + caseAddress);
    // UnsafeMemory.a selects the byte order of the stored 16-bit case value
    return (short) ((UnsafeMemory.a ? first : second) << 8
        | (UnsafeMemory.a ? second : first) & 0xff) == 4;
  }

  public final MessageBasePg getChild() {
    MessageWrapperPe messagesKey;
    // A cached child means the case was 4 when it was built, so it is returned without reading the
    // case again.
    if ((messagesKey = childCache) == null) {
      long caseAddress = address + (debug ? 8 : 16);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(1L + caseAddress);
      if ((short) ((UnsafeMemory.a ? first : second) << 8
          | (UnsafeMemory.a ? second : first) & 0xff) == 4) {
        // Child address is at offset 32 with debug, else 20; UnsafeMemory.c picks a long read or
        // an int widened to long.
        long childAddress = address + (debug ? 32 : 20);
        messagesKey = new MessageWrapperPe(new UpbMessage(
            UnsafeMemory.c ?
                Memory.peekLong(childAddress, false)
                :
                Memory.peekInt(childAddress, false),
            ProtoTableHolderPf.table,
            message.c));
        childCache = messagesKey;
        return messagesKey;
      } else {
        return null;
      }
    }
    return messagesKey;
  }
}
