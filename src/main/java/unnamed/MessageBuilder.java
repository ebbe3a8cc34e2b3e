/*
 * Writes scalar fields straight into a native upb message. Each setFlag, setIntField and
 * setFloatField method first flushes a pending copy, then ORs one presence bit into a byte at
 * message.a plus 8 to 22 and stores the value at address plus a fixed offset. newSubBuilder hands
 * out a NestedMessageBuilder over the current message and arms pending, so the next write, or
 * flushPending, calls copyMessage before touching memory. No method here clears a presence bit,
 * and passing false still marks the field present with a 0 byte. The setFlag methods without a
 * parameter always store 1.
 */
package unnamed;

import libcore.io.Memory;

/**
 * For the boolean setters whose presence byte is 8 through 20, the value offset equals 8 × byte +
 * bit − 42; for setFlag39 that is 8 × 9 + 0 − 42 = 30. From bit 2 of byte 21 onward, the offset is
 * one lower: setFlag49 gets 8 × 21 + 2 − 42 − 1 = 127.
 */
public final class MessageBuilder extends ArenaMessage implements ExtensionMessage7 {
  // When set, the message is copied before the next write.
  public boolean pending = false;

  /**
   * ORs mask into presence byte byteIndex, counted from message.a. Pending copies are not made
   * here; callers flush them first.
   */
  public final void setFieldBits(int byteIndex, int mask) {
    // Example: byteIndex 13 and mask 0x10 turn a stored 0x81 into 0x91, and bits that were already
    // set stay set.
    long hasbits = message.a + byteIndex;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | mask));
  }

  /**
   * Stores a boolean value byte at offset from address (true as 1, false as 0). The presence bit
   * is set separately with setFieldBits.
   */
  public final void setFlagAt(int offset, boolean value) {
    // Only the single byte at address + offset is written; neighbouring value bytes are left as
    // they are.
    Memory.pokeByte(address + offset, (byte) (value ? 1 : 0));
  }

  public final void setFlag01(boolean value) {
    // The flush has to come before address and message.a are read, so that both writes land in the
    // storage that is current after any copy.
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    // set the presence bit, then the value
    long hasbits = message.a + 20L;
    // Mask 4 is bit 2 of byte 20, so a stored 0x01 becomes 0x05.
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 120L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 7 (0x80) of presence byte 14, a byte that setFlag22 (bit 0) and setFlag10 (bit 3) also
   * use.
   */
  public final void setFlag02(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 14L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x80));
    Memory.pokeByte(ptr + 77L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 (0x10) of byte 9, which it shares with setFlag39, 41, 19, 40 and 30.
   */
  public final void setFlag03(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 9L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 34L, (byte) (value ? 1 : 0));
  }

  /**
   * Top bit of byte 12; bits 0 to 6 of that byte belong to setFlag45, 58, 08, 51, 44, 18 and 42.
   */
  public final void setFlag04(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x80));
    Memory.pokeByte(ptr + 61L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 7 of byte 13; bits 0 to 4 there go to setFlag37, 06, 32, 34 and 35.
   */
  public final void setFlag05(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 13L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x80));
    Memory.pokeByte(ptr + 69L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 1 of byte 13, with the value at 8 × 13 + 1 − 42 = 63.
   */
  public final void setFlag06(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 13L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeByte(ptr + 63L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 2 of byte 22; offset 135 is one below what the formula gives (136).
   */
  public final void setFlag07(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 22L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 135L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 2 of byte 12, so an empty presence byte 0x00 becomes 0x04.
   */
  public final void setFlag08(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 56L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 1 of byte 19, between setFlag11 (bit 0, +110) and setFlag23 (bit 2, +112).
   */
  public final void setFlag09(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 19L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeByte(ptr + 111L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 3 (mask 8) of byte 14, with the value at +73.
   */
  public final void setFlag10(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 14L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 73L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 0 of byte 19, the lowest bit of that byte.
   */
  public final void setFlag11(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 19L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 110L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 1 of byte 22, with the value at +134.
   */
  public final void setFlag12(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 22L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeByte(ptr + 134L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 0 of byte 22, with the value at +133.
   */
  public final void setFlag13(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 22L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 133L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 0 of byte 21, the last flag whose offset fits the formula exactly: 8 × 21 − 42 = 126.
   */
  public final void setFlag14(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 21L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 126L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 0 of byte 10, with the value at +38.
   */
  public final void setFlag15(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 38L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 7 of byte 10, with the value at +45.
   */
  public final void setFlag16(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x80));
    Memory.pokeByte(ptr + 45L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 1 of byte 18, the only setter here that touches byte 18.
   */
  public final void setFlag17(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 18L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeByte(ptr + 103L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 5 (0x20) of byte 12, with the value at +59.
   */
  public final void setFlag18(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));
    Memory.pokeByte(ptr + 59L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 5 of byte 9, with the value at +35.
   */
  public final void setFlag19(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 9L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));
    Memory.pokeByte(ptr + 35L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 5 of byte 21; its offset of 130 is one below the formula's 131.
   */
  public final void setFlag20(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 21L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));
    Memory.pokeByte(ptr + 130L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 (0x10) of byte 21, with the value at +129.
   */
  public final void setFlag21(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 21L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 129L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 0 of byte 14, with the value at +70.
   */
  public final void setFlag22(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 14L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 70L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 2 of byte 19, with the value at +112.
   */
  public final void setFlag23(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 19L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 112L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 6 (0x40) of byte 20, with the value at +124.
   */
  public final void setFlag24(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 20L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x40));
    Memory.pokeByte(ptr + 124L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 3 of byte 10, with the value at +41.
   */
  public final void setFlag25(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 41L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 3 of byte 8, the same byte that holds setFloatField's bit 2.
   */
  public final void setFlag26(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 8L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 25L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 of byte 15, which it shares with setFlag46 (bit 2).
   */
  public final void setFlag27(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 15L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 82L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 6 of byte 21, with the value at +131.
   */
  public final void setFlag28(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 21L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x40));
    Memory.pokeByte(ptr + 131L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 of byte 10, with the value at +42.
   */
  public final void setFlag29(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 42L, (byte) (value ? 1 : 0));
  }

  /**
   * Takes no value: it sets bit 7 of byte 9 and stores 1 at +37, so calling it twice leaves the
   * same state.
   */
  public final void setFlag30() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 9L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x80));
    Memory.pokeByte(ptr + 37L, (byte) 1);
  }

  /**
   * Bit 3 of byte 19, with the value at +113.
   */
  public final void setFlag31(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 19L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 113L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 2 of byte 13, with the value at +64.
   */
  public final void setFlag32(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 13L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 64L, (byte) (value ? 1 : 0));
  }

  /**
   * Has a fixed true value: bit 5 of byte 10 and a 1 at +43.
   */
  public final void setFlag33() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));
    Memory.pokeByte(ptr + 43L, (byte) 1);
  }

  /**
   * Bit 3 of byte 13, with the value at +65.
   */
  public final void setFlag34(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 13L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 65L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 of byte 13, with the value at +66.
   */
  public final void setFlag35(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 13L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 66L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 7 of byte 19, with the value at +117.
   */
  public final void setFlag36(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 19L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x80));
    Memory.pokeByte(ptr + 117L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 0 of byte 13, with the value at +62.
   */
  public final void setFlag37(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 13L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 62L, (byte) (value ? 1 : 0));
  }

  /**
   * Has a fixed true value: bit 4 of byte 11 and a 1 at +50.
   */
  public final void setFlag38() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 11L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 50L, (byte) 1);
  }

  /**
   * Bit 0 of byte 9, with the value at +30.
   */
  public final void setFlag39(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 9L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 30L, (byte) (value ? 1 : 0));
  }

  /**
   * Has a fixed true value: bit 6 of byte 9 and a 1 at +36.
   */
  public final void setFlag40() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 9L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x40));
    Memory.pokeByte(ptr + 36L, (byte) 1);
  }

  /**
   * Bit 3 of byte 9, with the value at +33.
   */
  public final void setFlag41(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 9L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 33L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 6 of byte 12, with the value at +60.
   */
  public final void setFlag42(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x40));
    Memory.pokeByte(ptr + 60L, (byte) (value ? 1 : 0));
  }

  /**
   * Has a fixed true value: bit 3 of byte 11 and a 1 at +49.
   */
  public final void setFlag43() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 11L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 49L, (byte) 1);
  }

  /**
   * Bit 4 of byte 12, with the value at +58.
   */
  public final void setFlag44(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 58L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 2 of byte 8. It writes four bytes at +136 holding the raw IEEE bits, so 1.0f is stored as
   * 0x3F800000 and NaN bit patterns are kept as given.
   */
  public final void setFloatField(float value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 8L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    // The false argument asks for no byte swap, so the int is stored in native order.
    Memory.pokeInt(ptr + 136L, Float.floatToRawIntBits(value), false);
  }

  /**
   * Has a fixed true value: bit 0 of byte 12 and a 1 at +54.
   */
  public final void setFlag45() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 54L, (byte) 1);
  }

  /**
   * Bit 2 of byte 15, with the value at +80.
   */
  public final void setFlag46(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 15L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 80L, (byte) (value ? 1 : 0));
  }

  /**
   * The first call only arms pending. A call while pending is already set copies right away and
   * leaves pending true. Either way, the returned builder wraps the message field as it stands
   * after this call.
   */
  public final NestedMessageBuilder newSubBuilder() {
    if (this.pending) {
      copyMessage();
    } else {
      this.pending = true;
    }
    return new NestedMessageBuilder(message);
  }

  /**
   * Performs a pending copy without writing any field; it does nothing when pending is false, so
   * repeated calls copy at most once.
   */
  public final void flushPending() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
  }

  /**
   * Has a fixed true value: bit 1 of byte 12 and a 1 at +55.
   */
  public final void setFlag58() {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeByte(ptr + 55L, (byte) 1);
  }

  /**
   * Bit 0 of byte 20, with the value at +118.
   */
  public final void setFlag47(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 20L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));
    Memory.pokeByte(ptr + 118L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 6 of byte 10, with the value at +44.
   */
  public final void setFlag48(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x40));
    Memory.pokeByte(ptr + 44L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 1 of byte 21. It writes four bytes at +140, right after setFloatField's bytes 136 to 139,
   * and a negative value such as −1 is stored as 0xFFFFFFFF.
   */
  public final void setIntField(int value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 21L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeInt(ptr + 140L, value, false);
  }

  /**
   * Bit 2 of byte 21; its offset of 127 is one below the formula's 128.
   */
  public final void setFlag49(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 21L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 127L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 of byte 20, with the value at +122.
   */
  public final void setFlag50(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 20L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 122L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 3 of byte 12, with the value at +57.
   */
  public final void setFlag51(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 12L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 57L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 6 of byte 8, with the value at +28.
   */
  public final void setFlag52(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 8L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x40));
    Memory.pokeByte(ptr + 28L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 4 of byte 8, with the value at +26.
   */
  public final void setFlag53(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 8L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));
    Memory.pokeByte(ptr + 26L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 5 of byte 20, with the value at +123.
   */
  public final void setFlag54(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 20L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));
    Memory.pokeByte(ptr + 123L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 2 of byte 10, with the value at +40.
   */
  public final void setFlag55(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 10L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));
    Memory.pokeByte(ptr + 40L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 1 of byte 20, with the value at +119.
   */
  public final void setFlag56(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 20L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 2));
    Memory.pokeByte(ptr + 119L, (byte) (value ? 1 : 0));
  }

  /**
   * Bit 3 of byte 20, with the value at +121.
   */
  public final void setFlag57(boolean value) {
    if (this.pending) {
      this.pending = false;
      copyMessage();
    }
    long ptr = address;
    long hasbits = message.a + 20L;
    Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 8));
    Memory.pokeByte(ptr + 121L, (byte) (value ? 1 : 0));
  }
}
