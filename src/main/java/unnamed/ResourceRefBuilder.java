/*
 * Builder for ResourceRef, starting from ResourceRef.DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ResourceRefBuilder() {
      super(ResourceRef.DEFAULT_INSTANCE);
   }
}
