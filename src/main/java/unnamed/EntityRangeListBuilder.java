package unnamed;

/**
 * Seeded with EntityRangeList's default instance; EntityRangeList returns this builder from
 * dynamicMethod.
 */
public final class EntityRangeListBuilder extends bdhk implements bdiw {
   public EntityRangeListBuilder() {
      super(EntityRangeList.DEFAULT_INSTANCE);
   }
}
