/*
 * Builder for ThemeSignals messages; each one ThemeSignals.dynamicMethod returns starts from the
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeSignalsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeSignalsBuilder() {
        super(ThemeSignals.DEFAULT_INSTANCE);
    }
}
