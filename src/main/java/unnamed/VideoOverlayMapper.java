package unnamed;

public final class VideoOverlayMapper implements bacb {
   /**
    * Returns the video's overlay. Non-Video input throws ClassCastException.
    */
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getOverlay();
   }
}
