/*
 * Function that reads a Video's formats; other input types throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public final class VideoFormatsMapper implements Function {
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getFormats();
   }
}
