/*
 * Reads a native message whose two-byte case slot at offset 16 selects one of three members: case
 * 1 is a label string, case 2 a URL string, case 3 a ButtonMessage child. Each getter checks that
 * slot before reading, caches what it builds in a volatile field, and returns null when a
 * different case is set. The static initializer fetches field descriptors 1 and 2 from
 * SubMessageMiniTable once. If the native side reports a different field number, class loading
 * fails with InternalError.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

 public class LabeledMessage extends UpbBaseMessage
  implements ItemView
{
  /**
   * Null means "not read yet". A null result is never stored as a value, so a later call checks
   * the case slot again.
   */
  volatile String nameCache;
  volatile String valueCache;
  public volatile ButtonMessage detailCache;
  static final MiniTableField nameFieldDesc;
  static final MiniTableField valueFieldDesc;

  @Override
  public final String getLabel()
  {
	if (nameCache == null) {
    // the oneof case is a 16-bit value in native byte order
    if ((short) ((true != UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) << 8 | (true == UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) & 0xFF) == (short) 1)
    {

        // The short-form conversion is tried first. Only when it yields null is the long-form
        // conversion called on the same address.
        String str = UpbMessageValueUtils.jniConvertToShortString(address + nameFieldDesc.number);
        if (str == null)
          str = UpbMessageValueUtils.jniConvertToLongString(address + nameFieldDesc.number);
        nameCache = str;
    }
	}
	// Returns null when case 1 isn't set, and nothing is cached in that case.
	return nameCache;
  }

  static
  {
    UpbMiniTable miniTable = SubMessageMiniTable.table;
    // The jniGetField result becomes a MiniTableField whose value must equal the requested number
    // 1; otherwise the class fails to initialize.
    MiniTableField localMiniTableField = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
    if (localMiniTableField.value != 1)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    nameFieldDesc = localMiniTableField;
    miniTable = SubMessageMiniTable.table;
    localMiniTableField = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 2));
    if (localMiniTableField.value != 2)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    valueFieldDesc = localMiniTableField;
  }

  @Override
  public final String getUrl()
  {
	// Same path as getLabel, but gated on case 2 and using valueFieldDesc, with the same
	// short-then-long string conversion.
	if (valueCache == null) {
	if ((short) ((true != UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) << 8 | (true == UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) & 0xFF) == (short) 2)
    {
        String str = UpbMessageValueUtils.jniConvertToShortString(address + valueFieldDesc.number);
          if (str == null) {
          str = UpbMessageValueUtils.jniConvertToLongString(address + valueFieldDesc.number);
          }
	    valueCache = str;
	}
	   }
	return valueCache;
  }

  @Override
  public final boolean isSelected()
  {
    // True only for case 1, exactly when getLabel can return a string.
    return (short) ((true != UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) << 8 | (true == UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) & 0xFF) == (short) 1;
   }

  @Override
  public final boolean isHidden()
  {
    ButtonMessage detail = detailCache;
    boolean bool = true;
    if (detail == null)
    {
      // A cached detail answers true without a memory read; otherwise the case must be 3, the same
      // test getDetail uses.
      bool = (short) ((true != UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) << 8 | (true == UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) & 0xFF) == (short) 3;
    }
    return bool;
  }

  @Override
  public final boolean isRequired()
  {
    // True only for case 2, exactly when getUrl can return a string.
    return (short) ((true != UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) << 8 | (true == UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) & 0xFF) == (short) 2;
  }
  
  public final ButtonMessage getDetail()
  {
	if (detailCache == null) {
	if ((short) ((true != UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) << 8 | (true == UnsafeMemory.a ? Memory.peekByte(17L + this.address) : Memory.peekByte(16L + this.address)) & 0xFF) == (short) 3) {
	     // The detail pointer lies at 24 with debug and at 20 without. It is read 8 or 4 bytes
	     // wide depending on UnsafeMemory.c and wrapped with CommonMiniTables.miniTable in this
	     // message's arena.
	     int offset = true == debug ? 24 : 20;
	     UpbMiniTable miniTable = CommonMiniTables.miniTable;
	     long pointerAddress = this.address + offset;
	     long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
	     UpbArena arena = message.c;
	     detailCache = new ButtonMessage(new UpbMessage(pointer, miniTable, arena));
	     }
    }
    return detailCache;
  }

  @Override
  protected final void prepareForSerialization()
  {
  }

  public LabeledMessage(UpbMessage message)
  {
    super(message);
  }
}
