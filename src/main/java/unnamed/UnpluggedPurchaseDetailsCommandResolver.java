package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.common.collect.ImmutableList;

/** Resolves purchase details commands and submits the purchase details they carry. */
public final class UnpluggedPurchaseDetailsCommandResolver implements CommandHandler {

  private static final ClassLogger logger = ClassLogger.forClass();

  private final CommandSink commandSink;

  public UnpluggedPurchaseDetailsCommandResolver(CommandSink commandSink) {
    this.commandSink = commandSink;
  }

  @Override
  public final void execute(Command command) {
    throw null;
  }

  /**
   * Reads the DataRecord extension, then the ConfigSet extension inside its settings, and submits
   * purchase details when the config is complete. A command without DataRecord is ignored
   * silently. A record that lacks settings or config logs the malformed-command message.
   */
  @Override
  public final void handle(Command command, Map args) {
    LiteExtension recordCheck = LiteMessage.checkIsLite(DataRecord.extension);
    // Throws IllegalArgumentException when the extension belongs to a message type other than the
    // command's.
    if (recordCheck.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (command.extensions.contains(recordCheck.descriptor)) {
      LiteExtension recordExtension = LiteMessage.checkIsLite(DataRecord.extension);
      if (recordExtension.containingDefault != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionFields commandExtensions = command.extensions;
      ExtensionDescriptor recordDescriptor = recordExtension.descriptor;
      SortedEntryMap recordFields = commandExtensions.fields;
      // The lookup below relies on sorted entries, so a mutable, unsorted map is sorted first. An
      // immutable map is read as it is.
      if (!recordFields.immutable && !recordFields.entriesSorted) {
        recordFields.sortEntries();
      }
      // A negative index means the extension is absent, which yields the extension's default value
      // below.
      int recordIndex = recordFields.indexOf(recordDescriptor);
      TextContent subtitle = null;
      Object recordValue;
      if (recordIndex >= 0) {
        recordValue = ((SortedEntry) recordFields.entries[recordIndex]).value;
      } else {
        recordValue = null;
      }
      // A lazily stored value is replaced by its parsed form. If parsing fails, the fallback is
      // used instead.
      if (recordValue instanceof LazyValue) {
        LazyValue lazyRecord = (LazyValue) recordValue;
        recordValue = lazyRecord;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          recordValue = lazyRecord.parsed;
        } catch (InvalidProtocolBufferException e) {
          byte firstByte = lazyRecord.buffer.firstByte;
          recordValue = lazyRecord.fallback;
        }
      }
      DataRecord dataRecord =
          (DataRecord)
              (recordValue == null
                  ? recordExtension.defaultValue
                  : recordExtension.fromStoredValue(recordValue));
      // Bit 1 marks the settings as present. Without it, control drops to the malformed-command
      // log.
      if ((dataRecord.bits & 1) != 0) {
        SettingsMessage settingsMessage = dataRecord.settings;
        // Missing settings read as the default instance, never as null.
        if (settingsMessage == null) {
          settingsMessage = SettingsMessage.DEFAULT_INSTANCE;
        }
        LiteExtension configCheck = LiteMessage.checkIsLite(ConfigSetExtensions.extension);
        if (configCheck.containingDefault != settingsMessage.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (settingsMessage.extensions.contains(configCheck.descriptor)) {
          SettingsMessage settings = dataRecord.settings;
          if (settings == null) {
            settings = SettingsMessage.DEFAULT_INSTANCE;
          }
          LiteExtension configExtension = LiteMessage.checkIsLite(ConfigSetExtensions.extension);
          if (configExtension.containingDefault != settings.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          ExtensionFields settingsExtensions = settings.extensions;
          ExtensionDescriptor configDescriptor = configExtension.descriptor;
          SortedEntryMap configFields = settingsExtensions.fields;
          if (!configFields.immutable && !configFields.entriesSorted) {
            configFields.sortEntries();
          }
          int configIndex = configFields.indexOf(configDescriptor);
          Object configValue;
          if (configIndex >= 0) {
            configValue = ((SortedEntry) configFields.entries[configIndex]).value;
          } else {
            configValue = null;
          }
          if (configValue instanceof LazyValue) {
            LazyValue lazyConfig = (LazyValue) configValue;
            configValue = lazyConfig;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              configValue = lazyConfig.parsed;
            } catch (InvalidProtocolBufferException e) {
              byte firstByte = lazyConfig.buffer.firstByte;
              configValue = lazyConfig.fallback;
            }
          }
          ConfigSet configSet =
              (ConfigSet)
                  (configValue == null
                      ? configExtension.defaultValue
                      : configExtension.fromStoredValue(configValue));

          // All three must hold: bit 1 set, at least one key and at least one command. Otherwise
          // the renderer is logged as malformed and nothing is submitted.
          if ((configSet.bits & 1) != 0
              && configSet.keys.size() != 0
              && configSet.commands.size() != 0) {
            CommandSink sink = this.commandSink;
            PurchaseDetailsBuilder builder = new PurchaseDetailsBuilder();
            builder.keys = null;
            builder.title = null;
            builder.subtitle = null;
            builder.firstCommand = null;
            builder.keys = ImmutableList.copyOf(configSet.keys);
            Command purchaseCommand = configSet.purchaseCommand;
            if (purchaseCommand == null) {
              purchaseCommand = Command.defaultInstance;
            }
            if (purchaseCommand == null) {
              throw new NullPointerException("Null purchaseCommand");
            }
            builder.purchaseCommand = purchaseCommand;
            // Only the first command is used. Index 0 exists because of the size check above.
            builder.firstCommand = (Command) configSet.commands.get(0);
            TextContent title;
            // Bit 0x10 decides whether a title is set. When the bit is set but the field is null,
            // the default instance is used; when the bit is clear, the title stays null.
            if ((configSet.bits & 0x10) != 0) {
              title = configSet.title;
              if (title == null) {
                title = TextContent.DEFAULT_INSTANCE;
              }
            } else {
              title = null;
            }
            builder.title = title;
            // Same rule for the subtitle under bit 0x20. It stays null from its declaration when
            // the bit is clear.
            if ((configSet.bits & 0x20) != 0) {
              subtitle = configSet.subtitle;
              if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
              }
            }
            builder.subtitle = subtitle;
            PurchaseDetails details = builder.build();
            // One submission per command. The return skips the malformed-renderer log below.
            sink.publisher.submit(details);
            return;
          }
          ((basz)
                  ((basz) logger.atSevere())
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
              ((basz) logger.atSevere())
                  .withLocation(
                      "com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedPurchaseDetailsCommandResolver",
                      "resolve",
                      52,
                      "UnpluggedPurchaseDetailsCommandResolver.java"))
          .log("Malformed UnpluggedPurchaseDetailsCommand.");
    }
  }
}
