package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class NavigationInfoFactory {
  /**
   * Builds a NavigationInfo from a logging base, an optional command and flag bits. 0x2 drops
   * clickTracking, 0x4 replaces attached with an empty ElementsLogging, 0x8 ignores the command,
   * 0x10 discards the caller's pageType.
   */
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

    // When bit 0x4 is clear, attached must be non-null, since its bitField0 is read below. An
    // empty base makes every optional field below null.
    if ((allowedFlags & 0x4) != 0) {
      ElementsLoggingBuilder baseBuilder =
        (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
      base = (ElementsLogging) baseBuilder.build();
    } else {
      base = attached;
    }

    // With the command ignored, the latency and page type come only from the arguments, and both
    // client data values stay null.
    if ((allowedFlags & 0x8) != 0) {
      value = null;
    } else {
      value = command;
    }

    // The caller's page type is cleared here and becomes 7 below unless the command supplies one.
    if ((allowedFlags & 0x10) != 0) {
      pageScreenType = 0;
    } else {
      pageScreenType = pageType;
    }

    // An unknown action number falls back to page navigation.
    LatencyAction latencyAction = LatencyAction.forNumber(actionType);

    if (latencyAction == null) {
      latencyAction = LatencyAction.LATENCY_ACTION_PAGE_NAVIGATION;
    }

    int latencyActionType;

    // The first extension found, in this order, decides the latency type: reel watch, watch,
    // document, view action, thumbnail defaults. Only a command with none of them keeps the
    // requested action.
    if (value != null) {
      GeneratedExtension descriptor =
        GeneratedMessageLite.checkIsLite(ReelWatchExtensions.reelWatchCommandExtension);

      // Each of these checks rejects an extension declared on another message type, throwing
      // instead of giving a wrong answer.
      if (
        descriptor.containingTypeDefaultInstance !=
        value.getDefaultInstanceForType()
      ) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      if (value.extensions.hasField(descriptor.descriptor)) {
        latencyActionType =
          LatencyAction.LATENCY_ACTION_REEL_WATCH.number;
      } else {
        GeneratedExtension descriptor2 =
          GeneratedMessageLite.checkIsLite(WatchExtensions.watchCommandExtension);

        if (
          descriptor2.containingTypeDefaultInstance !=
          value.getDefaultInstanceForType()
        ) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        if (value.extensions.hasField(descriptor2.descriptor)) {
          latencyActionType =
            LatencyAction.LATENCY_ACTION_REEL_WATCH.number;
        } else {
          GeneratedExtension docDescriptor =
            GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);

          if (
            docDescriptor.containingTypeDefaultInstance !=
            value.getDefaultInstanceForType()
          ) {
            throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
            );
          }

          if (!value.extensions.hasField(docDescriptor.descriptor)) {
            GeneratedExtension viewDescriptor =
              GeneratedMessageLite.checkIsLite(CommandHandler.viewActionCommand);

            if (
              viewDescriptor.containingTypeDefaultInstance !=
              value.getDefaultInstanceForType()
            ) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            if (!value.extensions.hasField(viewDescriptor.descriptor)) {
              GeneratedExtension thumbnailDefaultsExtension =
                GeneratedMessageLite.checkIsLite(ThumbnailDefaults.thumbnailDefaultsExtension);

              if (
                thumbnailDefaultsExtension.containingTypeDefaultInstance !=
                value.getDefaultInstanceForType()
              ) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }

              if (!value.extensions.hasField(thumbnailDefaultsExtension.descriptor)) {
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

    // Optional fields are read only when their presence bit is set, so unset fields become null
    // rather than proto defaults. For example, bitField0 0x41 yields csn and parentCsn, with
    // pageId null. pageVeType is copied regardless of presence.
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

    // Page type from the command: reel watch or watch gives 3; flow info gives 1 or 2 by name;
    // search gives 4; document, view action or thumbnail defaults give 5; none of these, or no
    // command, gives 7.
    if (value != null) {
      GeneratedExtension reelDescriptor =
          GeneratedMessageLite.checkIsLite(ReelWatchExtensions.reelWatchCommandExtension);

      if (reelDescriptor.containingTypeDefaultInstance != value.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      if (!value.extensions.hasField(reelDescriptor.descriptor)) {
        GeneratedExtension watchDescriptor =
          GeneratedMessageLite.checkIsLite(WatchExtensions.watchCommandExtension);

        if (
          watchDescriptor.containingTypeDefaultInstance !=
          value.getDefaultInstanceForType()
        ) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        if (!value.extensions.hasField(watchDescriptor.descriptor)) {
          GeneratedExtension flowDescriptor =
            GeneratedMessageLite.checkIsLite(FlowExtensions.flowInfoExtension);

          if (flowDescriptor.containingTypeDefaultInstance != value.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }

          if (value.extensions.hasField(flowDescriptor.descriptor)) {
            GeneratedExtension nameDescriptor =
              GeneratedMessageLite.checkIsLite(FlowExtensions.flowInfoExtension);

            if (
              nameDescriptor.containingTypeDefaultInstance !=
              value.getDefaultInstanceForType()
            ) {
              throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
              );
            }

            FieldSet fields = value.extensions;

            ExtensionDescriptor fieldDescriptor =
              nameDescriptor.descriptor;

            SmallSortedMap entries = fields.fields;

            if (!entries.c && !entries.e) {
              entries.a();
            }

            int index = entries.b(fieldDescriptor);

            Object obj = null;

            if (index >= 0) {
              obj = ((SortedMapEntry) entries.a[index]).value;
            }

            if (obj instanceof LazyField) {
              LazyField lazy = (LazyField) obj;

              try {
                // keeps the checked exception of the catch below reachable
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                obj = lazy.d;
              } catch (InvalidProtocolBufferException ignored) {
                byte b = lazy.b.b;
                obj = lazy.a;
              }
            }

            Object fieldValue;

            // An absent extension falls back to the descriptor's default value.
            if (obj == null) {
              fieldValue = nameDescriptor.defaultValue;
            } else {
              fieldValue =
                nameDescriptor.fromFieldSetType(obj);
            }

            String name = ((FlowInfo) fieldValue).name;

            // Only the exact name "FEwhat_to_watch" gives 1. Any other name, including null, gives
            // 2.
            if (name != null && name.equals("FEwhat_to_watch")) {
              commandPageType = 1;
            } else {
              commandPageType = 2;
            }
          } else {
            GeneratedExtension searchDescriptor =
              GeneratedMessageLite.checkIsLite(SearchExtensions.searchCommandExtension);

            if (
              searchDescriptor.containingTypeDefaultInstance !=
              value.getDefaultInstanceForType()
            ) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            if (value.extensions.hasField(searchDescriptor.descriptor)) {
              commandPageType = 4;
            } else {
              GeneratedExtension descriptor2 =
                GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);

              if (
                descriptor2.containingTypeDefaultInstance !=
                value.getDefaultInstanceForType()
              ) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }

              boolean secondaryFlag =
                value.extensions.hasField(descriptor2.descriptor);

              // Document, view action or thumbnail defaults keep 5; the value becomes 7 only when
              // all three are absent.
              commandPageType = 5;

              if (!secondaryFlag) {
                GeneratedExtension extensionDescriptor =
                  GeneratedMessageLite.checkIsLite(CommandHandler.viewActionCommand);

                if (
                  extensionDescriptor.containingTypeDefaultInstance !=
                  value.getDefaultInstanceForType()
                ) {
                  throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
                  );
                }

                boolean extensionFlag = value.extensions.hasField(
                  extensionDescriptor.descriptor
                );

                if (!extensionFlag) {
                  GeneratedExtension secondaryDescriptor =
                    GeneratedMessageLite.checkIsLite(ThumbnailDefaults.thumbnailDefaultsExtension);

                  if (
                    secondaryDescriptor.containingTypeDefaultInstance !=
                    value.getDefaultInstanceForType()
                  ) {
                    throw new IllegalArgumentException(
                      "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
                    );
                  }

                  boolean secondaryFlag2 = value.extensions.hasField(
                    secondaryDescriptor.descriptor
                  );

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

    // 7 means the command named no page type. It is folded to 0 so the caller's pageType is used
    // instead.
    if (commandPageType == 7) {
      commandPageType = 0;
    }

    // A command-derived type always wins. Otherwise the caller's type is kept, and 0 becomes 7
    // because NavigationInfo rejects 0. For example, a search command gives 4; no command with
    // pageType 0 gives 7.
    if (commandPageType == 0) {
      if (pageScreenType == 0) {
        pageScreenType = 7;
      }
    } else {
      pageScreenType = commandPageType;
    }

    ClientData screenClientData = null;
    ClientData screenGestureClientData = null;

    GeneratedExtension clientDataB = ClientDataExtensions.clientDataExtensionB;

    // Screen client data comes from extension B on the command params. Missing params read as the
    // default instance, which leaves the value null when the extension is absent.
    if (value != null) {
      CommandParams params = value.params;

      if (params == null) {
        params = CommandParams.defaultInstance;
      }

      GeneratedExtension clientDataBDescriptor =
        GeneratedMessageLite.checkIsLite(clientDataB);

      if (
        clientDataBDescriptor.containingTypeDefaultInstance !=
        params.getDefaultInstanceForType()
      ) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      if (params.extensions.hasField(clientDataBDescriptor.descriptor)) {
        CommandParams params2 = value.params;

        if (params2 == null) {
          params2 = CommandParams.defaultInstance;
        }

        GeneratedExtension clientDataBDescriptor2 =
          GeneratedMessageLite.checkIsLite(clientDataB);

        if (
          clientDataBDescriptor2.containingTypeDefaultInstance !=
          params2.getDefaultInstanceForType()
        ) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        FieldSet fields = params2.extensions;

        ExtensionDescriptor fieldDescriptor =
          clientDataBDescriptor2.descriptor;

        SmallSortedMap entries = fields.fields;

        if (!entries.c && !entries.e) {
          entries.a();
        }

        int index = entries.b(fieldDescriptor);

        Object obj = null;

        if (index >= 0) {
          obj = ((SortedMapEntry) entries.a[index]).value;
        }

        if (obj instanceof LazyField) {
          LazyField lazy = (LazyField) obj;

          try {
            // keeps the checked exception of the catch below reachable
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            obj = lazy.d;
          } catch (InvalidProtocolBufferException ignored) {
            byte b = lazy.b.b;
            obj = lazy.a;
          }
        }

        Object newField =
            (obj == null
                    ? clientDataBDescriptor2.defaultValue
                    : clientDataBDescriptor2.fromFieldSetType(obj));

        screenClientData = (ClientData) newField;

      }
    }

    // Gesture client data comes from extension A, read the same way.
    GeneratedExtension clientDataA = ClientDataExtensions.clientDataExtensionA;

    if (value != null) {
      CommandParams params = value.params;

      if (params == null) {
        params = CommandParams.defaultInstance;
      }

      GeneratedExtension clientDataADescriptor =
        GeneratedMessageLite.checkIsLite(clientDataA);

      if (
        clientDataADescriptor.containingTypeDefaultInstance !=
        params.getDefaultInstanceForType()
      ) {
        throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
        );
      }

      if (params.extensions.hasField(clientDataADescriptor.descriptor)) {
        CommandParams params2 = value.params;

        if (params2 == null) {
          params2 = CommandParams.defaultInstance;
        }

        GeneratedExtension clientDataADescriptor2 =
          GeneratedMessageLite.checkIsLite(clientDataA);

        if (clientDataADescriptor2.containingTypeDefaultInstance == params2.getDefaultInstanceForType()) {
          FieldSet fields = params2.extensions;

          ExtensionDescriptor fieldDescriptor =
            clientDataADescriptor2.descriptor;

          SmallSortedMap entries = fields.fields;

          if (!entries.c && !entries.e) {
            entries.a();
          }

          int index = entries.b(fieldDescriptor);

          Object obj = null;

          if (index >= 0) {
            obj = ((SortedMapEntry) entries.a[index]).value;
          }

          if (obj instanceof LazyField) {
            LazyField lazy = (LazyField) obj;

            try {
              // keeps the checked exception of the catch below reachable
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              obj = lazy.d;
            } catch (InvalidProtocolBufferException ignored) {
              byte b = lazy.b.b;
              obj = lazy.a;
            }
          }

          Object newField2 = (obj == null
                                         ? clientDataADescriptor2.defaultValue
                                         : clientDataADescriptor2.fromFieldSetType(obj));

          screenGestureClientData = (ClientData) newField2;

        } else {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
      }
    }

    ByteString newClickTrackingParams = clickTracking;

    // Bit 0x2 drops the click tracking params even when the caller passed them.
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
