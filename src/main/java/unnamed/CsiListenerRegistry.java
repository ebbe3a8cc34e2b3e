/*
 * Routes events of registered classes to listener groups and keeps the trackers they create. The
 * first registration for an event class creates a ListenerGroup and subscribes it to the event
 * bus. Later registrations add handlers to that group's lists. Trackers created by matching
 * listeners wait in trackedEvents until a named tick resolves them; unfinished ones move to
 * completedEvents. flushEvents reports those and empties the list.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The implementation of the EventRegistry.  This maps event class literals to specifications
 * allowing events to be transformed and dispatched out.
 */
@Deprecated  // Avoid using
public final class CsiListenerRegistry implements TrackerRegistry {

  /**
   * The bus that each listener group subscribes to.
   */
  private final EventBus eventSink;

  /**
   * Resolved lazily in flushEvents each time a report is handed off.
   */
  private final Supplier reporterSupplier;

  public final Provider loggerProvider;

  public final Provider handlerProvider;

  public final LoadingConfigSource sessionFactory;

  public final TimeSource clock;

  public final FlagValues flags;

  /**
   * Holds the negation of the constructor flag; when false, flushEvents neither reports nor clears
   * anything.
   */
  private final boolean enabled;

  /**
   * One group per event class, so the bus sees a single subscriber per class no matter how many
   * handlers are registered for it.
   */
  private final Map<Class<?>, ListenerGroup> listenersByClass;

  /**
   * Trackers still waiting for events to match.
   */
  final List<TrackerWrapper> trackedEvents;

  /**
   * Trackers moved here once a tick has matched them but they are not finished; flushEvents drains
   * this list.
   */
  final List<TrackerWrapper> completedEvents;

  public CsiListenerRegistry(EventBus eventBus, TimeSource clock,
      Supplier reporterSupplier, Provider loggerProvider, Provider handlerProvider,
      LoadingConfigSource sessionFactory, FlagValues flagReader, boolean enabled) {
    eventBus.getClass();
    this.eventSink = eventBus;
    this.reporterSupplier = reporterSupplier;
    this.loggerProvider = loggerProvider;
    handlerProvider.getClass();
    this.handlerProvider = handlerProvider;
    sessionFactory.getClass();
    this.sessionFactory = sessionFactory;
    clock.getClass();
    this.clock = clock;
    this.flags = flagReader;

    // Flip the logic to a positive condition.
    this.enabled = !enabled;

    this.listenersByClass = new HashMap<Class<?>, ListenerGroup>();

    this.trackedEvents = new ArrayList<TrackerWrapper>();

    this.completedEvents = new ArrayList<TrackerWrapper>();
  }

  @Override
  public void registerTransform(Class<?> key, ParamsProvider transform) {
    // Transforms go into the terminal list, which the group dispatches last, after naming,
    // matching and rewriting handlers.
    getOrCreateGroup(key).terminalEvents.add(
        new TransformListener(this, transform));
  }

  @Override
  public void registerName(Class<?> key, String name) {
    getOrCreateGroup(key).trackedEvents.add(new TagAssigningListener(this, name));
  }

  @Override
  public void registerRewriter(Class<?> key, EventRewriter eventRewriter) {
    getOrCreateGroup(key).completedEvents.add(new EventRewritingListener(this, eventRewriter));
  }

  @Override
  public MatchingListener registerFactory(Class<?> key, TrackerFactory trackerFactory) {
    MatchingListener matchingListener = new MatchingListener(this, trackerFactory);
    getOrCreateGroup(key).listeners.add(matchingListener);
    return matchingListener;
  }

  /**
   * Registers the new group with the bus before caching it, so repeated calls for the same class
   * reuse one subscription.
   */
  private final ListenerGroup getOrCreateGroup(Class<?> key) {
    ListenerGroup listenerGroup = listenersByClass.get(key);
    if (listenerGroup == null) {
      listenerGroup = new ListenerGroup(this);
      eventSink.register(
          this,
          key,
          EventBus.defaultKey,
          listenerGroup);
      listenersByClass.put(key, listenerGroup);
    }
    return listenerGroup;
  }

  /**
   * Reports every completed tracker that is not done yet and clears the queue.
   */
  public final void flushEvents() {
    // Locking on the registry keeps a flush from interleaving with another flush of the same list.
    synchronized (this) {
      if (enabled) {
        for (TrackerWrapper tracker : completedEvents) {
          // Trackers whose implementation reports done are skipped, yet they are still removed by
          // the clear below.
          if (!tracker.impl.isDone()) {
            ((ReportHandler) reporterSupplier.get()).handleReport(tracker.buildReport());
          }
        }
        completedEvents.clear();
      }
    }
  }
}
