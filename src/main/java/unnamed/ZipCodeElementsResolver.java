package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Routes the metadata command of each config in the ConfigListMessage extension whose items all
 * match the client settings.
 */
public final class ZipCodeElementsResolver implements CommandResolver {
  public final ClientSettingsStore elementStore;
  private final CommandSink router;

  public ZipCodeElementsResolver(CommandSink sink, ClientSettingsStore settingsStore) {
    // Both dependencies are required; a null one fails at construction.
    if (sink == null) {
      throw new NullPointerException();
    }
    router = sink;
    if (settingsStore == null) {
      throw new NullPointerException();
    }
    elementStore = settingsStore;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map map) {
    ProtoExtension configExtension = GeneratedMessageLite.checkIsLite(ConfigListMessage.configExtension);
    // Unlike the other resolvers, a command without the extension is not rejected; the extension's
    // default value is used instead.
    if (configExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Reads the stored extension value, unwrapping it if it is still held lazily.
    ExtensionSet extensions = command.extensions;
    ExtensionKey descriptor = configExtension.descriptor;
    SortedEntryMap fields = extensions.fields;
    if (!fields.sorted && !fields.frozen) {
      fields.sort();
    }
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((SortedEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    if (value instanceof LazyValue) {
      LazyValue lazyValue = (LazyValue) value;
      value = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.parsedValue;
      } catch (InvalidProtocolBufferException e) {
        byte flag = lazyValue.encoded.flag;
        value = lazyValue.rawValue;
      }
    }
    ConfigListMessage configList =
        (ConfigListMessage) (value == null ? configExtension.defaultValue : configExtension.fromStoredValue(value));
    CommandSink router = this.router;
    Stream stream =
        Collection$_EL.stream(configList.configs);
    ElementsMatchPredicate matchPredicate = new ElementsMatchPredicate(this);
    Predicate predicate = matchPredicate;
    Stream filteredStream =
        stream.filter(predicate);
    ExtractCommandFunction extractor = new ExtractCommandFunction();
    Function mapper = extractor;
    Stream mappedStream =
        filteredStream.map(mapper);
    CommandRouteConsumer commandConsumer = new CommandRouteConsumer(router);
    Consumer consumer = commandConsumer;
    // One command is routed per matching config, in list order.
    mappedStream.forEach(consumer);
  }
}
