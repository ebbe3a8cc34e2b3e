package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A content block of a section: at most one of its 108 content variants is read, the one with the
 * lowest presence bit set (see ContentResolver2.resolveContent). Held by SectionConfigMessage and
 * ClientState, listed in section configs.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): the presence words bitField0..bitField3 and the variants
 * option1..option108 (bit n of bitField(k) marks option(32 * k + n + 1)). They are plain Java
 * fields that keep their defaults, so a parsed block resolves to no content.
 */
public final class ContentBlock extends FieldlessMessage {
    public static final ContentBlock DEFAULT_INSTANCE;

    /** Presence bits of option1..option32. */
    public int bitField0;
    /** Presence bits of option33..option64. */
    public int bitField1;
    /** Presence bits of option65..option96. */
    public int bitField2;
    /** Presence bits of option97..option108. */
    public int bitField3;

    /** Not on the wire: numbers unknown. */
    public GeneratedMessageLite option1;
    public GeneratedMessageLite option2;
    public GeneratedMessageLite option3;
    public GeneratedMessageLite option4;
    public GeneratedMessageLite option5;
    public GeneratedMessageLite option6;
    public GeneratedMessageLite option7;
    public GeneratedMessageLite option8;
    public GeneratedMessageLite option9;
    public GeneratedMessageLite option10;
    public GeneratedMessageLite option11;
    public GeneratedMessageLite option12;
    public GeneratedMessageLite option13;
    public GeneratedMessageLite option14;
    public GeneratedMessageLite option15;
    public GeneratedMessageLite option16;
    public GeneratedMessageLite option17;
    public GeneratedMessageLite option18;
    public GeneratedMessageLite option19;
    public GeneratedMessageLite option20;
    public GeneratedMessageLite option21;
    public GeneratedMessageLite option22;
    public GeneratedMessageLite option23;
    public GeneratedMessageLite option24;
    public GeneratedMessageLite option25;
    public GeneratedMessageLite option26;
    public GeneratedMessageLite option27;
    public GeneratedMessageLite option28;
    public GeneratedMessageLite option29;
    public GeneratedMessageLite option30;
    public GeneratedMessageLite option31;
    public GeneratedMessageLite option32;
    public GeneratedMessageLite option33;
    public GeneratedMessageLite option34;
    public GeneratedMessageLite option35;
    public GeneratedMessageLite option36;
    public GeneratedMessageLite option37;
    public GeneratedMessageLite option38;
    public GeneratedMessageLite option39;
    public GeneratedMessageLite option40;
    public GeneratedMessageLite option41;
    public GeneratedMessageLite option42;
    public GeneratedMessageLite option43;
    public GeneratedMessageLite option44;
    public GeneratedMessageLite option45;
    public GeneratedMessageLite option46;
    public GeneratedMessageLite option47;
    public GeneratedMessageLite option48;
    public GeneratedMessageLite option49;
    public GeneratedMessageLite option50;
    public GeneratedMessageLite option51;
    public GeneratedMessageLite option52;
    public GeneratedMessageLite option53;
    public GeneratedMessageLite option54;
    public GeneratedMessageLite option55;
    public GeneratedMessageLite option56;
    public GeneratedMessageLite option57;
    public GeneratedMessageLite option58;
    public GeneratedMessageLite option59;
    public GeneratedMessageLite option60;
    public GeneratedMessageLite option61;
    public GeneratedMessageLite option62;
    public GeneratedMessageLite option63;
    public GeneratedMessageLite option64;
    public GeneratedMessageLite option65;
    public GeneratedMessageLite option66;
    public GeneratedMessageLite option67;
    public GeneratedMessageLite option68;
    public GeneratedMessageLite option69;
    public GeneratedMessageLite option70;
    public GeneratedMessageLite option71;
    public GeneratedMessageLite option72;
    public GeneratedMessageLite option73;
    public GeneratedMessageLite option74;
    public GeneratedMessageLite option75;
    public GeneratedMessageLite option76;
    public GeneratedMessageLite option77;
    public GeneratedMessageLite option78;
    public GeneratedMessageLite option79;
    public GeneratedMessageLite option80;
    public GeneratedMessageLite option81;
    public GeneratedMessageLite option82;
    public GeneratedMessageLite option83;
    public GeneratedMessageLite option84;
    public GeneratedMessageLite option85;
    public GeneratedMessageLite option86;
    public GeneratedMessageLite option87;
    public GeneratedMessageLite option88;
    public GeneratedMessageLite option89;
    public GeneratedMessageLite option90;
    public GeneratedMessageLite option91;
    public GeneratedMessageLite option92;
    public GeneratedMessageLite option93;
    public GeneratedMessageLite option94;
    public GeneratedMessageLite option95;
    public GeneratedMessageLite option96;
    public GeneratedMessageLite option97;
    public GeneratedMessageLite option98;
    public GeneratedMessageLite option99;
    public GeneratedMessageLite option100;
    public GeneratedMessageLite option101;
    public GeneratedMessageLite option102;
    public GeneratedMessageLite option103;
    public GeneratedMessageLite option104;
    public GeneratedMessageLite option105;
    public GeneratedMessageLite option106;
    public GeneratedMessageLite option107;
    public GeneratedMessageLite option108;

    static {
        final ContentBlock defaultInstance = new ContentBlock();
        registerDefaultInstance(ContentBlock.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContentBlock() {
    }

    @Override
    protected ContentBlock defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentBlock newInstance() {
        return new ContentBlock();
    }
}
