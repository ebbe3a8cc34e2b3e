package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from TokenList's default instance.
 */
public final class TokenListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public TokenListBuilder() {
        super(TokenList.DEFAULT_INSTANCE);
    }
}
