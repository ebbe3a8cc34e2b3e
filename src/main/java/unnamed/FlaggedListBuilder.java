/*
 * Builder for FlaggedList, started from its DEFAULT_INSTANCE and returned by FlaggedList's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlaggedListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FlaggedListBuilder() {
      super(FlaggedList.DEFAULT_INSTANCE);
   }
}
