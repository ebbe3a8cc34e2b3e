/*
 * Builds CacheSettingsMessage values, and each new builder starts from CacheSettingsMessage's
 * shared default instance rather than an empty object.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CacheStateBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public CacheStateBuilder() {
        super(CacheSettingsMessage.DEFAULT_INSTANCE);
    }
}
