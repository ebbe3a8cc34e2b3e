package unnamed;

public final class EntityOverviewBuilder extends bdhk implements bdiw {
   /**
    * The prototype passed to the base is ChannelSettings.DEFAULT_INSTANCE.
    */
   public EntityOverviewBuilder() {
      super(ChannelSettings.DEFAULT_INSTANCE);
   }
}
