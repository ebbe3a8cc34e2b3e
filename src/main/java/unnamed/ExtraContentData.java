package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The extra-content message that item, card, section and request messages hold as a message field
 * (its builder is ItemSettingsBuilder).
 * Not on the wire: numbers unknown. No field numbers of this message appear anywhere in the tree,
 * so it is written with none: callers get the class, its default instance, builder and parser, and
 * a parsed value keeps its bytes as unknown fields.
 */
public final class ExtraContentData extends FieldlessMessage {
    public static final ExtraContentData DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers read. */

    static {
        final ExtraContentData instance = new ExtraContentData();
        registerDefaultInstance(ExtraContentData.class, DEFAULT_INSTANCE = instance);
    }

    /** Not on the wire: the endpoint case bits (bit n set: endpointBitn is the set case). */
    public int caseBits;
    /** Not on the wire: the endpoint of case bit 0. */
    public EndpointBit0 endpointBit0;
    /** Not on the wire: the endpoint of case bit 1. */
    public EndpointBit1 endpointBit1;
    /** Not on the wire: the endpoint of case bit 2. */
    public EndpointBit2 endpointBit2;
    /** Not on the wire: the endpoint of case bit 3. */
    public EndpointBit3 endpointBit3;
    /** Not on the wire: the endpoint of case bit 4. */
    public EndpointBit4 endpointBit4;
    /** Not on the wire: the endpoint of case bit 5. */
    public EndpointBit5 endpointBit5;
    /** Not on the wire: the endpoint of case bit 6. */
    public EndpointBit6 endpointBit6;
    /** Not on the wire: the endpoint of case bit 7. */
    public EndpointBit7 endpointBit7;
    /** Not on the wire: the endpoint of case bit 8. */
    public EndpointBit8 endpointBit8;
    /** Not on the wire: the endpoint of case bit 9. */
    public EndpointBit9 endpointBit9;

    private ExtraContentData() {
    }

    @Override
    protected ExtraContentData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtraContentData newInstance() {
        return new ExtraContentData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ItemSettingsBuilder();
    }
}
