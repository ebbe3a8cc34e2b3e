package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayerPreferences.DEFAULT_INSTANCE.
 */
public final class PlayerPreferencesBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerPreferencesBuilder() {
        super(PlayerPreferences.DEFAULT_INSTANCE);
    }
}
