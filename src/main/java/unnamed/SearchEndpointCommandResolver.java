/*
 * Opens the search screen for a command that carries a search endpoint extension. It reads the
 * extension directly from the command's extension field map, resolving lazily held values. It then
 * builds a Bundle of navigation arguments: the query and the serialized command when the query is
 * not empty, or otherwise parent logging ids if the command has an elements logging extension. The
 * navigator is fetched through a delegating provider, its back stack is cleared if it is showing,
 * and it navigates to SEARCH. A null command, or one without the search extension, is only logged
 * as a severe error.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;

public final class SearchEndpointCommandResolver implements CommandHandler {

  private static final batd logger = batd.getLogger();

  /**
   * Delegating provider for the navigator. Its delegate must be set by the time a search command
   * arrives, or handling throws IllegalStateException.
   */
  private final Provider lsjProvider;

  public SearchEndpointCommandResolver(Provider lsjProvider) {
    this.lsjProvider = lsjProvider;
  }

  @Override
  public final void handle(Command command) {
    // NOOP
  }

  @Override
  public final void handleWith(Command command, Map inputArgs) {
    // The caller may pass a Bundle under this key. When a query is present that bundle is reused
    // as the arguments, so its existing extras travel along with the search ones.
    Object tag = inputArgs == null ? null : inputArgs.get("com.google.android.libraries.youtube.innertube.endpoint.tag");

    if (command != null) {
      // Each check rejects an extension declared for another message type before any field is
      // read.
      LiteExtension searchCheck = LiteMessage.checkIsLite(SearchEndpointExtensions.searchEndpoint);
      if (searchCheck.containingDefault != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      if (command.extensions.hasField(searchCheck.descriptor)) {
        LiteExtension searchExtension = LiteMessage.checkIsLite(SearchEndpointExtensions.searchEndpoint);
        if (searchExtension.containingDefault != command.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Reads the stored extension value, resolving a lazily parsed field.
        ExtensionFieldSet searchFields = command.extensions;
        ExtensionKey searchKey = searchExtension.descriptor;
        SortedFieldMap searchMap = searchFields.fields;
        // The field map is set up on first read unless it is read-only.
        if (!searchMap.initialized && !searchMap.readOnly) {
          searchMap.initialize();
        }
        // A negative index means the extension is not stored, which leaves the value null so the
        // extension's default is used.
        int searchIndex = searchMap.indexOf(searchKey);
        Object searchValue;
        if (searchIndex >= 0) {
          searchValue = ((SortedFieldEntry) searchMap.entries[searchIndex]).value;
        } else {
          searchValue = null;
        }
        // A lazily held value is replaced by its parsed value; if parsing fails, its default value
        // is used instead.
        if (searchValue instanceof LazyFieldValue) {
          LazyFieldValue lazySearchValue = (LazyFieldValue) searchValue;
          searchValue = lazySearchValue;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            searchValue = lazySearchValue.value;
          } catch (InvalidProtocolBufferException e) {
            byte state = lazySearchValue.encoded.state;
            searchValue = lazySearchValue.defaultValue;
          }
        }
        // A stored value is converted to the extension's type, and a null value falls back to the
        // extension's default.
        String searchQuery =
            ((SearchEndpoint) (searchValue == null ? searchExtension.defaultValue : searchExtension.convertValue(searchValue))).query;
        Bundle args = null;
        // For example, the query "news" gives a bundle with search_query set to "news" and the
        // whole command serialized under search_navigation_endpoint.
        if (!TextUtils.isEmpty(searchQuery)) {
          args = tag instanceof Bundle ? (Bundle) tag : new Bundle();
          args.putString("search_query", searchQuery);
          args.putByteArray("search_navigation_endpoint", command.toByteArray());
        } else {
          // With an empty query, the bundle only gets the parent logging ids, and only when the
          // elements logging extension is present; otherwise args stays null.
          LiteExtension loggingCheck = LiteMessage.checkIsLite(ElementsLoggingExtensions.elementsLogging);
          if (loggingCheck.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          if (command.extensions.hasField(loggingCheck.descriptor)) {
            args = new Bundle();
            LiteExtension loggingExtension = LiteMessage.checkIsLite(ElementsLoggingExtensions.elementsLogging);
            if (loggingExtension.containingDefault != command.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet loggingFields = command.extensions;
            ExtensionKey loggingKey = loggingExtension.descriptor;
            SortedFieldMap loggingMap = loggingFields.fields;
            if (!loggingMap.initialized && !loggingMap.readOnly) {
              loggingMap.initialize();
            }
            int loggingIndex = loggingMap.indexOf(loggingKey);
            Object loggingValue = null;
            if (loggingIndex >= 0) {
              loggingValue = ((SortedFieldEntry) loggingMap.entries[loggingIndex]).value;
            }
            // Lazy values are resolved the same way as for the search extension.
            if (loggingValue instanceof LazyFieldValue) {
              LazyFieldValue lazyLoggingValue = (LazyFieldValue) loggingValue;
              loggingValue = lazyLoggingValue;
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                loggingValue = lazyLoggingValue.value;
              } catch (InvalidProtocolBufferException e) {
                byte state = lazyLoggingValue.encoded.state;
                loggingValue = lazyLoggingValue.defaultValue;
              }
            }
            ElementsLogging parentElementsLogging =
                (ElementsLogging) (loggingValue == null ? loggingExtension.defaultValue : loggingExtension.convertValue(loggingValue));
            args.putInt("parent_ve", parentElementsLogging.veId);
            args.putString("parent_csn", parentElementsLogging.csn);
          }
        }

        InjectProvider lsjIntentDelegate = ((DelegatingProvider) lsjProvider).delegate;
        if (lsjIntentDelegate == null) {
          throw new IllegalStateException();
        }
        SettingsNavigator navigator = ((SettingsNavigator) lsjIntentDelegate.get());
        // A showing navigator has its back stack cleared before search is opened.
        if (navigator.isShowing()) {
          navigator.clearBackStack();
        }
        // The screen always receives a bundle, which is empty when neither branch filled one.
        if (args == null) {
          args = new Bundle();
        }
        navigator.navigateToScreen(AppScreen.SEARCH, args);
        return;
      }
    }
    // Reached for a null command or for one without the search extension; no navigation happens.
    logger
        .atSevere()
        .withLocation(
            "com/google/android/apps/youtube/unplugged/innertube/command/SearchEndpointCommandResolver",
            "resolve",
            73,
            "SearchEndpointCommandResolver.java")
        .log("Non-search endpoint passed to SearchEndpointCommandResolver.");
  }
}
