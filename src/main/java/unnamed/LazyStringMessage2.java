/*
 * Exposes one string field of a native message through HasText and reads it lazily from memory.
 * Class loading checks descriptors 1 and 2 from CommonMiniTables; getText then tests a presence
 * bit and converts the string found at field 2's offset, caching the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class LazyStringMessage2 extends UpbBaseMessage implements HasText {
  volatile String cachedString;

  static final MiniTableField stringFieldInfo;

  static {
    UpbMiniTable table = CommonMiniTables.miniTable;
    MiniTableField fieldStringName = MiniTableField.fromArray(
        table.jniGetField(table.b, 1));
    // Class loading fails if the native table reports a different field number than the one asked
    // for.
    if (fieldStringName.value != 1) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    table = CommonMiniTables.miniTable;
    MiniTableField fieldNumber = MiniTableField.fromArray(
        table.jniGetField(table.b, 2));
    if (fieldNumber.value != 2) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    // Field 1 is only verified; field 2's offset is the one getText reads.
    stringFieldInfo = fieldNumber;
  }

  public LazyStringMessage2(UpbMessage message) {
    super(message);
  }

  @Override
  public final String getText() {
    // An absent field leaves the cache null, so each later call checks memory again.
    if (cachedString == null) {
      long base = this.address;
      // Presence bit of the string field.
      if ((Memory.peekByte(8L + base) & 2) != 0) {
        long fieldAddress = base + stringFieldInfo.number;
        String text = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
        // A null from the short conversion falls back to the long conversion at the same address.
        cachedString =
            text == null ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress) : text;
      }
    }
    return cachedString;
  }
}
