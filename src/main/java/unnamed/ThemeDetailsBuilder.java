/*
 * Builder for ThemeDetails messages; ThemeDetails.dynamicMethod returns a new one seeded with the
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeDetailsBuilder() {
        super(ThemeDetails.DEFAULT_INSTANCE);
    }
}
