package unnamed;

/**
 * Seeded with EntityProfile's default instance; EntityProfile returns this builder from
 * dynamicMethod.
 */
public final class EntityProfileBuilder extends bdhk implements bdiw {
   public EntityProfileBuilder() {
      super(EntityProfile.DEFAULT_INSTANCE);
   }
}
