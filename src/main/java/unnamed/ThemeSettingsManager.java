/*
 * Keeps, for each data-store key, a map from theme name to stored bytes, and writes the matching
 * bytes back when a theme is requested. start() subscribes once to a fixed store entry and runs it
 * through a pipeline: observed on the injected scheduler, absent values dropped, only the newest
 * item kept under backpressure, bytes extracted and parsed, then handed to ThemeSettingsConsumer,
 * which fills bytesByKey. stop() disposes the subscription and clears it so a later start()
 * subscribes again. The collected maps survive stop().
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ThemeSettingsManager
    implements ThemeController
{

    public ThemeSettingsManager(DataStore datastore, Scheduler2 scheduler2)
    {
        // A concurrent map, so setTheme can iterate while the consumer puts entries without a
        // ConcurrentModificationException.
        bytesByKey = new ConcurrentHashMap();
        dataStore = datastore;
        scheduler = scheduler2;
    }

    @Override
    public final void setTheme(ThemeRequest themerequest)
    {
        Map map = bytesByKey;
        // For each key whose map has bytes under the requested theme's name, those bytes are
        // written back under that key; keys without them are left alone. Example: with {k1: {X:
        // b1}, k2: {Y: b2}}, setTheme(X) writes b1 to k1 only.
        for(String s : (Set<String>)map.keySet())
        {
            ImmutableMap themes = (ImmutableMap)map.get(s);
            if(themes != null)
            {
                byte abyte0[] = (byte[])themes.get(themerequest.name());
                if(abyte0 != null)
                    dataStore.put(s, abyte0);
            }
        }
    }

    @Override
    public final void start()
    {
        // A second start() while subscribed does nothing, so there is never more than one
        // subscription.
        if(subscription == null)
        {
            DataStore datastore = dataStore;
            Scheduler2 scheduler2 = scheduler;
            bvkj configloader = datastore.get("Egl0aGVtZS1zZXQgSygB");
            int bufferSize = Observable2.BUFFER_SIZE;
            scheduler2.getClass();
            bvnd.a(bufferSize, "bufferSize");
            // Items are delivered on the injected scheduler, so the consumer's blocking reads run
            // there, not on the caller's thread.
            bwav observeonobservable = new bwav(configloader, scheduler2, bufferSize);
            Scheduler3 hook = ErrorReporter6.observableAssemblyHook;
            HasValuePredicate3 hasvaluepredicate3 = new HasValuePredicate3();
            bvkf filtered = new bvzp(observeonobservable, hasvaluepredicate3::test);
            Scheduler3 hook1 = ErrorReporter6.observableAssemblyHook;
            // Under LATEST backpressure, if the consumer is still busy only the newest item is
            // kept and older ones are dropped.
            Observable2 latest = filtered.toFlowable(BackpressureMode.LATEST);
            ExtractBytesFunction extractbytesfunction = new ExtractBytesFunction();
            bvsn bytes = new bvsn(latest, extractbytesfunction);
            Scheduler3 hook2 = ErrorReporter6.flowableAssemblyHook;
            ParseProtoFunction parseprotofunction = new ParseProtoFunction();
            Observable2 messages = new bvsn(bytes, parseprotofunction);
            Scheduler3 hook3 = ErrorReporter6.flowableAssemblyHook;
            ThemeSettingsConsumer themesettingsconsumer = new ThemeSettingsConsumer(this);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            bwhv callbackobserver = new bwhv(themesettingsconsumer, onError, onComplete);
            try
            {
                SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                messages.subscribe(callbackobserver);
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
            // Recorded only after subscribe returns, so a throw leaves subscription null and
            // start() can be called again.
            subscription = callbackobserver;
        }
    }

    @Override
    public final void stop()
    {
        if(subscription != null)
        {
            // Disposing ends the stream, but bytesByKey keeps its maps, so setTheme still works
            // after stop().
            bwie.c((AtomicReference)subscription);
            subscription = null;
        }
    }

    public final Map bytesByKey;
    private Disposable subscription;
    public final DataStore dataStore;
    private final Scheduler2 scheduler;
}
