package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message ProfileEnvelope holds in its field d. Its own field numbers appear nowhere in the
 * tree, so it carries no fields.
 */
public final class InfoMessage extends FieldlessMessage {
    public static final InfoMessage DEFAULT_INSTANCE;

    static {
        InfoMessage infoMessage = new InfoMessage();
        DEFAULT_INSTANCE = infoMessage;
        GeneratedMessageLite.registerDefaultInstance(InfoMessage.class, infoMessage);
    }

    private InfoMessage() {
    }

    @Override
    protected InfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InfoMessage newInstance() {
        return new InfoMessage();
    }
}
