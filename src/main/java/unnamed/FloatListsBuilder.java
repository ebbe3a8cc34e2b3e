package unnamed;

/**
 * Builds FloatLists values; both float lists start out empty.
 */
public final class FloatListsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public FloatListsBuilder() {
      super(FloatLists.DEFAULT_INSTANCE);
   }
}
