/*
 * Gives a protobuf builder for SettingsMessage, starting from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsMessageBuilder3() {
        super(SettingsMessage.defaultInstance);
    }
}
