package unnamed;

/**
 * Seeded with Entity's default instance, and Entity's dynamicMethod returns this builder.
 */
public final class EntityRefBuilder extends bdhk implements bdiw {
   public EntityRefBuilder() {
      super(Entity.DEFAULT_INSTANCE);
   }
}
