/*
 * Function that reads a Video's ad overlay; other input types throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public final class VideoAdOverlayMapper implements Function {
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getAdOverlay();
   }
}
