/*
 * Reads a native message straight from memory at this.address: scalar getters peek fixed offsets,
 * has-methods test presence bits or a two-byte case slot, and message getters wrap a child pointer
 * in a new UpbMessage on first use and keep it in a volatile cache field. Every offset has two
 * values picked by the inherited debug flag, so both layouts must change together. Two case slots
 * are shared: the one at 36/64 selects body (8) or footer (9), and the one at 40/72 selects index
 * (10) or appendix (11). The has-methods check the cache first, so once a getter has built a
 * wrapper its has-method returns true without reading memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

 public class BaseMessage7 extends UpbBaseMessage
  implements AnimationParams
{
  /**
   * Each cache starts null and is filled by its getter only when the field is present. Null means
   * "not built yet", not "absent", so the has-methods fall back to memory whenever a cache is
   * null.
   */
  volatile NestedMessage3 headerCache;
  volatile ListMessage3 bodyCache;
  volatile SectionMessage footerCache;
  volatile ChildMessage4 indexCache;
  volatile ChildMessage4 appendixCache;
  volatile ChildMessage4 sidebarCache;
  volatile ChildMessage4 summaryCache;
  volatile NestedMessage3 linkedCache;

  @Override
  public final float getSpacing()
  {
    // The four bytes at 16 (debug) or 20 are read in native order and reinterpreted as float bits.
    // Unlike getOpacity, no presence bit is checked first.
    return Float.intBitsToFloat(Memory.peekInt(this.address + (true == this.debug ? 16L : 20L), false));
  }
  
  @Override
  public final float getOpacity()
  {
    // Bit 0x8 of byte 8 marks the value as set. When that bit is clear the slot at 20/24 is never
    // read and the method returns 1.0F.
    return (Memory.peekByte(8L + this.address) & 0x8) != 0 ? Float.intBitsToFloat(Memory.peekInt(this.address + (true == this.debug ? 20L : 24L), false)) : 1.0F;
  }
  
  @Override
  public final boolean isHidden()
  {
    // A single byte at offset 12; any nonzero value counts as true.
    return Memory.peekByte(12L + this.address) != 0;
  }

  @Override
  public final boolean isLocked()
  {
    // A single byte at offset 11; any nonzero value counts as true.
    return Memory.peekByte(11L + this.address) != 0;
  }

  @Override
  public final boolean isVisible()
  {
    // A single byte at offset 10; any nonzero value counts as true.
    return Memory.peekByte(10L + this.address) != 0;
  }

  @Override
  public final boolean hasLinkedPage()
  {
    // True if a wrapper is cached or bit 0x20 of byte 9 is set, which is the same bit
    // getLinkedPage tests before reading its pointer.
    return (this.linkedCache != null) || ((Memory.peekByte(9L + this.address) & 0x20) != 0);
  }

  @Override
  public final boolean hasHeaderPage()
  {
    // True if a wrapper is cached or bit 0x1 of byte 8 is set, matching the test in getHeaderPage.
    return (this.headerCache != null) || ((Memory.peekByte(8L + this.address) & 0x1) != 0);
  }

  @Override
  public final boolean isPinned()
  {
    // Bit 0x4 of byte 8; this field has no cache, so memory is always read.
    return (Memory.peekByte(8L + this.address) & 0x4) != 0;
  }

  @Override
  public final boolean hasFooter()
  {
    SectionMessage footer = this.footerCache;
    // Starts true so that a cached footer answers without a memory read; otherwise the case slot
    // at 36/64 must hold 9.
    boolean result = true;
    if (footer == null)
    {
      int offset;
      if (this.debug)
        offset = 36;
      else
        offset = 64;
      long fieldAddress = this.address + offset;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      // Example: on a little-endian device the bytes 0x09 then 0x00 become high byte 0x00 and low
      // byte 0x09, so the case is 9. On big-endian the first byte is the high one, so 0x00 then
      // 0x09 also gives 9.
      boolean bigEndian = UnsafeMemory.a;
      // the oneof case is a 16-bit value in native byte order
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) != 9)
        result = false;
    }
    return result;
  }

  @Override
  public final boolean hasAppendix()
  {
    ChildMessage4 appendix = this.appendixCache;
    // Same check as hasFooter, but against the second case slot at 40/72, where 11 means appendix
    // and 10 means index.
    boolean result = true;
    if (appendix == null)
    {
      int offset;
      if (this.debug)
        offset = 40;
      else
        offset = 72;
      long fieldAddress = this.address + offset;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) != 11)
        result = false;
    }
    return result;
  }

  @Override
  public final boolean hasSidebar()
  {
    // Bit 0x8 of byte 9, the same bit getSidebar tests.
    return (this.sidebarCache != null) || ((Memory.peekByte(9L + this.address) & 0x8) != 0);
  }

  @Override
  public final boolean hasSummary()
  {
    // Bit 0x10 of byte 9, the same bit getSummary tests.
    return (this.summaryCache != null) || ((Memory.peekByte(9L + this.address) & 0x10) != 0);
  }

  @Override
  public final boolean hasIndex()
  {
    ChildMessage4 index = this.indexCache;
    // Shares its case slot with hasAppendix. One slot value can't be both 10 and 11, so memory
    // alone never reports both.
    boolean result = true;
    if (index == null)
    {
      int offset;
      if (this.debug)
        offset = 40;
      else
        offset = 72;
      long fieldAddress = this.address + offset;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) != 10)
        result = false;
    }
    return result;
  }

  @Override
  public final boolean hasBody()
  {
    ListMessage3 body = this.bodyCache;
    // Shares its case slot with hasFooter: 8 means body and 9 means footer.
    boolean result = true;
    if (body == null)
    {
      int offset;
      if (this.debug)
        offset = 36;
      else
        offset = 64;
      long fieldAddress = this.address + offset;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) != 8)
        result = false;
    }
    return result;
  }

  @Override
  public final int getKind()
  {
    int kind;
    // Stored 0 to 3 map to 1 to 4, and any other value falls back to 1. For example, a stored 2
    // returns 3 and a stored 7 returns 1, so callers never get 0.
    int value = Memory.peekInt(this.address + (true == this.debug ? 28L : 32L), false);
    if (value == 0)
      kind = 1;
    else if (value == 1)
      kind = 2;
    else if (value == 2)
      kind = 3;
    else if (value == 3)
      kind = 4;
    else
      kind = 1;
    return kind;
  }

  @Override
  public final int getLevel()
  {
    // An EnumUtil result of 0 is reported as 1, so callers never see 0.
    int level = EnumUtil.toEnumValue(Memory.peekInt(this.address + (true == this.debug ? 32L : 36L), false));
    if (level == 0)
      level = 1;
    return level;
  }

  @Override
  public final ContainerMessage4 getFooter()
  {
    SectionMessage footer;
    // The wrapper is built only when the first case slot holds 9. The value is returned as
    // ContainerMessage4, which SectionMessage extends.
    if (this.footerCache == null)
    {
      int j;
      if (this.debug)
        j = 36;
      else
        j = 64;
      long fieldAddress = j + this.address;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) == 9)
      {
        int k;
        if (this.debug)
          k = 104;
        else
          k = 68;
        // This is the same table RootMiniTable puts in its list at slot 3.
        UpbMiniTable miniTable = StringFieldMiniTable.table;
        long pointerAddress = this.address + k;
        // When UnsafeMemory.c is set the child pointer is read 8 bytes wide, otherwise 4 bytes
        // wide and widened to long.
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        // The child wraps memory in this message's arena, which it shares rather than copying.
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        footer = new SectionMessage(message);
        // Cached so later calls and hasFooter skip the memory read. If the case is not 9, nothing
        // is stored and the slot is read again on the next call.
        this.footerCache = footer;
      }
      else
        footer = null;
    }
    else
      footer = this.footerCache;
    return footer;
  }

  @Override
  public final ListMessage3 getBody()
  {
    ListMessage3 body;
    // Same path as getFooter, but with case 8 and BoolFieldMiniTable. Body and footer share both
    // the case slot and the pointer slot at 104/68, so only the member the case names is ever
    // wrapped.
    if (this.bodyCache == null)
    {
      int j;
      if (this.debug)
        j = 36;
      else
        j = 64;
      long fieldAddress = j + this.address;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) == 8)
      {
        int k;
        if (this.debug)
          k = 104;
        else
          k = 68;
        UpbMiniTable miniTable = BoolFieldMiniTable.table;
        long pointerAddress = this.address + k;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        body = new ListMessage3(message);
        this.bodyCache = body;
      }
      else
        body = null;
    }
    else
      body = this.bodyCache;
    return body;
  }

  @Override
  public final BaseMessage9 getAppendix()
  {
    ChildMessage4 appendix;
    // Uses the second case slot with case 11. The pointer at 112/76 is shared with getIndex.
    if (this.appendixCache == null)
    {
      int j;
      if (this.debug)
        j = 40;
      else
        j = 72;
      long fieldAddress = j + this.address;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) == 11)
      {
        int k;
        if (this.debug)
          k = 112;
        else
          k = 76;
        UpbMiniTable miniTable = ChildMiniTableHolder.table;
        long pointerAddress = this.address + k;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        appendix = new ChildMessage4(message, 0);
        this.appendixCache = appendix;
      }
      else
        appendix = null;
    }
    else
      appendix = this.appendixCache;
    return appendix;
  }

  @Override
  public final BaseMessage9 getSidebar()
  {
    ChildMessage4 sidebar;
    // Presence comes from bit 0x8 of byte 9 rather than from a case slot. The pointer sits at 72
    // with debug and at 48 without.
    if (this.sidebarCache == null)
    {
      if ((Memory.peekByte(9L + this.address) & 0x8) != 0)
      {
        int offset;
        if (this.debug)
          offset = 72;
        else
          offset = 48;
        UpbMiniTable miniTable = ChildMiniTableHolder.table;
        long pointerAddress = this.address + offset;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        sidebar = new ChildMessage4(message, 0);
        this.sidebarCache = sidebar;
      }
      else
        sidebar = null;
    }
    else
      sidebar = this.sidebarCache;
    return sidebar;
  }

  @Override
  public final BaseMessage9 getSummary()
  {
    ChildMessage4 summary;
    // Presence is bit 0x10 of byte 9, and the pointer sits at 80 (debug) or 52.
    if (this.summaryCache == null)
    {
      if ((Memory.peekByte(9L + this.address) & 0x10) != 0)
      {
        int offset;
        if (this.debug)
          offset = 80;
        else
          offset = 52;
        UpbMiniTable miniTable = ChildMiniTableHolder.table;
        long pointerAddress = this.address + offset;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        summary = new ChildMessage4(message, 0);
        this.summaryCache = summary;
      }
      else
        summary = null;
    }
    else
      summary = this.summaryCache;
    return summary;
  }

  @Override
  public final BaseMessage9 getIndex()
  {
    ChildMessage4 index;
    // Same slot and pointer as getAppendix, but wrapped only when the case is 10.
    if (this.indexCache == null)
    {
      int j;
      if (this.debug)
        j = 40;
      else
        j = 72;
      long fieldAddress = j + this.address;
      byte firstByte = Memory.peekByte(fieldAddress);
      byte secondByte = Memory.peekByte(1L + fieldAddress);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xFF) == 10)
      {
        int k;
        if (this.debug)
          k = 112;
        else
          k = 76;
        UpbMiniTable miniTable = ChildMiniTableHolder.table;
        long pointerAddress = this.address + k;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        index = new ChildMessage4(message, 0);
        this.indexCache = index;
      }
      else
        index = null;
    }
    else
      index = this.indexCache;
    return index;
  }

  @Override
  public final ItemView getHeaderPage()
  {
    NestedMessage3 header;
    // Presence is bit 0x1 of byte 8, and the pointer is at 48 (debug) or 16. The NestedMessage3 is
    // returned through the ItemView interface that LabeledMessage implements.
    if (this.headerCache == null)
    {
      if ((Memory.peekByte(8L + this.address) & 0x1) != 0)
      {
        int offset;
        if (this.debug)
          offset = 48;
        else
          offset = 16;
        UpbMiniTable miniTable = SubMessageMiniTable.table;
        long pointerAddress = this.address + offset;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        header = new NestedMessage3(message);
        this.headerCache = header;
      }
      else
        header = null;
    }
    else
      header = this.headerCache;
    return header;
  }

  @Override
  public final ItemView getLinkedPage()
  {
    NestedMessage3 linked;
    // Presence is bit 0x20 of byte 9, and the pointer is at 88 (debug) or 56. The child uses the
    // same SubMessageMiniTable layout as the header page.
    if (this.linkedCache == null)
    {
      if ((Memory.peekByte(9L + this.address) & 0x20) != 0)
      {
        int offset;
        if (this.debug)
          offset = 88;
        else
          offset = 56;
        UpbMiniTable miniTable = SubMessageMiniTable.table;
        long pointerAddress = this.address + offset;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        UpbArena arena = this.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        linked = new NestedMessage3(message);
        this.linkedCache = linked;
      }
      else
        linked = null;
    }
    else
      linked = this.linkedCache;
    return linked;
  }

  @Override
  protected final void prepareForSerialization()
  {
  }

  /**
   * Wraps an existing message. All caches start null and fill on demand.
   */
  public BaseMessage7(UpbMessage message)
  {
    super(message);
  }

  public BaseMessage7()
  {
    // Each call creates a fresh arena through UpbArena.jniNewInstance() and builds a new message
    // against RootMiniTable.table with UpbMessage.a.
    super(UpbMessage.a(RootMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }
}
