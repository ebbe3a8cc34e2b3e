package unnamed;

/**
 * Seeded with EntityExtras' default instance; EntityExtras returns this builder from
 * dynamicMethod.
 */
public final class EntityExtrasBuilder extends bdhk implements bdiw {
   public EntityExtrasBuilder() {
      super(EntityExtras.DEFAULT_INSTANCE);
   }
}
