/*
 * Read-only view of a native message whose three submessage fields share one oneof. Each getter
 * decodes the 16-bit case number at offsets 8 and 9. Only when it equals that getter's case (1, 2
 * or 3) does the getter wrap the pointer at offset 12 (16 when debug) with the matching mini table
 * and cache it; otherwise it returns a shared empty instance. prepareForSerialization is empty
 * because nothing here changes native memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class OneofMessage extends UpbBaseMessage implements ExtensionMessage7 {
  /**
   * Per-case cache filled by getCaseOne; while it is null, each call decodes the case number
   * again.
   */
  public volatile CaseOneMessage caseOne;

  public OneofMessage() {
    super(UpbMessage.a(OneofTableHolder.oneofTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public OneofMessage(UpbMessage message) {
    super(message);
  }

  public volatile CaseTwoMessage caseTwo;

  /**
   * UnsafeMemory.a decides byte order: when it is true, the byte at offset 8 is the high byte. For
   * example, bytes 0x01 then 0x00 read with it false give case 1, so the pointer is wrapped with
   * singleTable. Case 0 or any other number returns EmptyCaseOneHolder.EMPTY without caching.
   */
  public final CaseOneMessage getCaseOne() {
    if (caseOne == null) {
      long baseAddress = this.address;
      byte firstByte = Memory.peekByte(8L + baseAddress);
      byte secondByte = Memory.peekByte(baseAddress + 9L);
      boolean highByteFirst = UnsafeMemory.a;
      // The active oneof case is a 16-bit value stored at offset 8.
      if ((short) ((highByteFirst ? firstByte : secondByte) << 8 | (highByteFirst ? secondByte : firstByte) & 0xff) == 1) {
        int number = debug ? 16 : 12;
        UpbMiniTable table = SingleTableHolder.singleTable;
        long fieldAddress = this.address + number;
        // All three cases read their pointer from the same slot, which is why the case number must
        // match before the pointer is used.
        long caseAddress = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
        UpbArena arena = message.c;
        UpbMessage caseMessage = new UpbMessage(caseAddress, table, arena);
        caseOne = new CaseOneMessage(caseMessage);
      }
    }
    return caseOne != null ? caseOne : EmptyCaseOneHolder.EMPTY;
  }

  @Override
  protected final void prepareForSerialization() {}

  public volatile CaseThreeMessage caseThree;

  /**
   * Same decoding as getCaseOne, accepting only case 3 and wrapping the pointer with pairTable.
   */
  public final CaseThreeMessage getCaseThree() {
    if (caseThree == null) {
      long baseAddress = this.address;
      byte firstByte = Memory.peekByte(8L + baseAddress);
      byte secondByte = Memory.peekByte(baseAddress + 9L);
      boolean highByteFirst = UnsafeMemory.a;
      if ((short) ((highByteFirst ? firstByte : secondByte) << 8 | (highByteFirst ? secondByte : firstByte) & 0xff) == 3) {
        int number = debug ? 16 : 12;
        UpbMiniTable table = PairTableHolder.pairTable;
        long fieldAddress = this.address + number;
        long caseAddress = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
        UpbArena arena = message.c;
        UpbMessage caseMessage = new UpbMessage(caseAddress, table, arena);
        caseThree = new CaseThreeMessage(caseMessage);
      }
    }
    return caseThree != null ? caseThree : EmptyCaseThreeHolder.EMPTY;
  }

  /**
   * Same decoding as getCaseOne, accepting only case 2 and wrapping the pointer with caseTwoTable.
   */
  public final CaseTwoMessage getCaseTwo() {
    if (caseTwo == null) {
      long baseAddress = this.address;
      byte firstByte = Memory.peekByte(8L + baseAddress);
      byte secondByte = Memory.peekByte(baseAddress + 9L);
      boolean highByteFirst = UnsafeMemory.a;
      if ((short) ((highByteFirst ? firstByte : secondByte) << 8 | (highByteFirst ? secondByte : firstByte) & 0xff) == 2) {
        int number = debug ? 16 : 12;
        UpbMiniTable table = CaseTwoTableHolder.caseTwoTable;
        long fieldAddress = this.address + number;
        long caseAddress = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
        UpbArena arena = message.c;
        UpbMessage caseMessage = new UpbMessage(caseAddress, table, arena);
        caseTwo = new CaseTwoMessage(caseMessage);
      }
    }
    return caseTwo != null ? caseTwo : EmptyCaseTwoHolder.EMPTY;
  }
}
