/*
 * Builder whose prototype is the DarkThemeSettings default instance, so each build starts from
 * that message's empty state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtraMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ExtraMessageLiteBuilder() {
      super(DarkThemeSettings.DEFAULT_INSTANCE);
   }
}
