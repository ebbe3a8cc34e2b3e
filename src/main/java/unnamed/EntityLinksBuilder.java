package unnamed;

/**
 * Seeded with EntityLinks' default instance; EntityLinks returns this builder from dynamicMethod.
 */
public final class EntityLinksBuilder extends bdhk implements bdiw {
   public EntityLinksBuilder() {
      super(EntityLinks.DEFAULT_INSTANCE);
   }
}
