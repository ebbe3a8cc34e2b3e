/*
 * Builder for ShadowStyle, starting from ShadowStyle.DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShadowStyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ShadowStyleBuilder() {
      super(ShadowStyle.DEFAULT_INSTANCE);
   }
}
