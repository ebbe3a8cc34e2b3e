/*
 * Builds a NavigationInfo from these inputs: a requested latency action, click tracking bytes, an
 * ElementsLogging proto, an optional Command, a requested page type and a bit mask of overrides.
 * The mask can discard the logging proto (0x4), the command (0x8), the requested page type (0x10)
 * or the click tracking (0x2). A command that is kept can override both the latency action and the
 * page type. The logging proto's presence bits decide which identifiers are copied, and ClientData
 * values come from extensions on the command's params.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

public final class NavigationInfoFactory {
  public static NavigationInfo createNavigationInfo(
    int actionType,
    ByteString clickTracking,
    ElementsLogging attached,
    Command command,
    int pageType,
    int allowedFlags
  ) {
    int pageScreenType;
    ElementsLogging base;
    Command value;

    // With 0x4, a freshly built empty ElementsLogging replaces attached. Otherwise attached must
    // be non-null, since its bitField0 is read below.
    if ((allowedFlags & 0x4) != 0) {
      ElementsLoggingBuilder baseBuilder =
        (ElementsLoggingBuilder) ElementsLogging.defaultInstance.newBuilderForType();
      base = (ElementsLogging) baseBuilder.build();
    } else {
      base = attached;
    }

    if ((allowedFlags & 0x8) != 0) {
      value = null;
    } else {
      value = command;
    }

    if ((allowedFlags & 0x10) != 0) {
      pageScreenType = 0;
    } else {
      pageScreenType = pageType;
    }

    // Unrecognized action numbers fall back to page navigation.
    LatencyAction latencyAction = LatencyAction.forNumber(actionType);

    if (latencyAction == null) {
      latencyAction = LatencyAction.LATENCY_ACTION_PAGE_NAVIGATION;
    }

    int latencyActionType;

    // Command extensions take precedence over the requested action and are checked in this order.
    // Reel watch and watch give the reel watch action, and document, view action or thumbnail
    // defaults give the watch action. Any other command keeps the requested action.
    if (value != null) {
      if (value.hasExtension(ReelWatchExtensions.reelWatchCommandExtension)) {
        latencyActionType =
          LatencyAction.LATENCY_ACTION_REEL_WATCH.number;
      } else {
        if (value.hasExtension(WatchExtensions.watchCommandExtension)) {
          latencyActionType =
            LatencyAction.LATENCY_ACTION_REEL_WATCH.number;
        } else {
          if (!value.hasExtension(CommandDocumentExtensions.documentExtension)) {
            if (!value.hasExtension(CommandHandler.viewActionCommand)) {
              if (!value.hasExtension(ThumbnailDefaults.thumbnailDefaultsExtension)) {
                latencyActionType = latencyAction.number;
              } else {
                latencyActionType = LatencyAction.LATENCY_ACTION_WATCH.number;
              }
            } else {
              latencyActionType = LatencyAction.LATENCY_ACTION_WATCH.number;
            }
          } else {
            latencyActionType = LatencyAction.LATENCY_ACTION_WATCH.number;
          }
        }
      }
    } else {
      latencyActionType = latencyAction.number;
    }

    // Optional proto fields are copied only when their presence bit is set, so absent ones become
    // null; pageVeType is copied whether or not it is set.
    int bits = base.bitField0;
    String pageId = (bits & 0x400) != 0 ? base.pageId : null;
    String csn = (bits & 0x40) != 0 ? base.csn : null;
    String parentCsn = (bits & 0x1) != 0 ? base.parentCsn : null;
    String cloneCsn = (bits & 0x20) != 0 ? base.cloneCsn : null;
    int pageVeType = base.pageVeType;

    Integer parentVeType = (base.bitField0 & 0x2) != 0 ?
      Integer.valueOf(base.parentVeType) :
      null;

    Integer parentVeCounter = (base.bitField0 & 0x4) != 0 ?
      Integer.valueOf(base.parentVeCounter) :
      null;

    int commandPageType;

    // Page type from the command: reel watch or watch gives 3; a browse endpoint gives 1 or 2 by
    // browse id; search gives 4; document, view action or thumbnail defaults give 5; none of these,
    // or no command, gives 7.
    if (value != null) {
      if (!value.hasExtension(ReelWatchExtensions.reelWatchCommandExtension)) {
        if (!value.hasExtension(WatchExtensions.watchCommandExtension)) {
          if (value.hasExtension(BrowseEndpointOuterClass.browseEndpoint)) {
            // An absent extension falls back to its default value.
            Object fieldValue = value.getExtension(BrowseEndpointOuterClass.browseEndpoint);

            // Only the exact browse id FEwhat_to_watch maps to 1; a null or any other id maps to
            // 2.
            String name = ((BrowseEndpoint) fieldValue).browseId;

            if (name != null && name.equals("FEwhat_to_watch")) {
              commandPageType = 1;
            } else {
              commandPageType = 2;
            }
          } else {
            if (value.hasExtension(SearchExtensions.searchCommandExtension)) {
              commandPageType = 4;
            } else {
              boolean secondaryFlag =
                value.hasExtension(CommandDocumentExtensions.documentExtension);

              commandPageType = 5;

              if (!secondaryFlag) {
                boolean extensionFlag = value.hasExtension(CommandHandler.viewActionCommand);

                if (!extensionFlag) {
                  boolean secondaryFlag2 = value.hasExtension(ThumbnailDefaults.thumbnailDefaultsExtension);

                  if (!secondaryFlag2) {
                    commandPageType = 7;
                  }
                }
              }
            }
          }
        } else {
          commandPageType = 3;
        }
      } else {
        commandPageType = 3;
      }
    } else {
      commandPageType = 7;
    }

    // Both 7 and 0 mean the command supplied no page type.
    if (commandPageType == 7) {
      commandPageType = 0;
    }

    // A command page type wins over the requested one. Otherwise the requested value stays, and 0
    // becomes 7 so NavigationInfo's nonzero check passes. Examples: a search command with
    // requested 2 gives 4, no command with requested 0 gives 7, and a FEwhat_to_watch browse under
    // flag 0x10 gives 1.
    if (commandPageType == 0) {
      if (pageScreenType == 0) {
        pageScreenType = 7;
      }
    } else {
      pageScreenType = commandPageType;
    }

    ClientData screenClientData = null;
    ClientData screenGestureClientData = null;

    GeneratedMessageLite.GeneratedExtension clientDataB = ClientDataExtensions.clientDataExtensionB;

    if (value != null) {
      // A null params message is replaced by the default instance, so hasExtension can be called
      // on it without a null check.
      CommandParams params = value.params;

      if (params == null) {
        params = CommandParams.defaultInstance;
      }

      // Extension B fills screenClientData; extension A below fills screenGestureClientData.
      if (params.hasExtension(clientDataB)) {
        CommandParams params2 = value.params;

        if (params2 == null) {
          params2 = CommandParams.defaultInstance;
        }

        Object newField = params2.getExtension(clientDataB);

        screenClientData = (ClientData) newField;

      }
    }

    GeneratedMessageLite.GeneratedExtension clientDataA = ClientDataExtensions.clientDataExtensionA;

    if (value != null) {
      CommandParams params = value.params;

      if (params == null) {
        params = CommandParams.defaultInstance;
      }

      if (params.hasExtension(clientDataA)) {
        CommandParams params2 = value.params;

        if (params2 == null) {
          params2 = CommandParams.defaultInstance;
        }

        Object newField2 = params2.getExtension(clientDataA);

        screenGestureClientData = (ClientData) newField2;

      }
    }

    ByteString newClickTrackingParams = clickTracking;

    // Flag 0x2 drops the click tracking bytes even when they were supplied.
    if ((allowedFlags & 0x2) != 0) {
      newClickTrackingParams = null;
    }

    NavigationInfo navInfo = new NavigationInfo(
      latencyActionType,
      newClickTrackingParams,
      pageId,
      csn,
      parentCsn,
      cloneCsn,
      pageVeType,
      parentVeType,
      parentVeCounter,
      base,
      pageScreenType,
      screenClientData,
      screenGestureClientData
    );
    return navInfo;
  }
}
