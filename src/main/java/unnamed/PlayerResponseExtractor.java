/*
 * Function that maps a Video to its ad state; any non-Video input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public final class PlayerResponseExtractor implements Function {
   @Override
   public final Object apply(Object obj) {
      return ((Video)obj).getAdState();
   }
}
