/*
 * Decides whether a command, or any command nested in its command-container extension, carries a
 * feature enablement whose content entity name is exactly "PAfeature_enablement". The single
 * static method reads extensions from the command in a fixed order: feature, then flow info, then
 * command container. Each read takes the same steps: a type check, a presence check, a map lookup,
 * resolving a lazy value and converting it. A match on the feature extension returns true at once;
 * otherwise the method recurses into the container's commands depth first, passing the visitor
 * unchanged into each call.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.LazyField;

/**
 * Holds no state, so calls need no set order and may run from any caller.
 */
public final class FeatureChecker {

  /**
   * Returns false for a null command, and throws IllegalArgumentException if an extension was
   * declared for a message type other than the command's.
   */
  public static boolean hasFeatureEnablement(FeatureVisitor visitor, Command command) {
    if (command == null) {
      return false;
    }

    LiteExtension featureExtension = LiteExtensions.checkIsLite(FeatureMessage.featureExtension);
    // Comparing default instances by identity ensures the extension belongs to this command's
    // message type before its descriptor is used.
    if (featureExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // When the feature extension is absent, control falls through to the later extensions instead
    // of returning false.
    if (command.extensions.has(featureExtension.descriptor)) {
      LiteExtension featureLookup = LiteExtensions.checkIsLite(FeatureMessage.featureExtension);
      if (featureLookup.containingDefault != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionEntryMap entryMap = command.extensions.map;
      if (!entryMap.immutable && !entryMap.prepared) {
        entryMap.prepare();
      }
      // A negative index means no entry, which leaves stored null so the extension's default value
      // is used below.
      int index = entryMap.indexOf(featureLookup.descriptor);
      Object stored = index >= 0 ? ((ExtensionEntry) entryMap.slots[index]).value : null;
      // A lazily parsed value is replaced by its parsed value, or by the lazy field's default if
      // parsing fails.
      if (stored instanceof LazyField) {
        LazyField lazyValue = (LazyField) stored;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          stored = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte sourceState = lazyValue.source.state;
          stored = lazyValue.defaultValue;
        }
      }
      // fromStoredValue turns the raw entry into the message type; the cast throws
      // ClassCastException if the extension holds another type.
      FeatureMessage featureMessage = (FeatureMessage) (stored == null ? featureLookup.defaultValue : featureLookup.fromStoredValue(stored));
      int featureCase = featureMessage.featureCase;
      // Case 10 carries a FeatureEnablement in the oneof field.
      if (featureCase == 10
          && ((featureCase == 10 ? (FeatureEnablement) featureMessage.feature : FeatureEnablement.defaultInstance).presenceBits & 2) != 0) {
        // Only an exact, case-sensitive match returns true; a null or different name falls through
        // to the remaining extensions.
        String contentEntityName = (featureMessage.featureCase == 10 ? (FeatureEnablement) featureMessage.feature : FeatureEnablement.defaultInstance).contentEntityName;
        if (contentEntityName != null && contentEntityName.equals("PAfeature_enablement")) {
          return true;
        }
      }
    }

    LiteExtension flowInfoExtension = LiteExtensions.checkIsLite(FlowInfoExtensions.flowInfoExtension);
    if (flowInfoExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (command.extensions.has(flowInfoExtension.descriptor)) {
      LiteExtension flowInfoLookup = LiteExtensions.checkIsLite(FlowInfoExtensions.flowInfoExtension);
      if (flowInfoLookup.containingDefault != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionEntryMap entryMap = command.extensions.map;
      if (!entryMap.immutable && !entryMap.prepared) {
        entryMap.prepare();
      }
      int index = entryMap.indexOf(flowInfoLookup.descriptor);
      Object stored = index >= 0 ? ((ExtensionEntry) entryMap.slots[index]).value : null;
      if (stored instanceof LazyField) {
        LazyField lazyValue = (LazyField) stored;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          stored = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte sourceState = lazyValue.source.state;
          stored = lazyValue.defaultValue;
        }
      }
      FlowInfo flowInfo = (FlowInfo) (stored == null ? flowInfoLookup.defaultValue : flowInfoLookup.fromStoredValue(stored));

      if ((flowInfo.presenceBits & 1) != 0) {
        Command onStartCommand = flowInfo.onStartCommand;
      }
    }

    LiteExtension commandExtension = LiteExtensions.checkIsLite(CommandEntityContainer.commandExtension);
    if (commandExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Without a container there are no nested commands to search, so the result is false.
    if (!command.extensions.has(commandExtension.descriptor)) {
      return false;
    }

    LiteExtension commandLookup = LiteExtensions.checkIsLite(CommandEntityContainer.commandExtension);
    if (commandLookup.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionEntryMap entryMap = command.extensions.map;
    if (!entryMap.immutable && !entryMap.prepared) {
      entryMap.prepare();
    }
    int index = entryMap.indexOf(commandLookup.descriptor);
    Object stored = index >= 0 ? ((ExtensionEntry) entryMap.slots[index]).value : null;
    if (stored instanceof LazyField) {
      LazyField lazyValue = (LazyField) stored;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        stored = lazyValue.value;
      } catch (InvalidProtocolBufferException e) {
        byte sourceState = lazyValue.source.state;
        stored = lazyValue.defaultValue;
      }
    }

    CommandEntityContainer extension = (CommandEntityContainer) (stored == null ? commandLookup.defaultValue : commandLookup.fromStoredValue(stored));
    CommandList commands = extension.commands;

    // An empty command list returns false without iterating.
    if (commands.isEmpty()) {
      return false;
    }

    // Depth first: each nested command is searched in full, including its own containers, before
    // the next one, and the first true ends the search. Example: with commands [A, B] where only B
    // matches, A yields false and B yields true, so the result is true. Recursion depth grows with
    // the nesting depth.
    Iterator iterator = commands.iterator();
    while (iterator.hasNext()) {
      if (hasFeatureEnablement(visitor, (Command) iterator.next())) {
        return true;
      }
    }

    return false;
  }
}
