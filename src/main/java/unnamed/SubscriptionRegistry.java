/*
 * Holds three groups of ActionSource: a first list sorted by priority, a second list in set order,
 * and a TreeMap of sources added at runtime. newSubscription subscribes the second list into a new
 * bag. newPendingSubscription marks the registry started, subscribes the first list and every map
 * key, and adds a ResetRunnable2 that clears started and disposes the map values. While started,
 * addAction subscribes a new source at once, and removeAction disposes the entry stored for a
 * source.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A registry for ActionSource objects.
 * For each source, uses the provided PlayerStateStreams to get a Flow, and collects its
 * disposables into the returned subscriptions.
 */
public final class SubscriptionRegistry implements LifecycleController{
    /**
     * The TreeMap also uses this comparator for key equality, so two sources with the same
     * priority count as one key.
     */
    private static final Comparator PRIORITY_ORDER = Comparator$_CC.comparingInt(new PriorityKeyFunction());
    private final List firstItems;
    private final List secondItems;
    /**
     * Each value is EmptyDisposable.INSTANCE until a flow is built while started. It is then the
     * DisposableBag holding that flow's subscriptions.
     */
    public final Map entries = new TreeMap(PRIORITY_ORDER);
    public final PlayerStateStreams context;
    /**
     * newPendingSubscription sets this and ResetRunnable2 clears it; it decides whether addAction
     * subscribes immediately.
     */
    public boolean started = false;
    public static final int DEFAULT_INDEX;

    public SubscriptionRegistry(Set set1, Set set2, PlayerStateStreams context) {
        firstItems = new ArrayList(set1);
        secondItems = new ArrayList(set2);
        this.context = context;
        // Only the first list is sorted; the second keeps the iteration order of its set.
        Collections.sort(firstItems, PRIORITY_ORDER);
    }

    @Override
    public final Disposable newSubscription() {
        DisposableBag flowHandler = new DisposableBag(0);
        // Each source's list of subscriptions is flattened, and each subscription is handed to a
        // SubscriptionConsumer for this bag.
        Collection$_EL.stream(secondItems).map(new ObservableMapper(this)).flatMap(new StreamFlattener()).forEach(new SubscriptionConsumer(flowHandler));
        return flowHandler;
    }

    @Override
    public final Disposable newPendingSubscription() {
        this.started = true;
        DisposableBag flowHandler = new DisposableBag(0);
        Collection$_EL.stream(firstItems).map(new FirstSetBinder(this)).flatMap(new StreamFlattener()).forEach(new SubscriptionConsumer(flowHandler));
        // Runtime-added sources are subscribed into the same bag, in the map's priority order.
        Collection$_EL.stream(this.entries.keySet()).map(new ActiveBinder(this)).flatMap(new StreamFlattener()).forEach(new SubscriptionConsumer(flowHandler));
        Runnable command = new ResetRunnable2(this);
        // Added last, so the same bag also carries the reset of started and of the map values.
        flowHandler.add(RunnableCompletables.fromRunnable(command));
        return flowHandler;
    }

    @Override
    public final void addAction(ActionSource source) {
        Map map= this.entries;
        // A source that is already present, or one with an equal priority, is ignored.
        if (!map.containsKey(source)) {
            map.put(source, EmptyDisposable.INSTANCE);
            if (this.started) {
                DisposableBag disposables = new DisposableBag(0);
                ImmutableList flow = source.createActions(this.context);
                Iterable$_EL.forEach(flow, new SubscriptionConsumer(disposables));
                map.put(source, disposables);
            }
        }
    }

    @Override
    public final void removeAction(ActionSource action) {
        // remove returns null for an unknown source, and then nothing is disposed.
        Disposable disposable = (Disposable) this.entries.remove(action);
        Optional optional = Optional.ofNullable(disposable);
        boolean present = optional.isPresent();
        if (true == present) {
            ((Disposable) optional.get()).dispose();
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
