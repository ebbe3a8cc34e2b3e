package unnamed;

import com.google.protobuf.ByteString;

/**
 * Runnable that resolves the command of a menu item and dispatches it.
 */
public final class IconLoadTask implements Runnable {
  public final MenuItemCreationParamsBase owner;
  public final AnnotatedItem item;

  public IconLoadTask(MenuItemCreationParamsBase owner, AnnotatedItem item) {
    this.owner = owner;
    this.item = item;
  }

  /**
   * The command is taken from the subtitle, then the title, then the options command if bit 0x80
   * is set. A null options command becomes Command.defaultInstance.
   */
  @Override
  public final void run() {
    MenuItem2 proto = item.protoData;
    Command command = ProtoFieldReaders.getPayloadSubtitle(proto);
    if (command == null) {
      command = ProtoFieldReaders.getPayloadTitle(proto);
    }
    if (command == null) {
      if (((proto.payloadCase == 66441155
                  ? (MenuItemOptions) proto.payload
                  : MenuItemOptions.DEFAULT_INSTANCE).bitField0
              & 0x80) != 0) {
        command =
            (proto.payloadCase == 66441155
                    ? (MenuItemOptions) proto.payload
                    : MenuItemOptions.DEFAULT_INSTANCE).command;
        if (command == null) {
          command = Command.defaultInstance;
        }
      } else {
        command = null;
      }
    }
    // onComplete runs whether or not a command was found.
    ClickHandler handler = ((MenuItemCreationParams) owner).clickDelegate.handler;
    if (command != null) {
      handler.commandRouter.dispatch(command, handler.getCommandArgs());
      // Log the interaction when the command came from the subtitle.
      if (ProtoFieldReaders.getPayloadSubtitle(proto) != null) {
        ByteString trackingData = command.data;
        if (handler.interactionLogger != null && trackingData.size() != 0) {
          handler.interactionLogger.logInteraction(3, new ClientEvent(trackingData, null), null);
        }
      }
    }
    handler.onComplete();
  }
}
