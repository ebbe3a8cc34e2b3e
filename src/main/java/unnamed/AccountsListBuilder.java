package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder that starts from the AccountsListMessage default instance.
 */
public final class AccountsListBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public AccountsListBuilder() {
        super(AccountsListMessage.DEFAULT_INSTANCE);
    }

    public AccountsListBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        AccountsListMessage message = (AccountsListMessage) instance;
        // A null context throws before the message is changed.
        if (context == null) {
            throw new NullPointerException();
        }

        message.context = context;
        message.bits |= 1;
        return this;
    }
}
