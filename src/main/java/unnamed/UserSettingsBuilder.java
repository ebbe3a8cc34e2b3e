/*
 * No setters are declared here, so only the inherited GeneratedMessageLite.Builder methods edit
 * the copy this builder starts from.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from UserSettings.DEFAULT_INSTANCE.
 */
public final class UserSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public UserSettingsBuilder() {
    super(UserSettings.DEFAULT_INSTANCE);
  }
}
