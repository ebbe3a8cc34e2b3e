/*
 * Picks the active endpoint message out of an ExtraContentData by scanning its case bitmask from
 * bit 0 upward and returning the first set case, so callers get a MessageLite without testing each
 * field themselves.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class OneofEndpointResolver {
    // Returns the first set endpoint case (its default instance if the field is null), or null if none is set.
    public static MessageLite extractMessage(ExtraContentData choice) {
        // A null choice is accepted and treated like one with no case set.
        if (choice == null) {
            return null;
        }
        // Ten cases are checked, bits 0 to 9; if several bits are set the lowest wins, e.g.
        // caseBits 48 (32 + 16) returns endpointBit4.
        int caseBits = choice.caseBits;
        if ((caseBits & 1) != 0) {
            MessageLite endpoint = choice.endpointBit0;
            // Because the default instance is substituted, a set case never yields null, so a null
            // result only means a null input or no set case.
            return endpoint == null ? EndpointBit0.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 2) != 0) {
            MessageLite endpoint = choice.endpointBit1;
            return endpoint == null ? EndpointBit1.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 4) != 0) {
            MessageLite endpoint = choice.endpointBit2;
            return endpoint == null ? EndpointBit2.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 8) != 0) {
            MessageLite endpoint = choice.endpointBit3;
            return endpoint == null ? EndpointBit3.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 16) != 0) {
            MessageLite endpoint = choice.endpointBit4;
            return endpoint == null ? EndpointBit4.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 32) != 0) {
            MessageLite endpoint = choice.endpointBit5;
            return endpoint == null ? EndpointBit5.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 64) != 0) {
            MessageLite endpoint = choice.endpointBit6;
            return endpoint == null ? EndpointBit6.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 128) != 0) {
            MessageLite endpoint = choice.endpointBit7;
            return endpoint == null ? EndpointBit7.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 256) != 0) {
            MessageLite endpoint = choice.endpointBit8;
            return endpoint == null ? EndpointBit8.DEFAULT_INSTANCE : endpoint;
        } else if ((caseBits & 512) != 0) {
            MessageLite endpoint = choice.endpointBit9;
            return endpoint == null ? EndpointBit9.DEFAULT_INSTANCE : endpoint;
        } else {
            return null;
        }
    }
}
