package unnamed;

/**
 * Seeded with Entity's default instance, and Entity's dynamicMethod returns this builder.
 */
public final class EntityMessageBuilder extends bdhk implements bdiw {
   public EntityMessageBuilder() {
      super(Entity.DEFAULT_INSTANCE);
   }
}
