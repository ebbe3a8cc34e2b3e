package unnamed;

public final class VideoAdOverlayMapper implements bacb {
   /**
    * Returns the video's ad overlay. Non-Video input throws ClassCastException.
    */
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getAdOverlay();
   }
}
