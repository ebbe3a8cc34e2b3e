/*
 * Finds the active payload message in a PayloadChoice whose cases are spread over two int
 * bitmasks, caseBits and extraCaseBits. extractMessage tests caseBits from bit 0 to bit 31 and,
 * only if none of those is set, tests extraCaseBits from bit 0 to bit 22, returning the first set
 * case's field. A set case with a null field is replaced by that case's default instance, so null
 * comes back only for a null choice or when no tested bit is set. The result is typed as
 * MessageLite, leaving callers to check or cast to the concrete payload type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class OneofMessageExtractor {
    // Returns the first set payload case (its default instance if the field is null), or null if none is set.
    public static MessageLite extractMessage(PayloadChoice choice) {
        // A null choice returns null rather than throwing, the same result as a choice with no
        // case set.
        if (choice == null) {
            return null;
        }
        // Each test masks one power of two and the tests run from lowest to highest, so with
        // several bits set the lowest wins: caseBits 12 (8 + 4) returns payloadBit2, not
        // payloadBit3.
        int caseBits = choice.caseBits;
        // Bit 0 (value 1) is tested first, so any odd caseBits returns payloadBit0 or its default,
        // whatever else is set.
        if ((caseBits & 1) != 0) {
            MessageLite payload = choice.payloadBit0;
            // The default instance is returned in place of null, so the caller gets a usable empty
            // message when the case bit is set but the field holds null.
            return payload == null ? PayloadBit0.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 2) != 0) {
            MessageLite payload = choice.payloadBit1;
            return payload == null ? PayloadBit1.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 4) != 0) {
            MessageLite payload = choice.payloadBit2;
            return payload == null ? PayloadBit2.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 8) != 0) {
            MessageLite payload = choice.payloadBit3;
            return payload == null ? PayloadBit3.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 16) != 0) {
            MessageLite payload = choice.payloadBit4;
            return payload == null ? PayloadBit4.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 32) != 0) {
            MessageLite payload = choice.payloadBit5;
            return payload == null ? PayloadBit5.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 64) != 0) {
            // With caseBits 64 only, the tests for 1 through 32 fail and this branch returns
            // payloadBit6.
            MessageLite payload = choice.payloadBit6;
            return payload == null ? PayloadBit6.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 128) != 0) {
            MessageLite payload = choice.payloadBit7;
            return payload == null ? PayloadBit7.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 256) != 0) {
            MessageLite payload = choice.payloadBit8;
            return payload == null ? PayloadBit8.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 512) != 0) {
            MessageLite payload = choice.payloadBit9;
            return payload == null ? PayloadBit9.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 1024) != 0) {
            // 1024 is 1 << 10; caseBits 1536 (1024 + 512) never gets here because the 512 branch
            // returns payloadBit9 first.
            MessageLite payload = choice.payloadBit10;
            return payload == null ? PayloadBit10.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 2048) != 0) {
            MessageLite payload = choice.payloadBit11;
            return payload == null ? PayloadBit11.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 4096) != 0) {
            MessageLite payload = choice.payloadBit12;
            return payload == null ? PayloadBit12.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 8192) != 0) {
            MessageLite payload = choice.payloadBit13;
            return payload == null ? PayloadBit13.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & 16384) != 0) {
            MessageLite payload = choice.payloadBit14;
            return payload == null ? PayloadBit14.DEFAULT_INSTANCE : payload;
        } else if ((32768 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit15;
            return payload == null ? PayloadBit15.DEFAULT_INSTANCE : payload;
        } else if ((65536 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit16;
            return payload == null ? PayloadBit16.DEFAULT_INSTANCE : payload;
        } else if ((131072 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit17;
            return payload == null ? PayloadBit17.DEFAULT_INSTANCE : payload;
        } else if ((262144 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit18;
            return payload == null ? PayloadBit18.DEFAULT_INSTANCE : payload;
        } else if ((524288 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit19;
            return payload == null ? PayloadBit19.DEFAULT_INSTANCE : payload;
        } else if ((1048576 & caseBits) != 0) {
            // 1048576 is 1 << 20; for caseBits 3145728 (1048576 + 2097152) this branch wins and
            // payloadBit21 is never read.
            MessageLite payload = choice.payloadBit20;
            return payload == null ? PayloadBit20.DEFAULT_INSTANCE : payload;
        } else if ((2097152 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit21;
            return payload == null ? PayloadBit21.DEFAULT_INSTANCE : payload;
        } else if ((4194304 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit22;
            return payload == null ? PayloadBit22.DEFAULT_INSTANCE : payload;
        } else if ((8388608 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit23;
            return payload == null ? PayloadBit23.DEFAULT_INSTANCE : payload;
        } else if ((16777216 & caseBits) != 0) {
            // 16777216 is 1 << 24; the masks keep doubling, and each branch's field suffix matches
            // its bit index.
            MessageLite payload = choice.payloadBit24;
            return payload == null ? PayloadBit24.DEFAULT_INSTANCE : payload;
        } else if ((33554432 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit25;
            return payload == null ? PayloadBit25.DEFAULT_INSTANCE : payload;
        } else if ((67108864 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit26;
            return payload == null ? PayloadBit26.DEFAULT_INSTANCE : payload;
        } else if ((134217728 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit27;
            return payload == null ? PayloadBit27.DEFAULT_INSTANCE : payload;
        } else if ((268435456 & caseBits) != 0) {
            // 268435456 is 1 << 28; only bits 29 to 31 remain above it in this mask.
            MessageLite payload = choice.payloadBit28;
            return payload == null ? PayloadBit28.DEFAULT_INSTANCE : payload;
        } else if ((536870912 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit29;
            return payload == null ? PayloadBit29.DEFAULT_INSTANCE : payload;
        } else if ((1073741824 & caseBits) != 0) {
            MessageLite payload = choice.payloadBit30;
            return payload == null ? PayloadBit30.DEFAULT_INSTANCE : payload;
        } else if ((caseBits & Integer.MIN_VALUE) != 0) {
            MessageLite payload = choice.payloadBit31;
            return payload == null ? PayloadBit31.DEFAULT_INSTANCE : payload;
        } else {
            // extraCaseBits is read only when caseBits is 0, since any nonzero caseBits matches
            // one of the 32 tests above and returns; bits in extraCaseBits are ignored whenever
            // caseBits has any bit set.
            int extraCaseBits = choice.extraCaseBits;
            // The second mask follows the same lowest-bit-first rule: caseBits 0 with
            // extraCaseBits 10 (8 + 2) returns payloadExtBit1.
            if ((extraCaseBits & 1) != 0) {
                // The extension cases mirror the first mask: each field is read only after its bit
                // tests set, and a null field becomes its default instance.
                MessageLite payload = choice.payloadExtBit0;
                return payload == null ? PayloadExtBit0.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 2) != 0) {
                MessageLite payload = choice.payloadExtBit1;
                return payload == null ? PayloadExtBit1.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 4) != 0) {
                MessageLite payload = choice.payloadExtBit2;
                return payload == null ? PayloadExtBit2.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 8) != 0) {
                MessageLite payload = choice.payloadExtBit3;
                return payload == null ? PayloadExtBit3.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 16) != 0) {
                MessageLite payload = choice.payloadExtBit4;
                return payload == null ? PayloadExtBit4.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 32) != 0) {
                MessageLite payload = choice.payloadExtBit5;
                return payload == null ? PayloadExtBit5.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 64) != 0) {
                MessageLite payload = choice.payloadExtBit6;
                return payload == null ? PayloadExtBit6.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 128) != 0) {
                MessageLite payload = choice.payloadExtBit7;
                return payload == null ? PayloadExtBit7.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 256) != 0) {
                MessageLite payload = choice.payloadExtBit8;
                // extraCaseBits 768 (512 + 256) stops here at bit 8 and returns payloadExtBit8.
                return payload == null ? PayloadExtBit8.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 512) != 0) {
                MessageLite payload = choice.payloadExtBit9;
                return payload == null ? PayloadExtBit9.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 1024) != 0) {
                MessageLite payload = choice.payloadExtBit10;
                return payload == null ? PayloadExtBit10.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 2048) != 0) {
                MessageLite payload = choice.payloadExtBit11;
                return payload == null ? PayloadExtBit11.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 4096) != 0) {
                MessageLite payload = choice.payloadExtBit12;
                return payload == null ? PayloadExtBit12.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 8192) != 0) {
                MessageLite payload = choice.payloadExtBit13;
                return payload == null ? PayloadExtBit13.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 16384) != 0) {
                MessageLite payload = choice.payloadExtBit14;
                return payload == null ? PayloadExtBit14.DEFAULT_INSTANCE : payload;
            } else if ((32768 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit15;
                return payload == null ? PayloadExtBit15.DEFAULT_INSTANCE : payload;
            } else if ((65536 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit16;
                return payload == null ? PayloadExtBit16.DEFAULT_INSTANCE : payload;
            } else if ((131072 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit17;
                return payload == null ? PayloadExtBit17.DEFAULT_INSTANCE : payload;
            } else if ((262144 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit18;
                return payload == null ? PayloadExtBit18.DEFAULT_INSTANCE : payload;
            } else if ((524288 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit19;
                return payload == null ? PayloadExtBit19.DEFAULT_INSTANCE : payload;
            } else if ((1048576 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit20;
                return payload == null ? PayloadExtBit20.DEFAULT_INSTANCE : payload;
            } else if ((2097152 & extraCaseBits) != 0) {
                MessageLite payload = choice.payloadExtBit21;
                return payload == null ? PayloadExtBit21.DEFAULT_INSTANCE : payload;
            } else if ((extraCaseBits & 4194304) != 0) {
                MessageLite payload = choice.payloadExtBit22;
                return payload == null ? PayloadExtBit22.DEFAULT_INSTANCE : payload;
            } else {
                // Reached when neither mask has a tested bit set, including extraCaseBits values
                // that use only bits 23 to 31, e.g. 8388608 (1 << 23).
                return null;
            }
        }
    }
}
