/*
 * Function that reads a Video's attributes; other input types throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public final class VideoAttributesMapper implements Function {
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getAttributes();
   }
}
