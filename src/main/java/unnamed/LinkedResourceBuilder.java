/*
 * Builder for LinkedResource, started from its DEFAULT_INSTANCE and returned by LinkedResource's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LinkedResourceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LinkedResourceBuilder() {
      super(LinkedResource.DEFAULT_INSTANCE);
   }
}
