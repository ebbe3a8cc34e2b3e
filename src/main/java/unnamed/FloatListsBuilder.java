package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds FloatLists values; both float lists start out empty.
 */
public final class FloatListsBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public FloatListsBuilder() {
      super(FloatLists.DEFAULT_INSTANCE);
   }
}
