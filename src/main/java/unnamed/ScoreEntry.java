package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The score and named-value message of the lens widgets. Its own fields are not declared: their
 * field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as
 * unknown fields, so it is written back, compared and hashed whole.
 */
public final class ScoreEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ScoreEntry DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /**
     * The entry's key and its value, as the lens widgets read them. Their field numbers appear
     * nowhere in the tree, so they are plain Java fields, not on the wire: nothing parsed sets
     * them and they keep their defaults (an empty key, value 0) until their numbers are known.
     */
    public String key = "";
    public int value;
    /** The entry's text content (NumberScrollerView reads its score from it); null reads as the default. Not on the wire, like key and value. */
    public TextContent content;

    static {
        ScoreEntry scoreEntry = new ScoreEntry();
        DEFAULT_INSTANCE = scoreEntry;
        GeneratedMessageLite.registerDefaultInstance(ScoreEntry.class, scoreEntry);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(scoreEntry);
    }

    private ScoreEntry() {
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
                return new ScoreEntry();
            case 4:
                return new ScoreEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
