package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One run of a formatted text: the extendable message that ExtendedPayload extends. Its own fields
 * (the text and its styling) are not declared: their field numbers appear nowhere in the tree, so a
 * parsed value keeps them as unknown fields. Its extensions are read and written as usual.
 */
public final class ErrorReportEntry extends GeneratedMessageLite.ExtendableMessage<ErrorReportEntry, ErrorReportEntryBuilder>
        implements MessageLiteOrBuilder {

    public static final ErrorReportEntry defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /*
     * The run's text and styling as FormattedStringUtils reads them. Their field numbers appear
     * nowhere in the tree, so they are plain fields, not on the wire, and hold their defaults.
     */
    public String text = "";
    public boolean bold;
    public boolean italic;
    public boolean deemphasize;
    public boolean strikethrough;
    public boolean underline;
    /** The run's ARGB color; 0 is none. */
    public int color;
    /** Presence bits: 0x200 the color reference, 0x800 the command. */
    public int flags;
    /** The number of the run's style. */
    public int style;
    public int colorReference;
    public Command command;

    static {
        ErrorReportEntry errorReportEntry = new ErrorReportEntry();
        defaultInstance = errorReportEntry;
        GeneratedMessageLite.registerDefaultInstance(ErrorReportEntry.class, errorReportEntry);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(errorReportEntry);
    }

    private ErrorReportEntry() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new ErrorReportEntry();
            case 4:
                return new ErrorReportEntryBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
