/*
 * Wraps each ResponseMessage result in a new PanelResponse for the chunk chain in PanelService.b.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseWrapper implements Function {
   @Override
   public final Object apply(Object value) {
      return new PanelResponse((ResponseMessage)value);
   }
}
