/*
 * Binds a view to live metadata for one string key, which is also the single key handed to the
 * superclass. subscribe feeds a stream from the store's repository into the given observer through
 * OptionalConsumer2. observe shares one LiveData per key through the store's cache and remembers
 * it, so that unobserve can detach the observer.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import j$.util.Map$_EL;

public abstract class SubscribedBinder extends ItemBinder3 {
    private LiveData cachedSubscription;
    private final String key;
    private final MetadataCache store;

    public SubscribedBinder(int rid, String key, MetadataCache metadataCache) {
        // Arrays.copyOf duplicates the one-element array before ImmutableList copies it; keysOf
        // has already rejected a null key.
        super(rid, ImmutableList.copyOf(Arrays.copyOf(SubscribedBinder.keysOf(key), 1)));
        this.key = key;
        this.store = metadataCache;
    }

    // Wraps the key in a one-element array, rejecting a null key.
    private final static Object[] keysOf(String key) {
        Object[] keys = new Object[1];
        keys[0] = key;
        for(int index = 0; index <= 0; ++index) {
            if(keys[index] == null) {
                // The message is built by StringConcat.concatInt from the index, which is always 0
                // here.
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        return keys;
    }

    @Override
    protected final void subscribe(String observer_key, Observer consumer) {
        MetadataSource source = this.store;
        bvkq lookup = source.repository.find(observer_key);
        MetadataStream stream = new MetadataStream();
        StreamEmitter emitter = new StreamEmitter(source, stream);
        bvlt subscribeHook = ErrorReporter6.u;

        // A NullPointerException passes through unchanged, and fatal errors are rethrown by
        // throwIfFatal. Any other failure is wrapped in a NullPointerException that carries it as
        // its cause.
        try {
            Scheduler3 mapper = ((bwfj) lookup).b;
            bwfi observer = new bwfi(emitter, mapper);
            ((bwfj) lookup).a.b(observer);
        }
        catch(NullPointerException e) {
            throw e;
        }
        catch(Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);

            throw wrapped;
        }

        // The consumer is attached to the stream only after subscribing succeeded, because any
        // failure above throws first.
        stream.addObserver(new OptionalConsumer2(consumer));
    }

    @Override
    protected final void observe(Observer consumer) {
        MetadataCache metadata_cache = this.store;
        MetadataFunction2 factory = new MetadataFunction2(metadata_cache);
        // computeIfAbsent creates the LiveData through MetadataFunction2 only on the first request
        // for this key, so binders with the same key share it.
        this.cachedSubscription = ((LiveData)(Map$_EL.computeIfAbsent(metadata_cache.cache, this.key, factory)));
        // observeForever keeps the observer registered until removeObserver is called, which
        // unobserve does.
        this.cachedSubscription.observeForever(consumer);
    }

    @Override
    protected final void unobserve(Observer observer) {
        LiveData subscription = this.cachedSubscription;
        // The field is null only if observe never ran, and then unobserve does nothing.
        if(subscription != null) {
            subscription.removeObserver(observer);
        }
    }
}
