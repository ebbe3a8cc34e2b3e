/*
 * Routes each command to a CommandResolver chosen by the class of the command's set field, looking
 * first in the primary map and then in the fallback map; each map value is a Provider asked for a
 * resolver on every dispatch. After the resolver handles the command, each marked log URL entry is
 * sent as an uncached GET ping. A command with no resolver is reported to the error handler, and
 * the list and tagged forms pass each command back through CommandBatches.dispatchEach with one
 * shared metadata map.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.util.ErrorListeners;

import j$.util.Collection$_EL;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class ResolverCommandRouter implements CommandHandlerDispatcher {
  private final Map fallbackResolvers;
  private final Map primaryResolvers;
  private final HttpPingSender requestQueue;
  private final ErrorHandler3 errorHandler;

  public ResolverCommandRouter(Map fallbackResolvers,
      Map primaryResolvers,
      HttpPingSender requestQueue,
      ErrorHandler3 errorHandler) {
    this.fallbackResolvers = fallbackResolvers;
    this.primaryResolvers = primaryResolvers;
    this.requestQueue = requestQueue;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void dispatch(Command command) {
    ImmutableMap metadata = ImmutableMap.of();
    ImmutableMap metadata2 = metadata;
    dispatchWith(command, metadata2);
  }

  @Override
  public final void dispatchAll(List commands) {
    ImmutableMap metadata = ImmutableMap.of();
    CommandBatches.dispatchEach(this, commands, metadata);
  }

  /** The name callers route a command by; same as dispatch. */
  public final void route(Command command) {
    dispatch(command);
  }

  /** The name callers route a command with its extras by; same as dispatchWith. */
  public final void route(Command command, Map map) {
    dispatchWith(command, map);
  }

  @Override
  public final void dispatchWith(Command command, Map map) {
    boolean skipEmpty = false;
    // A null command, or one equal to the default instance, does nothing: no resolver lookup, ping
    // or error report.
    if (command == null) {
      skipEmpty = true;
    } else if (command.equals(Command.defaultInstance)) {
      skipEmpty = true;
    }

    if (!skipEmpty) {
      try {
        Object commandField = CommandUtil.getCommandFieldValue(command);
        CommandResolver resolver = null;
        if (commandField != null) {
          // A field class present in both maps gets its resolver from primaryResolvers.
          if (primaryResolvers.containsKey(commandField.getClass())) {
            Provider resolverProvider = (Provider) primaryResolvers.get(commandField.getClass());
            Objects.requireNonNull(resolverProvider);
            CommandResolver localResolver = (CommandResolver) resolverProvider.get();
            resolver = localResolver;
          } else if (fallbackResolvers.containsKey(commandField.getClass())) {
            Provider resolverProvider = (Provider) fallbackResolvers.get(commandField.getClass());
            Objects.requireNonNull(resolverProvider);
            CommandResolver fallback = (CommandResolver) resolverProvider.get();
            resolver = fallback;
          }
        }
        // Also reached when the command has no set field, since commandField is then null and
        // neither map is searched.
        if (resolver == null) {
          throw new CommandNotConfiguredException(String.format("CommandResolver not configured for %s", command));
        }
        // Pings go out only after handleWith returns; any exception from it other than
        // CommandNotConfiguredException propagates and skips them.
        resolver.handleWith(command, map);
        List logUrls = command.d;
        if (logUrls != null && !logUrls.isEmpty()) {
          Iterator iterator = logUrls.iterator();
          while (iterator.hasNext()) {
            CommandEntry logUrl = (CommandEntry) iterator.next();
            // Null entries and entries without bit 1 set send no ping.
            if (logUrl == null || (logUrl.bitField & 1) == 0) {
              continue;
            }
            PingRequestBuilder requestBuilder = new PingRequestBuilder(HttpMethod2.GET, "unpluggedendpointlogging");
            Uri uri = Uri.parse(logUrl.url);
            Objects.requireNonNull(uri);
            requestBuilder.uri = uri;
            requestBuilder.shouldCache = false;
            requestQueue.sendPing(null, requestBuilder, ErrorListeners.LOGGING_ERROR_LISTENER);
          }
        }
      } catch (CommandNotConfiguredException e) {
        ErrorHandler3 handler = errorHandler;
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        // The caller's extras, filtered through NonNullEntryPredicate2, are copied first and the
        // exception is added after them under its fixed key; a null map adds nothing.
        Map inputMap = (map == null)
            ? (Map) ImmutableMap.of()
            : (Map) Collection$_EL.stream(map.entrySet())
              .filter(new NonNullEntryPredicate2())
              .collect(ImmutableMap.toImmutableMap(new MapSupplier(), new MapAccumulator()));
        mapBuilder.putAll(inputMap.entrySet());
        mapBuilder.put("CommandNotConfiguredCommandResolver_UNKNOWN_COMMAND_EXCEPTION_KEY", e);
        Map resultMap = mapBuilder.build();
        handler.report(command, resultMap);
      }
    }
  }

  @Override
  public final void dispatchAllWith(List commands, Map map) {
    CommandBatches.dispatchEach(this, commands, map);
  }

  @Override
  public final void dispatchAllTagged(List commands, Object tag) {
    Map tagMap;
    if (tag != null) {
      Object[] tagArgs = new Object[] {
        "com.google.android.libraries.youtube.innertube.endpoint.tag", tag
      };
      Objects.requireNonNull(tagArgs[0]);
      // A non-null tag reaches every command as a one-entry map under the endpoint tag key; a null
      // tag gives an empty map.
      ImmutableMap builtMap = ImmutableMap.of(tagArgs[0], tagArgs[1]);
      tagMap = builtMap;
    } else {
      ImmutableMap metadata = ImmutableMap.of();
      tagMap = metadata;
    }

    CommandBatches.dispatchEach(this, commands, tagMap);
  }
}
