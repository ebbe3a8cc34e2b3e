/*
 * Takes an availability code and, for codes 2 and 3, passes the command list from one of two
 * containers in the captured token message to the resolver's dispatcher, along with the captured
 * metadata map. Any other code does nothing.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.Internal.ProtobufList;

public final class AvailabilityListener implements ResultCallback4 {
  public final ExtensionEndpointResolver delegate;
  public final TokenMessage response;
  public final Map metadata;

  public AvailabilityListener(ExtensionEndpointResolver resolverDelegate,
      TokenMessage tokenMessage,
      Map metadataMap) {
    delegate = resolverDelegate;
    response = tokenMessage;
    metadata = metadataMap;
  }

  @Override
  public final void onResult(int availability) {
    TokenMessage tokenMessage = response;
    ProtobufList tokenDataProvider;

    // Code 2 reads container e and code 3 reads container f. A missing container is replaced by
    // the default instance, and that instance's list c is still used.
    if (availability == 2) {
      CommandEntityContainer primaryToken = tokenMessage.e;
      if (primaryToken == null) {
        primaryToken = CommandEntityContainer.defaultInstance;
      }
      tokenDataProvider = primaryToken.c;
    } else if (availability == 3) {
      CommandEntityContainer secondaryToken = tokenMessage.f;
      if (secondaryToken == null) {
        secondaryToken = CommandEntityContainer.defaultInstance;
      }
      tokenDataProvider = secondaryToken.c;
    } else {
      tokenDataProvider = null;
    }

    // Only the else branch gives null and stops dispatch. A list taken from a default container
    // still reaches dispatchAllWith.
    if (tokenDataProvider != null) {
      Map metadataCopy = metadata;
      CommandHandlerDispatcher tokenResolver = delegate.endpointResolver;
      tokenResolver.dispatchAllWith(tokenDataProvider, metadataCopy);
    }
  }
}
