/*
 * Reads one string field of a native upb message on demand and caches it in text. The field's
 * offset comes from MiniTableHolder's mini table, fetched once at class load and checked to report
 * field number 4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class LazyStringMessage extends UpbBaseMessage implements ExtensionMessage7 {
  volatile String text;

  public LazyStringMessage(UpbMessage message) {
    super(message);
  }

  public final String getText() {
    // Once text is non-null, native memory is not read again; an absent field is cached as the
    // empty string as well.
    if (text == null) {
      long ptr = this.address;
      // presence bit of the string field
      if ((Memory.peekByte(8L + ptr) & 8) != 0) {
        long fieldAddress = ptr + stringFieldInfo.number;
        String shortString = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
        // A null short-string result sends the read down the long-string path.
        this.text = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress) : shortString;
      } else {
        this.text = "";
      }
    }
    return this.text;
  }

static final MiniTableField stringFieldInfo;

  static {
    UpbMiniTable upbMiniTable = MiniTableHolder.miniTable;
    MiniTableField f = MiniTableField.fromArray(upbMiniTable.jniGetField(upbMiniTable.b, 4));
    // A returned entry that reports any number other than 4 fails class initialization with
    // InternalError.
    if (f.value != 4)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    stringFieldInfo = f;
  }
}
