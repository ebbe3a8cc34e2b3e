/*
 * Gives TitleEntry messages a builder that starts from TitleEntry's shared default instance, so
 * fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitleEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TitleEntryBuilder() {
        super(TitleEntry.DEFAULT_INSTANCE);
    }
}
