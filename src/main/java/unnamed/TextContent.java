package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The formatted text message that the other messages hold in their text fields. Its own fields
 * (the runs, the plain text, the accessibility data) are not declared: their field numbers appear
 * nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields, so it
 * is written back, compared and hashed whole.
 */
public final class TextContent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final TextContent DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /**
     * The plain text. A plain Java field, not in the message info (number unknown): it is not on
     * the wire and stays at its default until a caller sets it.
     */
    public String text = "";

    /**
     * The runs (ErrorReportEntry values) the text is made of. A plain Java field, not in the message
     * info (number unknown): it is not on the wire and stays empty until a caller fills it.
     */
    public Internal.ProtobufList runs = emptyProtobufList();

    /**
     * Presence bits of the plain fields (bit 1: text). A plain Java field, not in the message info
     * (number unknown).
     */
    public int bitField;

    /**
     * The accessibility data (the label read out for the text); null reads as
     * TextAccessibility.DEFAULT_INSTANCE. A plain Java field, not in the message info (number
     * unknown): it is not on the wire and stays null until a caller sets it.
     */
    public TextAccessibility accessibility;

    static {
        TextContent textContent = new TextContent();
        DEFAULT_INSTANCE = textContent;
        GeneratedMessageLite.registerDefaultInstance(TextContent.class, textContent);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(textContent);
    }

    private TextContent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new TextContent();
            case 4:
                return new TextContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
