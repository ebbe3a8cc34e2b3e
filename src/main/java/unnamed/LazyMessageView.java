/*
 * Reads up to nine optional child messages out of native message memory, building each wrapper the
 * first time its flag is found set and caching it in a volatile field. Presence flags are bits of
 * the bytes at address + 8 and address + 9, and each flag has its own pointer slot: slot n is at
 * 16 + 8n with debug set, or 12 + 4n without. Getters wrap the pointer as a ChildMessage5 with
 * ChildMessageMiniTable.table, and the has methods answer from the cache or the flag without
 * building anything.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class LazyMessageView extends UpbBaseMessage implements ExtensionMessage7 {

  public LazyMessageView(UpbMessage message) {
    super(message);
  }

  @Override
  protected final void prepareForSerialization() {}

  /**
   * A null cache field means either not yet read or the flag was clear; only a non-null value
   * stops later memory reads.
   */
  public volatile ChildMessage5 header;
  volatile ChildMessage5 body;
  volatile ChildMessage5 footer;
  volatile ChildMessage5 trailer;
  volatile ChildMessage5 extra;
  volatile ChildMessage5 options;
  volatile ChildMessage5 metadata;
  volatile ChildMessage5 summary;
  public volatile ChildMessage5 details;

  /**
   * Flag bit 0 of address + 8 selects slot 0; when the flag is clear nothing is cached, so each
   * later call rereads the byte.
   */
  public final ChildMessage5 getHeader() {
    // Presence bits are stored at offset 8; the child pointer offsets depend on the pointer size.
    ChildMessage5 result;
    // The null check and the assignment below are not locked together, so concurrent first calls
    // may each build a wrapper, and the field keeps the last one written.
    if (header == null) {
      if ((Memory.peekByte(address + 8) & 1) != 0) {
        int offset = debug ? 16 : 12;
        long pointer = address + offset;
        // The offset follows debug while the read width follows UnsafeMemory.c. Both are
        // expected to describe the same pointer size.
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        // Once cached, later calls return this object even if the native flag or pointer changes.
        result = header = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = header;
    }
    return result;
  }

  /**
   * Bit 1 (mask 2), slot 1: 16 + 8 = 24 or 12 + 4 = 16.
   */
  public final ChildMessage5 getBody() {
    ChildMessage5 result;
    if (body == null) {
      if ((Memory.peekByte(address + 8) & 2) != 0) {
        int offset = debug ? 24 : 16;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = body = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = body;
    }
    return result;
  }

  /**
   * Bit 2 (mask 4), slot 2: offset 32 or 20.
   */
  public final ChildMessage5 getFooter() {
    ChildMessage5 result;
    if (footer == null) {
      if ((Memory.peekByte(address + 8) & 4) != 0) {
        int offset = debug ? 32 : 20;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = footer = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = footer;
    }
    return result;
  }

  /**
   * Bit 3 (mask 8), slot 3: offset 40 or 24.
   */
  public final ChildMessage5 getTrailer() {
    ChildMessage5 result;
    if (trailer == null) {
      if ((Memory.peekByte(address + 8) & 8) != 0) {
        int offset = debug ? 40 : 24;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = trailer = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = trailer;
    }
    return result;
  }

  /**
   * Bit 4 (mask 16), slot 4: 16 + 4 × 8 = 48 or 12 + 4 × 4 = 28.
   */
  public final ChildMessage5 getExtra() {
    ChildMessage5 result;
    if (extra == null) {
      if ((Memory.peekByte(address + 8) & 16) != 0) {
        int offset = debug ? 48 : 28;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = extra = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = extra;
    }
    return result;
  }

  /**
   * Bit 5 (mask 32), slot 5: offset 56 or 32.
   */
  public final ChildMessage5 getOptions() {
    ChildMessage5 result;
    if (options == null) {
      if ((Memory.peekByte(address + 8) & 32) != 0) {
        int offset = debug ? 56 : 32;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = options = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = options;
    }
    return result;
  }

  /**
   * Bit 6 (mask 64), slot 6: offset 64 or 36; declared as MessageBase8 but fills the cache with a
   * ChildMessage5.
   */
  public final MessageBase8 getMetadata() {
    MessageBase8 result;
    if (metadata == null) {
      if ((Memory.peekByte(address + 8) & 64) != 0) {
        int offset = debug ? 64 : 36;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = metadata = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = metadata;
    }
    return result;
  }

  /**
   * Like each has method here, true when the child is cached or its flag is set; it never reads
   * the pointer or builds a wrapper.
   */
  public final boolean hasFooter() {
    return footer != null || (Memory.peekByte(address + 8) & 4) != 0;
  }

  public final boolean hasOptions() {
    return options != null || (Memory.peekByte(address + 8) & 32) != 0;
  }

  public final boolean hasMetadata() {
    return metadata != null || (Memory.peekByte(address + 8) & 64) != 0;
  }

  public final boolean hasBody() {
    return body != null || (Memory.peekByte(address + 8) & 2) != 0;
  }

  public final boolean hasTrailer() {
    return trailer != null || (Memory.peekByte(address + 8) & 8) != 0;
  }

  public final boolean hasExtra() {
    return extra != null || (Memory.peekByte(address + 8) & 16) != 0;
  }

  /**
   * peekByte returns a signed byte, so a set top bit arrives as a negative int whose low eight
   * bits still contain 128.
   */
  public final boolean hasSummary() {
    return summary != null || (Memory.peekByte(address + 8) & 128) != 0;
  }

  /**
   * Bit 7 (mask 128), slot 7: offset 72 or 40.
   */
  public final MessageBase8 getSummary() {
    MessageBase8 result;
    if (summary == null) {
      if ((Memory.peekByte(address + 8) & 128) != 0) {
        int offset = debug ? 72 : 40;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = summary = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = summary;
    }
    return result;
  }

  /**
   * The ninth flag is bit 0 of the next byte, address + 9, with slot 8 at 16 + 64 = 80 or 12 + 32
   * = 44.
   */
  public final MessageBase8 getDetails() {
    ChildMessage5 result;
    if (details == null) {
      if ((Memory.peekByte(address + 9) & 1) != 0) {
        int offset = debug ? 80 : 44;
        long pointer = address + offset;
        UpbMessage message = new UpbMessage(UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false), ChildMessageMiniTable.table, this.message.c);
        result = details = new ChildMessage5(message);
      } else {
      result = null;
      }
    } else {
      result = details;
    }
    return result;
  }
}
