package unnamed;

/**
 * Seeded with EntityMetadata's default instance; EntityMetadata returns this builder from
 * dynamicMethod.
 */
public final class EntityMetadataBuilder extends bdhk implements bdiw {
   public EntityMetadataBuilder() {
      super(EntityMetadata.DEFAULT_INSTANCE);
   }
}
