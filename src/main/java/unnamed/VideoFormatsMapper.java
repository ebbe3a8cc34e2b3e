package unnamed;

public final class VideoFormatsMapper implements bacb {
   /**
    * Returns the video's formats. Non-Video input throws ClassCastException.
    */
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getFormats();
   }
}
