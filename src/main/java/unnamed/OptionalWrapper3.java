/*
 * Maps a HeaderInfo to a Guava Optional, absent for null. AccountResolveFunction applies it to the
 * loaded challenge so that PanelResponseHandler can test for presence.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class OptionalWrapper3 implements Function {
   @Override
   public final Object apply(Object value) {
      HeaderInfo header = (HeaderInfo)value;
      Object result;
      if (header == null) {
         result = Optional.absent();
      } else {
         result = Optional.of(header);
      }

      return result;
   }
}
