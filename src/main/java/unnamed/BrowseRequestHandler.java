/*
 * Handles unary browse calls by giving the superclass the default browse response as its parse
 * prototype, plus the context merger and client-info extractor; convert wraps each parsed message
 * in a BrowseResponseModel.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.MessageLite;

import java.util.Set;

public final class BrowseRequestHandler extends ListenerNotifyingRequest {
   public BrowseRequestHandler(ApiaryProtoRequestFactory requestFactory, StreamChannel channel, Set listeners) {
      super(requestFactory, channel, BrowseResponse.DEFAULT_INSTANCE, listeners, new InnerTubeContextMerger(), new ClientInfoExtractor());
   }

   @Override
   public final Object convert(MessageLite message) {
      BrowseResponse response = (BrowseResponse)message;
      return new BrowseResponseModel(response);
   }
}
