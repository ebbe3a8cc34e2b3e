/*
 * Picks one protobuf message out of a ContentBlock that carries 108 candidate message fields, each
 * paired with a presence bit spread over four int words, bitField0 to bitField3. The single static
 * method scans those bits from the lowest bit of bitField0 upward and returns the field of the
 * first set bit. When that field reference is null, it returns the default instance of that
 * field's type instead. Because it stops at the first set bit, at most one message comes back even
 * when several bits are set. SectionRenderer.getLites calls it once per block and skips null
 * results.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Has only the static method below and no fields, so nothing is kept between calls.
 */
public final class ContentResolver2 {
  // Returns the first variant whose presence bit is set, falling back to that variant's default
  // instance when the field itself is unset; null if no bit is set.
  public static MessageLite resolveContent(ContentBlock block) {
    // A null block yields null, the same result as a block with no presence bit set, so callers
    // cannot tell the two cases apart from the return value.
    if (block == null) return null;
    // The word is copied into a local once, and all 32 tests below read that copy rather than the
    // field.
    int b0 = block.bitField0;

    // Bit k of bitField0, with mask 1 << k, selects field option(k+1), and testing begins at bit
    // 0, so option1 has the highest priority of all 108 slots.
    if ((b0 & 1) != 0) {
      GeneratedMessageLite val = block.option1;
      // A set bit with a null field still produces a non-null message: the default instance of the
      // type that slot holds, so a null return never comes from a set bit.
      if (val == null) {
        return Variant1.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Worked example: with bitField0 = 0x0A, bits 1 and 3 are set. The mask-1 test fails, this
    // mask-2 test matches and option2 is returned, so option4 is never looked at.
    if ((b0 & 2) != 0) {
      GeneratedMessageLite val = block.option2;
      if (val == null) {
        return Variant2.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 4) != 0) {
      GeneratedMessageLite val = block.option3;
      if (val == null) {
        return Variant3.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 8) != 0) {
      GeneratedMessageLite val = block.option4;
      if (val == null) {
        return Variant4.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Each slot's fallback class is written out by hand and does not follow the VariantN naming
    // everywhere. Here mask 16 is bit 4, so the slot is option5 and its fallback is ItemInput.
    // Moving a test block means moving its field and its fallback together.
    if ((b0 & 16) != 0) {
      GeneratedMessageLite val = block.option5;
      if (val == null) {
        return ItemInput.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 32) != 0) {
      GeneratedMessageLite val = block.option6;
      if (val == null) {
        return Variant6.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 64) != 0) {
      GeneratedMessageLite val = block.option7;
      if (val == null) {
        return Variant7.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 128) != 0) {
      GeneratedMessageLite val = block.option8;
      if (val == null) {
        return Variant8.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 256) != 0) {
      GeneratedMessageLite val = block.option9;
      if (val == null) {
        return Variant9.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 512) != 0) {
      GeneratedMessageLite val = block.option10;
      if (val == null) {
        return Variant10.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 1024) != 0) {
      GeneratedMessageLite val = block.option11;
      if (val == null) {
        return Variant11.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 2048 is bit 11, giving option12 with Ticket as its fallback; field number = bit index +
    // 1 holds for every test in this word.
    if ((b0 & 2048) != 0) {
      GeneratedMessageLite val = block.option12;
      if (val == null) {
        return Ticket.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 4096) != 0) {
      GeneratedMessageLite val = block.option13;
      if (val == null) {
        return ElementsModel.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 8192) != 0) {
      GeneratedMessageLite val = block.option14;
      if (val == null) {
        return Variant14.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 16384) != 0) {
      GeneratedMessageLite val = block.option15;
      if (val == null) {
        return Variant15.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b0 & 32768) != 0) {
      GeneratedMessageLite val = block.option16;
      if (val == null) {
        return Variant16.DEFAULT_INSTANCE;
      }
      return val;
    }
    // From here on the constant is written to the left of the &. Bitwise AND is commutative, so
    // (65536 & b0) tests the same bit 16 as (b0 & 65536) and selects option17.
    if ((65536 & b0) != 0) {
      GeneratedMessageLite val = block.option17;
      if (val == null) {
        return Variant17.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 131072 is 1 << 17, so 17 + 1 = option18, with ThreeFieldMessage as its fallback.
    if ((131072 & b0) != 0) {
      GeneratedMessageLite val = block.option18;
      if (val == null) {
        return ThreeFieldMessage.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((262144 & b0) != 0) {
      GeneratedMessageLite val = block.option19;
      if (val == null) {
        return TwelveFieldMessage.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((524288 & b0) != 0) {
      GeneratedMessageLite val = block.option20;
      if (val == null) {
        return ElevenFieldMessage.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((1048576 & b0) != 0) {
      GeneratedMessageLite val = block.option21;
      if (val == null) {
        return Variant21.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((2097152 & b0) != 0) {
      GeneratedMessageLite val = block.option22;
      if (val == null) {
        return Variant22.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((4194304 & b0) != 0) {
      GeneratedMessageLite val = block.option23;
      if (val == null) {
        return Variant23.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((8388608 & b0) != 0) {
      GeneratedMessageLite val = block.option24;
      if (val == null) {
        return Variant24.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((16777216 & b0) != 0) {
      GeneratedMessageLite val = block.option25;
      if (val == null) {
        return Variant25.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((33554432 & b0) != 0) {
      GeneratedMessageLite val = block.option26;
      if (val == null) {
        return Variant26.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((67108864 & b0) != 0) {
      GeneratedMessageLite val = block.option27;
      if (val == null) {
        return Variant27.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((134217728 & b0) != 0) {
      GeneratedMessageLite val = block.option28;
      if (val == null) {
        return Variant28.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((268435456 & b0) != 0) {
      GeneratedMessageLite val = block.option29;
      if (val == null) {
        return Variant29.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((536870912 & b0) != 0) {
      GeneratedMessageLite val = block.option30;
      if (val == null) {
        return Variant30.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((1073741824 & b0) != 0) {
      GeneratedMessageLite val = block.option31;
      if (val == null) {
        return Variant31.DEFAULT_INSTANCE;
      }
      return val;
    }
    // -2147483648 is the int with only bit 31, the sign bit, set. This is why the decimal literal
    // is negative, and this test covers option32, the last slot of bitField0.
    if ((b0 & -2147483648) != 0) {
      GeneratedMessageLite val = block.option32;
      if (val == null) {
        return Variant32.DEFAULT_INSTANCE;
      }
      return val;
    }

    // bitField1 is read only when all 32 bits of bitField0 are clear, so any slot from option1 to
    // option32 outranks every slot here. Numbering continues at 33: bit k of this word selects
    // option(33+k).
    int b1 = block.bitField1;
    // A block whose only set bit sits in a later word pays for all the earlier tests; a block with
    // only option108's bit set fails 107 tests before it matches.
    if ((b1 & 1) != 0) {
      GeneratedMessageLite val = block.option33;
      if (val == null) {
        return Variant33.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 2) != 0) {
      GeneratedMessageLite val = block.option34;
      if (val == null) {
        return Variant34.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 4 is bit 2, so 33 + 2 = option35.
    if ((b1 & 4) != 0) {
      GeneratedMessageLite val = block.option35;
      if (val == null) {
        return Variant35.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 8) != 0) {
      GeneratedMessageLite val = block.option36;
      if (val == null) {
        return Variant36.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 16) != 0) {
      GeneratedMessageLite val = block.option37;
      if (val == null) {
        return Variant37.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 32) != 0) {
      GeneratedMessageLite val = block.option38;
      if (val == null) {
        return Variant38.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 64) != 0) {
      GeneratedMessageLite val = block.option39;
      if (val == null) {
        return Variant39.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 128) != 0) {
      GeneratedMessageLite val = block.option40;
      if (val == null) {
        return Variant40.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 256) != 0) {
      GeneratedMessageLite val = block.option41;
      if (val == null) {
        return Variant41.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 512) != 0) {
      GeneratedMessageLite val = block.option42;
      if (val == null) {
        return Variant42.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 1024) != 0) {
      GeneratedMessageLite val = block.option43;
      if (val == null) {
        return Variant43.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 2048) != 0) {
      GeneratedMessageLite val = block.option44;
      if (val == null) {
        return Variant44.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 4096) != 0) {
      GeneratedMessageLite val = block.option45;
      if (val == null) {
        return Variant45.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 8192) != 0) {
      GeneratedMessageLite val = block.option46;
      if (val == null) {
        return Variant46.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 16384) != 0) {
      GeneratedMessageLite val = block.option47;
      if (val == null) {
        return Variant47.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 32768) != 0) {
      GeneratedMessageLite val = block.option48;
      if (val == null) {
        return Variant48.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b1 & 65536) != 0) {
      GeneratedMessageLite val = block.option49;
      if (val == null) {
        return Variant49.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((131072 & b1) != 0) {
      GeneratedMessageLite val = block.option50;
      if (val == null) {
        return Variant50.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((262144 & b1) != 0) {
      GeneratedMessageLite val = block.option51;
      if (val == null) {
        return Variant51.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((524288 & b1) != 0) {
      GeneratedMessageLite val = block.option52;
      if (val == null) {
        return Variant52.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((1048576 & b1) != 0) {
      GeneratedMessageLite val = block.option53;
      if (val == null) {
        return Variant53.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((2097152 & b1) != 0) {
      GeneratedMessageLite val = block.option54;
      if (val == null) {
        return Variant54.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((4194304 & b1) != 0) {
      GeneratedMessageLite val = block.option55;
      if (val == null) {
        return Variant55.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((8388608 & b1) != 0) {
      GeneratedMessageLite val = block.option56;
      if (val == null) {
        return Variant56.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((16777216 & b1) != 0) {
      GeneratedMessageLite val = block.option57;
      if (val == null) {
        return Variant57.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((33554432 & b1) != 0) {
      GeneratedMessageLite val = block.option58;
      if (val == null) {
        return Variant58.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((67108864 & b1) != 0) {
      GeneratedMessageLite val = block.option59;
      if (val == null) {
        return Variant59.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 134217728 is 1 << 27, so 33 + 27 = option60, whose fallback is ProtoCommandContainer
    // rather than a VariantN type.
    if ((134217728 & b1) != 0) {
      GeneratedMessageLite val = block.option60;
      if (val == null) {
        return ProtoCommandContainer.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((268435456 & b1) != 0) {
      GeneratedMessageLite val = block.option61;
      if (val == null) {
        return Variant61.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((536870912 & b1) != 0) {
      GeneratedMessageLite val = block.option62;
      if (val == null) {
        return Variant62.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((1073741824 & b1) != 0) {
      GeneratedMessageLite val = block.option63;
      if (val == null) {
        return Variant63.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Sign-bit test for bitField1, covering option64; once it fails, every slot of the first two
    // words has been ruled out.
    if ((b1 & -2147483648) != 0) {
      GeneratedMessageLite val = block.option64;
      if (val == null) {
        return Variant64.DEFAULT_INSTANCE;
      }
      return val;
    }

    // Third word, where bit k selects option(65+k); it is reached only when bitField0 and
    // bitField1 are both zero.
    int b2 = block.bitField2;
    if ((b2 & 1) != 0) {
      GeneratedMessageLite val = block.option65;
      if (val == null) {
        return Variant65.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 2 is bit 1, so 65 + 1 = option66, with FrameStyle as its fallback.
    if ((b2 & 2) != 0) {
      GeneratedMessageLite val = block.option66;
      if (val == null) {
        return FrameStyle.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 4) != 0) {
      GeneratedMessageLite val = block.option67;
      if (val == null) {
        return LayoutConfig.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 8) != 0) {
      GeneratedMessageLite val = block.option68;
      if (val == null) {
        return CacheSettingsMessage.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 16) != 0) {
      GeneratedMessageLite val = block.option69;
      if (val == null) {
        return Variant69.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 32) != 0) {
      GeneratedMessageLite val = block.option70;
      if (val == null) {
        return Variant70.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 64) != 0) {
      GeneratedMessageLite val = block.option71;
      if (val == null) {
        return Clock2.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 128) != 0) {
      GeneratedMessageLite val = block.option72;
      if (val == null) {
        return ActionRenderer.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 256 is bit 8, so 65 + 8 = option73, with Card as its fallback.
    if ((b2 & 256) != 0) {
      GeneratedMessageLite val = block.option73;
      if (val == null) {
        return Card.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 512) != 0) {
      GeneratedMessageLite val = block.option74;
      if (val == null) {
        return Screen.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 1024) != 0) {
      GeneratedMessageLite val = block.option75;
      if (val == null) {
        return MetricsEvent.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 2048 is bit 11, so 65 + 11 = option76, with a Response3 fallback.
    if ((b2 & 2048) != 0) {
      GeneratedMessageLite val = block.option76;
      if (val == null) {
        return Response3.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 4096) != 0) {
      GeneratedMessageLite val = block.option77;
      if (val == null) {
        return Block.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 8192) != 0) {
      GeneratedMessageLite val = block.option78;
      if (val == null) {
        return Scene.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b2 & 16384) != 0) {
      GeneratedMessageLite val = block.option79;
      if (val == null) {
        return Capture.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((32768 & b2) != 0) {
      GeneratedMessageLite val = block.option80;
      if (val == null) {
        return Variant80.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((65536 & b2) != 0) {
      GeneratedMessageLite val = block.option81;
      if (val == null) {
        return Variant81.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((131072 & b2) != 0) {
      GeneratedMessageLite val = block.option82;
      if (val == null) {
        return Variant82.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((262144 & b2) != 0) {
      GeneratedMessageLite val = block.option83;
      if (val == null) {
        return Variant83.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((524288 & b2) != 0) {
      GeneratedMessageLite val = block.option84;
      if (val == null) {
        return Variant84.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((1048576 & b2) != 0) {
      GeneratedMessageLite val = block.option85;
      if (val == null) {
        return Variant85.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((2097152 & b2) != 0) {
      GeneratedMessageLite val = block.option86;
      if (val == null) {
        return Variant86.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((4194304 & b2) != 0) {
      GeneratedMessageLite val = block.option87;
      if (val == null) {
        return Variant87.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((8388608 & b2) != 0) {
      GeneratedMessageLite val = block.option88;
      if (val == null) {
        return Variant88.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((16777216 & b2) != 0) {
      GeneratedMessageLite val = block.option89;
      if (val == null) {
        return Variant89.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((33554432 & b2) != 0) {
      GeneratedMessageLite val = block.option90;
      if (val == null) {
        return Variant90.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((67108864 & b2) != 0) {
      GeneratedMessageLite val = block.option91;
      if (val == null) {
        return Variant91.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((134217728 & b2) != 0) {
      GeneratedMessageLite val = block.option92;
      if (val == null) {
        return Variant92.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((268435456 & b2) != 0) {
      GeneratedMessageLite val = block.option93;
      if (val == null) {
        return Variant93.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 536870912 is 1 << 29, so 65 + 29 = option94, with ActionDataProto as its fallback.
    if ((536870912 & b2) != 0) {
      GeneratedMessageLite val = block.option94;
      if (val == null) {
        return ActionDataProto.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((1073741824 & b2) != 0) {
      GeneratedMessageLite val = block.option95;
      if (val == null) {
        return Variant95.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Bit 31 of bitField2, covering option96.
    if ((b2 & -2147483648) != 0) {
      GeneratedMessageLite val = block.option96;
      if (val == null) {
        return Variant96.DEFAULT_INSTANCE;
      }
      return val;
    }

    // Fourth word, where bit k selects option(97+k). Only bits 0 through 11, masks 1 to 2048, are
    // tested here. A block whose only set bits are bit 12 or higher in this word falls through to
    // the null return.
    int b3 = block.bitField3;
    if ((b3 & 1) != 0) {
      GeneratedMessageLite val = block.option97;
      if (val == null) {
        // These blocks overwrite the local with the default and reach a single return instead of
        // returning early; the caller gets the same value either way.
        val = Variant97.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 2) != 0) {
      GeneratedMessageLite val = block.option98;
      if (val == null) {
        val = Variant98.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 4) != 0) {
      GeneratedMessageLite val = block.option99;
      if (val == null) {
        val = Variant99.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 8 is bit 3, so 97 + 3 = option100.
    if ((b3 & 8) != 0) {
      GeneratedMessageLite val = block.option100;
      if (val == null) {
        val = Variant100.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 16) != 0) {
      GeneratedMessageLite val = block.option101;
      if (val == null) {
        val = Variant101.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 32) != 0) {
      GeneratedMessageLite val = block.option102;
      if (val == null) {
        val = Variant102.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 64) != 0) {
      GeneratedMessageLite val = block.option103;
      if (val == null) {
        val = Variant103.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 128) != 0) {
      GeneratedMessageLite val = block.option104;
      if (val == null) {
        val = Variant104.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 256) != 0) {
      GeneratedMessageLite val = block.option105;
      if (val == null) {
        val = Variant105.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 512) != 0) {
      GeneratedMessageLite val = block.option106;
      if (val == null) {
        val = Variant106.DEFAULT_INSTANCE;
      }
      return val;
    }
    if ((b3 & 1024) != 0) {
      GeneratedMessageLite val = block.option107;
      if (val == null) {
        val = Variant107.DEFAULT_INSTANCE;
      }
      return val;
    }
    // Mask 2048 is bit 11, giving option108: the highest-numbered slot and the last one checked.
    if ((b3 & 2048) != 0) {
      GeneratedMessageLite val = block.option108;
      if (val == null) {
        val = Variant108.DEFAULT_INSTANCE;
      }
      return val;
    }

    // Reached when none of the tested bits is set in any of the four words;
    // SectionRenderer.getLites treats this null as nothing to add.
    return null;
  }
}
