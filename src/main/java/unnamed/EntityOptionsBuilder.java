package unnamed;

/**
 * Seeded with EntityOptions' default instance, a message with no fields of its own.
 */
public final class EntityOptionsBuilder extends bdhk implements bdiw {
   public EntityOptionsBuilder() {
      super(EntityOptions.DEFAULT_INSTANCE);
   }
}
