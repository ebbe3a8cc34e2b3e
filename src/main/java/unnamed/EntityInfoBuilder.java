package unnamed;

/**
 * Seeded with EntityInfo's default instance; EntityInfo returns this builder from dynamicMethod.
 */
public final class EntityInfoBuilder extends bdhk implements bdiw {
   public EntityInfoBuilder() {
      super(EntityInfo.DEFAULT_INSTANCE);
   }
}
