package unnamed;

public final class PlayerResponseExtractor implements bacb {
   /**
    * Returns the video's ad state. Non-Video input throws ClassCastException.
    */
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getAdState();
   }
}
