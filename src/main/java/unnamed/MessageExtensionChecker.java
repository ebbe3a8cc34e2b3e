package unnamed;

import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

public final class MessageExtensionChecker {

  public static boolean hasStringExtension(Command command, String value) {
    // A null command never matches.
    if (command == null) {
      return false;
    }

    // If the browse endpoint extension is not set, the result is false, not an error.
    if (!command.hasExtension(BrowseEndpointOuterClass.browseEndpoint)) {
      return false;
    }

    BrowseEndpoint flowInfo = (BrowseEndpoint) command.getExtension(BrowseEndpointOuterClass.browseEndpoint);
    return flowInfo.browseId.equals(value);
  }
}
