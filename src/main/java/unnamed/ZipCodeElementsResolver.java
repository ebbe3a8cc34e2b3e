/*
 * Routes the commands of each config entry whose conditions all match the local client settings.
 * handleWith streams the entries of the command's config extension and keeps those accepted by
 * ElementsMatchPredicate. ExtractCommandFunction turns each kept entry into its command, or the
 * default one, and a CommandRouteConsumer built on the router receives each result.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ZipCodeElementsResolver implements CommandHandler {
  public final ClientSettingsStore elementStore;
  private final CommandHandlerDispatcher router;

  /**
   * Both collaborators are required, and a null one throws NullPointerException during
   * construction.
   */
  public ZipCodeElementsResolver(CommandHandlerDispatcher sink, ClientSettingsStore settingsStore) {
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
    ConfigListMessage configList = (ConfigListMessage) command.getExtension(ConfigListMessage.configExtension);
    CommandHandlerDispatcher router = this.router;
    Stream stream =
        Collection$_EL.stream(configList.c);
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
    // Entries are handled in list order. Each matching entry routes one command, so a call may
    // route several commands or none.
    mappedStream.forEach(consumer);
  }
}
