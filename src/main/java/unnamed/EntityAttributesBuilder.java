package unnamed;

/**
 * Seeded with EntityAttributes' default instance; EntityAttributes returns this builder from
 * dynamicMethod.
 */
public final class EntityAttributesBuilder extends bdhk implements bdiw {
   public EntityAttributesBuilder() {
      super(EntityAttributes.DEFAULT_INSTANCE);
   }
}
