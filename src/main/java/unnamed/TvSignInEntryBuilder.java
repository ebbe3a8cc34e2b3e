/*
 * Builder for TvSignInEntry messages, starting from the registered default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TvSignInEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TvSignInEntryBuilder() {
        super(TvSignInEntry.defaultInstance);
    }
}
