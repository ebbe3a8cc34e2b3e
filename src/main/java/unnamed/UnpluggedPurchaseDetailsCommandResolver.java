/*
 * Pulls a ConfigSet out of the renderer message inside a command's DataRecord extension, turns it
 * into PurchaseDetails and submits them to the dispatcher's publisher. A failed check ends in a
 * severe log, not an exception. A command without the DataRecord extension is ignored without
 * logging.
 */
package unnamed;


import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.common.collect.ImmutableList;

/** Resolves purchase details commands and submits the purchase details they carry. */
public final class UnpluggedPurchaseDetailsCommandResolver implements CommandHandler {

  private static final ClassLogger logger = ClassLogger.forClass();

  private final CommandHandlerDispatcher commandSink;

  public UnpluggedPurchaseDetailsCommandResolver(CommandHandlerDispatcher commandSink) {
    this.commandSink = commandSink;
  }

  /**
   * The single-argument form always throws, because throw null raises NullPointerException. Only
   * handleWith resolves commands.
   */
  @Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map args) {
    if (command.hasExtension(DataRecord.extension)) {
      TextContent subtitle = null;
      DataRecord dataRecord = (DataRecord) command.getExtension(DataRecord.extension);
      // Bit 1 of dataRecord.c must be set, and the renderer message (the default instance when it
      // is null) must carry the ConfigSet extension. Otherwise the command-level malformed message
      // is logged after this block.
      if ((dataRecord.c & 1) != 0) {
        RendererMessage settingsMessage = dataRecord.d;
        if (settingsMessage == null) {
          settingsMessage = RendererMessage.defaultInstance;
        }
        if (settingsMessage.hasExtension(ConfigSetExtensions.extension)) {
          RendererMessage settings = dataRecord.d;
          if (settings == null) {
            settings = RendererMessage.defaultInstance;
          }
          ConfigSet configSet = (ConfigSet) settings.getExtension(ConfigSetExtensions.extension);

          // The ConfigSet is accepted only when bit 1 of configSet.b is set and both configSet.c
          // and configSet.e are non-empty. If any check fails, the renderer-level message is
          // logged and the method returns, skipping the command-level log.
          if ((configSet.b & 1) != 0
              && configSet.c.size() != 0
              && configSet.e.size() != 0) {
            CommandHandlerDispatcher sink = this.commandSink;
            PurchaseDetailsBuilder builder = new PurchaseDetailsBuilder();
            builder.keys = null;
            builder.title = null;
            builder.subtitle = null;
            builder.firstCommand = null;
            // ImmutableList.copyOf snapshots the list and throws NullPointerException for null
            // elements.
            builder.keys = ImmutableList.copyOf(configSet.c);
            Command purchaseCommand = configSet.d;
            if (purchaseCommand == null) {
              purchaseCommand = Command.defaultInstance;
            }
            if (purchaseCommand == null) {
              throw new NullPointerException("Null purchaseCommand");
            }
            builder.purchaseCommand = purchaseCommand;
            // Index 0 always exists here, because configSet.e was checked to be non-empty above.
            builder.firstCommand = (Command) configSet.e.get(0);
            TextContent title;
            // Bit 0x10 of configSet.b gates the title and bit 0x20 gates the subtitle. A set bit
            // with a null field yields the default TextContent. For b = 0x31 both are filled; for
            // b = 0x01 both stay null.
            if ((configSet.b & 0x10) != 0) {
              title = configSet.f;
              if (title == null) {
                title = TextContent.DEFAULT_INSTANCE;
              }
            } else {
              title = null;
            }
            builder.title = title;
            if ((configSet.b & 0x20) != 0) {
              subtitle = configSet.g;
              if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
              }
            }
            builder.subtitle = subtitle;
            PurchaseDetails details = builder.build();
            // The return after submitting means the malformed logs below run only for failed
            // checks.
            sink.publisher.submit(details);
            return;
          }
          ((basz)
                  ((basz) logger.severe())
                      .withLocation(
                          "com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedPurchaseDetailsCommandResolver",
                          "resolve",
                          65,
                          "UnpluggedPurchaseDetailsCommandResolver.java"))
              .log("Malformed UnpluggedPurchaseDetailsRenderer.");
          return;
        }
      }
      ((basz)
              ((basz) logger.severe())
                  .withLocation(
                      "com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedPurchaseDetailsCommandResolver",
                      "resolve",
                      52,
                      "UnpluggedPurchaseDetailsCommandResolver.java"))
          .log("Malformed UnpluggedPurchaseDetailsCommand.");
    }
  }
}
