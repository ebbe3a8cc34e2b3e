package unnamed;

/**
 * Seeded with EntityRange's default instance; EntityRange returns this builder from dynamicMethod.
 */
public final class EntityRangeBuilder extends bdhk implements bdiw {
   public EntityRangeBuilder() {
      super(EntityRange.DEFAULT_INSTANCE);
   }
}
