/*
 * Consumes each parsed ThemeSettingsMessage from ThemeSettingsManager's stream. When bit 2 is set
 * and the paths map is not empty, it walks every ThemeRequest except USER_INTERFACE_THEME_UNKNOWN
 * and looks up that theme name in the paths. For each path found it reads the stored entry from
 * the manager's data store, waiting for its first value, and keeps the bytes if present. The
 * result, an immutable map from theme name to bytes, replaces whatever the manager held under the
 * message's key, and setTheme later reads from it.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.NoSuchElementException;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Optional;

public final class ThemeSettingsConsumer
    implements ValueConsumer
{

    public ThemeSettingsConsumer(ThemeSettingsManager thsm)
    {
        controller = thsm;
    }

    @Override
    public final void accept(Object obj)
    {
        ThemeSettingsMessage message = (ThemeSettingsMessage)obj;
        // A message without bit 2 or with no paths leaves bytesByKey unchanged.
        if((message.bitField & 2) != 0 && !DesugarCollections.unmodifiableMap(message.paths).isEmpty())
        {
            // The expected size is only a capacity hint; the map may hold more or fewer entries.
            ImmutableMap.Builder mapbuilder = ImmutableMap.builderWithExpectedSize(4);
            ThemeRequest themes[] = ThemeRequest.values();
            int j = themes.length;
            for(int i = 0; i < j; i++)
            {
                ThemeRequest theme = themes[i];
                if(theme != ThemeRequest.USER_INTERFACE_THEME_UNKNOWN)
                {
                    String s = theme.name();
                    String path = (String)DesugarCollections.unmodifiableMap(message.paths).get(s);
                    // A theme with no path in the message is left out of the map.
                    if(path != null)
                    {
                        bvkj configloader = controller.dataStore.get(path);
                        FirstValueObserver resultholder4 = new FirstValueObserver();
                        // Blocks until the first value of the stored entry is available.
                        try
                        {
                            // Subscribes an observer that applies the store source's mapper and
                            // hands values to resultholder4.
                            SubscribeHook hook = ErrorReporter6.observableSubscribeHook;
                            Scheduler3 mapper = ((bwaq)configloader).b;
                            bwap resultsubscriber = new bwap(resultholder4, mapper);
                            ((bwaq)configloader).a.i(resultsubscriber);
                        }
                        catch(NullPointerException nullpointerexception)
                        {
                            throw nullpointerexception;
                        }
                        catch(Throwable throwable)
                        {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException nullpointerexception1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullpointerexception1.initCause(throwable);
                            throw nullpointerexception1;
                        }
                        // Returns the first value; null means the source completed without one,
                        // which becomes NoSuchElementException.
                        Object result = resultholder4.blockingGet();
                        if(result == null)
                            throw new NoSuchElementException();
                        Optional optionalvalue = (Optional)result;
                        // An absent Optional means the store has no entry at that path, so the
                        // theme is omitted. Example: two theme names map to paths p1 and p2; if
                        // only p1 holds bytes, the stored map has just the first name.
                        if(optionalvalue.isPresent())
                            mapbuilder.put(s, (byte[])optionalvalue.get());
                    }
                }
            }
            Map bytesByKey = controller.bytesByKey;
            String key = message.key;
            // A duplicate key would throw here. Enum names are unique, so this loop alone never
            // produces one.
            ImmutableMap map = mapbuilder.buildOrThrow();
            // put replaces any earlier map for the same key rather than merging with it.
            bytesByKey.put(key, map);
        }
    }

    public final ThemeSettingsManager controller;
}
