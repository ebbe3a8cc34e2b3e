package unnamed;

/**
 * Seeded with EntityEntry's default instance; EntityEntry returns this builder from dynamicMethod.
 */
public final class EntityEntryBuilder extends bdhk implements bdiw {
   public EntityEntryBuilder() {
      super(EntityEntry.DEFAULT_INSTANCE);
   }
}
