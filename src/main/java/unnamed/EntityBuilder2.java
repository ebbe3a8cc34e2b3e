package unnamed;

/**
 * Seeded with EntityContainer's default instance; EntityContainer returns this builder.
 */
public final class EntityBuilder2 extends bdhk implements bdiw {
   public EntityBuilder2() {
      super(EntityContainer.DEFAULT_INSTANCE);
   }
}
