package unnamed;

public final class VideoAttributesMapper implements bacb {
   /**
    * Returns the video's attributes. Non-Video input throws ClassCastException.
    */
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getAttributes();
   }
}
