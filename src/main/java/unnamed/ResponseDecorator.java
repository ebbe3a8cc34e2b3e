/*
 * Fills a PanelResponse's value by converting its metadata, or the default metadata when it is
 * missing, with the converter of the listener, which must be a ResponseParser. A response that
 * does not implement ResponseValue passes through unchanged. The same response object is returned
 * in both cases.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseDecorator implements Function {
   public final ResponseConsumer2 listener;

   public ResponseDecorator(ResponseConsumer2 listener) {
      this.listener = listener;
   }

   @Override
   public final Object apply(Object value) {
      PanelResponse response = (PanelResponse)value;
      if (response instanceof ResponseValue) {
         ResponseMetadata metadata = response.message.metadata;
         ResponseMetadata resolved;
         if (metadata == null) {
            resolved = ResponseMetadata.DEFAULT_INSTANCE;
         } else {
            resolved = metadata;
         }

         response.value = ((ResponseParser)this.listener).converter.convert(resolved);
      }

      return response;
   }
}
