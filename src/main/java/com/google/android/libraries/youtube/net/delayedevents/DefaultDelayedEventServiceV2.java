/*
 * Runs a delayed-event service in which events, status changes, login changes, dispatch responses,
 * flushes and init requests are enqueued as messages on msgQueue, and accept processes a batch of
 * them as a linked MessageList. accept folds status messages into a bitmask of periodic tasks,
 * applies login, response and event messages to the store, lets the store run its tasks, and
 * schedules the next wakeup. startPersisting must run before startDispatching. It sets bit 1 of
 * allowedPeriodicTasks, registers sign-in, sign-out and connectivity listeners, and enqueues an
 * InitMessage. onShutdownLikely turns packed app-state transitions into messages and can block for
 * up to seven seconds while the queue shuts down.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import j$.time.Duration;
import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.inject.Provider;

import unnamed.Action;
import unnamed.CallbackObserver;
import unnamed.TimeSource;
import unnamed.DelayedEvent;
import unnamed.EventBus;
import unnamed.EventHandler;
import unnamed.FlushMessage;
import unnamed.Functions;
import unnamed.Hook;
import unnamed.InitMessage;
import unnamed.Mapper;
import unnamed.Message;
import unnamed.MessageList;
import unnamed.MessageQueue;
import unnamed.Observable;
import unnamed.Publisher;
import unnamed.PublisherObserveOn;
import unnamed.RetryCallback;
import unnamed.StartDispatchMessage;
import unnamed.Subscribable;
import unnamed.Tier;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.Scheduler3;
import unnamed.bvlt;
import unnamed.bvnb;
import unnamed.ValueConsumer;

public class DefaultDelayedEventServiceV2 implements DelayedEventService, Consumer<MessageList> {
  /**
   * Longest time onShutdownLikely blocks waiting for the message queue to report shutdown after a
   * flush.
   */
  private static final long WAIT_FOR_SHUTDOWN_MS = TimeUnit.SECONDS.toMillis(7);
  private final Provider<DelayedEventStoreV2> store;
  private final Provider<Metrics> metrics;
  private final Provider<NetDelayedEventConfig> netDelayedEventConfig;
  private final Provider<Publisher> connectivity;
  private final Provider<VisitorDataStore> visitorDataStore;
  private final IdentityProvider identityProvider;
  private final EventBus eventBus;
  private final TimeSource clock;
  private long currentTimeMillis;
  /**
   * Counts of fresh and stale dispatches in flight, changed through adjustInFlight and read by the
   * two getters.
   */
  int freshInFlight;
  int staleInFlight;
  /**
   * Mask ANDed with each batch's task bits. It starts at -4, which has bits 1 and 2 clear;
   * startPersisting sets bit 1 and startDispatching sets bit 2.
   */
  private int allowedPeriodicTasks;
  private final MessageQueue msgQueue;
  private DispatchConfig dispatchConfig;

  public DefaultDelayedEventServiceV2(
      Provider<DelayedEventStoreV2> store,
      Provider<Metrics> metrics,
      Provider<NetDelayedEventConfig> netDelayedEventConfig,
      Provider<Publisher> connectivity,
      Provider<VisitorDataStore> visitorDataStore,
      IdentityProvider identityProvider,
      EventBus eventBus,
      TimeSource clock,
      ScheduledExecutorService scheduledExecutorService,
      Executor executor) {
    this.store = store;
    this.metrics = metrics;
    this.netDelayedEventConfig = netDelayedEventConfig;
    this.connectivity = connectivity;
    this.visitorDataStore = visitorDataStore;
    this.identityProvider = identityProvider;
    this.eventBus = eventBus;
    this.clock = clock;
    // Snapshot refreshed by setCurrentTimeMillis, which also pushes the same value into the store.
    this.currentTimeMillis = clock.instant().toEpochMilli();
    this.allowedPeriodicTasks = -4;
    this.dispatchConfig = DispatchConfig.builder().build();
    this.msgQueue =
        new MessageQueue(clock, scheduledExecutorService, executor, MAX_SLEEP_MS);
  }

  private void adjustInFlight(boolean stale, int delta) {
    if (stale) {
      this.staleInFlight += delta;
    } else {
      this.freshInFlight += delta;
    }
  }

  @Override
  public void accept(MessageList list) {
    boolean hasNewVisitor = false;
    setCurrentTimeMillis();
    DelayedEventStoreV2 storeStrong = store.get();
    Metrics metricsStrong = metrics.get();
    boolean eCatcherEnabled = netDelayedEventConfig.get().getEventLoggingConfig().c;
    // Starts with bits 1, 2 and 4 set; the steps below add or clear bits before the mask is
    // applied.
    int incomingPeriodicTasks = 7;
    metricsStrong.getGlobalCounters().inc(Metrics.GlobalCounters.GlobalCounter.PERIODIC_TASK_CALL_COUNT);
    // Status messages are folded into the task flags and removed from the list.
    while (list.next != null) {
      list.prev = list.current;
      list.current = list.next;
      list.next = list.current.getNext();
      // Each status kind records its value in its own metric and sets its own bit: foreground 128,
      // ANR 32, memory trim 512, network 2048; a flush sets 8.
      if (list.current instanceof StatusMessage.ForegroundStatusMessage) {
        metricsStrong
            .getForegroundStatus()
            .setStatus(list.current)
            .accumulate(this.currentTimeMillis);
        incomingPeriodicTasks |= 128;
      } else if (list.current instanceof StatusMessage.AnrStatusMessage) {
        metricsStrong.getAnrStatus().setStatus(list.current).accumulate(this.currentTimeMillis);
        incomingPeriodicTasks |= 32;
      } else if (list.current instanceof StatusMessage.TrimMemoryStatusMessage) {
        metricsStrong.getMemStatus().setStatus(list.current).accumulate(this.currentTimeMillis);
        incomingPeriodicTasks |= 512;
      } else if (list.current instanceof StatusMessage.NetworkStatusMessage) {
        metricsStrong.getNetworkStatus().setStatus(list.current).accumulate(this.currentTimeMillis);
        incomingPeriodicTasks |= 2048;
      } else if (list.current instanceof FlushMessage) {
        incomingPeriodicTasks |= 8;
      } else if (!(list.current instanceof InitMessage)) {
        continue;
      } else {
        hasNewVisitor = true;
      }
      if (list.prev == null) {
        list.head = list.next;
      } else {
        list.prev.setNext(list.next);
      }
    }
    // Level bits reflect the current metric state rather than this batch: ANR active sets 16,
    // memory trim sets 256, not being in the foreground sets 64, network available sets 1024; with
    // no network, bit 2 is cleared.
    if (metricsStrong.getAnrStatus().getStatus()) {
      incomingPeriodicTasks |= 16;
    } else {
      incomingPeriodicTasks &= ~16;
    }
    if (metricsStrong.getMemStatus().getStatus()) {
      incomingPeriodicTasks |= 256;
    } else {
      incomingPeriodicTasks &= ~256;
    }
    if (metricsStrong.getForegroundStatus().getStatus()) {
      incomingPeriodicTasks &= ~64;
    } else {
      incomingPeriodicTasks |= 64;
    }
    if (metricsStrong.isNetAvail()) {
      incomingPeriodicTasks |= 1024;
    } else {
      incomingPeriodicTasks &= ~1024;
    }
    if (!metricsStrong.isNetAvail()) {
      incomingPeriodicTasks &= ~2;
    }
    // 24 is 8 | 16, so a flush or an active ANR clears bits 2 and 4; for example 15 becomes 9.
    if ((incomingPeriodicTasks & 24) != 0) {
      incomingPeriodicTasks &= ~6;
    }
    // Before startPersisting the mask is -4, so the starting value 7 reduces to 4.
    incomingPeriodicTasks = incomingPeriodicTasks & this.allowedPeriodicTasks;
    setCurrentTimeMillis();
    // After an init, login messages in the batch are applied first and unlinked, so the store has
    // the login state before any event is added. Stepping current back to prev keeps the cursor
    // valid after each unlink.
    if (hasNewVisitor) {
      list.next = list.head;
      list.current = null;
      list.prev = null;
      while (list.next != null) {
        list.prev = list.current;
        list.current = list.next;
        list.next = list.current.getNext();
        if (list.current instanceof LoginMessage) {
          storeStrong.handleLoginMsg((LoginMessage) list.current);
          if (list.prev == null) {
            list.head = list.next;
          } else {
            list.prev.setNext(list.next);
          }
          list.current = list.prev;
        }
      }
    }
    // Second pass in list order over what remains. Event messages are handed to the store only
    // when the event-logging flag c is set; otherwise they are skipped.
    list.next = list.head;
    list.current = null;
    list.prev = null;
    while (list.next != null) {
      list.prev = list.current;
      list.current = list.next;
      list.next = list.current.getNext();
      if (list.current instanceof DispatchResponseMessage) {
        storeStrong.handleDispatchResponseMsg((DispatchResponseMessage) list.current);
      } else if (list.current instanceof EventMessage && eCatcherEnabled) {
        storeStrong.handleAddNewMsg(incomingPeriodicTasks, (EventMessage) list.current);
      } else if (list.current instanceof LoginMessage) {
        storeStrong.handleLoginMsg((LoginMessage) list.current);
      }
    }
    setCurrentTimeMillis();
    // manage returns the milliseconds until the store's next task; Long.MAX_VALUE means no wakeup
    // is needed, and none is enqueued.
    long msUntilNextTask = Math.min(Long.MAX_VALUE, storeStrong.manage(incomingPeriodicTasks));
    // 272 is 16 | 256: while an ANR or memory trim is active, the queue wakes every 750 ms;
    // otherwise the interval is unbounded.
    long wakeupInterval =
        (incomingPeriodicTasks & 272) != 0
            ? 750L
            : Long.MAX_VALUE;
    this.msgQueue.wakeupIntervalMs = Duration.ofMillis(wakeupInterval).toMillis();
    if (msUntilNextTask != Long.MAX_VALUE) {
      MessageQueue messageQueue = this.msgQueue;
      // Clamped into 0..MAX_SLEEP_MS, so an overdue task given as -20 ms is scheduled at 0.
      long clampedDelayMs = Math.max(0, Math.min(MAX_SLEEP_MS, msUntilNextTask));
      Message wakeupMessage = new Message(clampedDelayMs);
      // A message with a negative consume delay is rejected before it is enqueued; the same guard
      // is repeated before most enqueues in this class.
      if (wakeupMessage.getConsumeDelayMs() < 0L) {
        throw new IllegalStateException();
      }
      messageQueue.enqueue(wakeupMessage);
    }
    // Metrics record the final task mask with the time taken just before manage ran.
    metricsStrong.periodicTask(incomingPeriodicTasks, this.currentTimeMillis);
  }

  DispatchConfig getDispatchConfig() {
    return this.dispatchConfig;
  }

  public final long getLastMetricCaptureTimestamp() {
    return metrics.get().getLastMetricCaptureTimestamp();
  }

  public List captureMetrics(long nowMs) {
    setCurrentTimeMillis();
    return this.metrics.get().captureMetrics(nowMs);
  }

  public int getFreshDispatchInFlightCount() {
    return this.freshInFlight;
  }

  public int getStaleDispatchInFlightCount() {
    return this.staleInFlight;
  }

  /**
   * Subscribes onShutdownLikely to the source of shutdownLikely. A NullPointerException is
   * rethrown as is; any other non-fatal throwable is reported, then rethrown as the cause of a new
   * NullPointerException.
   */
  public void init(Subscribable shutdownLikely) {
    NullPointerException completionException;
    Action shutdownConsumer = obj -> onShutdownLikely((Long) obj);
    ValueConsumer action = bvnb.e;
    Observable observable = shutdownLikely.source;
    CallbackObserver callbackObserver = new CallbackObserver(shutdownConsumer, action);
    try {
      bvlt hook = ErrorReporter6.t;
      observable.e(callbackObserver);
    } catch (NullPointerException completionException2) {
        throw completionException2;
    } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        ErrorReporter6.onError(th);
        completionException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        completionException.initCause(th);
        throw completionException;
    }
  }

  public void onShutdownLikely(long dataV1) {
    // The high 32 bits hold the previous state, the low 32 bits the current one.
    int old = (int) (dataV1 >> 32);
    int current = (int) (dataV1 & -1);
    // The low two bits are the app status. On a change to status 2 the method returns, which also
    // skips the memory and foreground checks. Statuses 0 and 1 enqueue an ANR status that is
    // active only for 1. Status 3 persists, flushes and waits, then returns. Example: old 1 and
    // current 3 take the flush path.
    int curAppStatus = 3 & old;
    int appStatus = 3 & current;
    if (curAppStatus != appStatus) {
      if (appStatus == 2) {
        return;
      }
      if (appStatus != 3) {
        Message anrMessage = new StatusMessage.AnrStatusMessage(appStatus == 1);
        if (anrMessage.getConsumeDelayMs() < 0L) {
          throw new IllegalStateException();
        }
        this.msgQueue.enqueue(anrMessage);
      } else {
        startPersisting();
        MessageQueue messageQueue = this.msgQueue;
        // The wait is recomputed from the queue clock after each wakeup because wait can return
        // early. An interrupt ends the waiting, so the method returns once the queue shuts down,
        // the seven seconds pass, or the thread is interrupted.
        if (!messageQueue.shutdown) {
          messageQueue.enqueue(new FlushMessage());
          synchronized (messageQueue) {
            long now = messageQueue.clock.millis();
            long abortAt = now + WAIT_FOR_SHUTDOWN_MS;
            while (!messageQueue.shutdown && now < abortAt) {
              long wait = abortAt - now;
              try {
                messageQueue.wait(wait);
              } catch (InterruptedException e) {
                Thread.interrupted();
                break;
              }
              now = messageQueue.clock.millis();
            }
          }
        }
        boolean shutdown = messageQueue.shutdown;
        return;
      }
    }
    // Bits 4 to 9 hold a memory-trim level. Any change enqueues a trim status that is active when
    // the level is above 0; for example current 0x50 gives level 5, which is active.
    int m1 = (current >> 4) & 63;
    if (m1 != ((old >> 4) & 63)) {
      Message memMessage = new StatusMessage.TrimMemoryStatusMessage(m1 > 0);
      if (memMessage.getConsumeDelayMs() < 0L) {
        throw new IllegalStateException();
      }
      this.msgQueue.enqueue(memMessage);
    }
    // Bits 2 and 3 hold the foreground state. A change enqueues a foreground status that is true
    // only for the value 1.
    int f1 = (current >> 2) & 3;
    if (f1 != ((old >> 2) & 3)) {
      Message foregroundMessage = new StatusMessage.ForegroundStatusMessage(f1 == 1);
      if (foregroundMessage.getConsumeDelayMs() < 0L) {
        throw new IllegalStateException();
      }
      this.msgQueue.enqueue(foregroundMessage);
    }
  }

  /**
   * Builds a LoginMessage from the current identity's id and incognito flag plus the visitor data
   * stored for that identity, and queues it for accept to pass to the store.
   */
  public void onLoginChange() {
    String visitorData = this.visitorDataStore.get().getVisitorData(this.identityProvider.getIdentity());
    Message loginMessage = new LoginMessage(this.identityProvider.getIdentity().getId(), visitorData, this.identityProvider.getIdentity().isIncognito());
    if (loginMessage.getConsumeDelayMs() < 0L) {
      throw new IllegalStateException();
    }
    this.msgQueue.enqueue(loginMessage);
  }

  public void onResponse(DispatchRequest dispatchRequest, Object response) {
    Message responseMessage = new DispatchResponseMessage(dispatchRequest, response);
    if (responseMessage.getConsumeDelayMs() < 0L) {
      throw new IllegalStateException();
    }
    this.msgQueue.enqueue(responseMessage);
  }

  public void onConnectivityChanged(boolean isConnected) {
    Message networkMessage = new StatusMessage.NetworkStatusMessage(isConnected);
    if (networkMessage.getConsumeDelayMs() < 0L) {
      throw new IllegalStateException();
    }
    this.msgQueue.enqueue(networkMessage);
  }

  void setDispatchConfig(DispatchConfig.Builder dispatchConfigurationBuilder) {
    this.dispatchConfig = dispatchConfigurationBuilder.build();
  }

  int getAllowedPeriodicTasks() {
    return this.allowedPeriodicTasks;
  }

  final long getCurrentTimeMillis() {
    return this.currentTimeMillis;
  }

  /**
   * Reads the clock once and stores the same value here and in the store, so both work from one
   * current time.
   */
  public long setCurrentTimeMillis() {
    long now = this.clock.instant().toEpochMilli();
    this.currentTimeMillis = now;
    this.store.get().setCurrentTimeMillis(now);
    return this.currentTimeMillis;
  }

  public void onSignIn(SignInEvent signInEvent) {
    onLoginChange();
  }

  public void onSignOut(SignOutEvent signOutEvent) {
    onLoginChange();
  }

  /**
   * Runs its setup only once: bit 1 of allowedPeriodicTasks marks it as done, and later calls
   * return at once. Synchronized with startDispatching so that both see a consistent mask.
   */
  @Override
  public synchronized void startPersisting() {
    if ((1 & this.allowedPeriodicTasks) != 0) {
      return;
    }
    setCurrentTimeMillis();
    this.allowedPeriodicTasks |= 1;
    NetDelayedEventConfigSet config = this.netDelayedEventConfig.get().getNetDelayedEventConfigSet();
    DispatchConfig.Builder dispatchConfigurationBuilder = DispatchConfig.builder();
    dispatchConfigurationBuilder.maxRetryCount(config.getMaxNumberOfRetries());
    // Max age is configured in hours; for example 24 hours gives a maxEventAgeMs of 86,400,000.
    dispatchConfigurationBuilder.maxEventAgeMs(Duration.ofHours(config.getMaxAgeHours()).toMillis());
    this.dispatchConfig = dispatchConfigurationBuilder.build();
    this.metrics.get().restore(this.currentTimeMillis);
    EventBus eventBus = this.eventBus;
    // Sign-in and sign-out handlers each report false from backgroundThreadCompatible; both lead
    // to onLoginChange.
    eventBus.register(this, SignInEvent.class, EventBus.defaultKey, new EventHandler() {
      public final void handleEvent(Object obj) {
        DefaultDelayedEventServiceV2.this.onSignIn((SignInEvent) obj);
      }

      public boolean backgroundThreadCompatible() {
        return false;
      }
    });
    EventBus eventBus2 = this.eventBus;
    eventBus2.register(this, SignOutEvent.class, EventBus.defaultKey, new EventHandler() {
      public final void handleEvent(Object obj) {
        DefaultDelayedEventServiceV2.this.onSignOut((SignOutEvent) obj);
      }

      public boolean backgroundThreadCompatible() {
        return false;
      }
    });
    // The current login is queued before the InitMessage, so the batch that handles the init can
    // apply the login first.
    onLoginChange();
    Publisher observeOn = new PublisherObserveOn(this.connectivity.get(), Functions.a);
    Scheduler3 assemblyHook = ErrorReporter6.j;
    ValueConsumer action = bvnb.e;
    // Each connectivity value from the publisher arrives at onConnectivityChanged and becomes a
    // NetworkStatusMessage; failures on subscribe are wrapped as in init.
    CallbackObserver callbackSubscriber = new CallbackObserver(obj -> onConnectivityChanged((Boolean) obj), action);
      NullPointerException nullPointerException;
      try {
          bvlt hook = ErrorReporter6.r;
          observeOn.h(callbackSubscriber);
      } catch (NullPointerException e) {
          nullPointerException = e;
          throw nullPointerException;
      } catch (Throwable th) {
          Exceptions.throwIfFatal(th);
          ErrorReporter6.onError(th);
          nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          nullPointerException.initCause(th);
          throw nullPointerException;
      }
      this.store.get().startPersisting();
    // Enqueued last, after the store has started persisting; accept treats it as the sign of a new
    // visitor.
    this.msgQueue.enqueue(new InitMessage(this));
  }

  @Override
  public synchronized void startDispatching() {
    if ((this.allowedPeriodicTasks & 1) == 0) {
      throw new IllegalStateException();
    } else if ((2 & this.allowedPeriodicTasks) == 0) {
      setCurrentTimeMillis();
      if (netDelayedEventConfig.get().getV2Experiment() > 1) {
        this.allowedPeriodicTasks |= 2;
        this.msgQueue.enqueue(new StartDispatchMessage(0));
      }
    }
  }

  @Override
  public void send(EventMessage message) {
    if (message.getConsumeDelayMs() < 0L) {
      throw new IllegalStateException();
    }
    this.msgQueue.enqueue(message);
  }

  /**
   * The methods from here to the end, except the two constant getters, forward to
   * DelayedEventService's default behaviour or to Consumer's andThen.
   */
  public void addAll(Set set) {
    DelayedEventService$_CC.$default$addAll(this, set);
  }

  public Consumer<MessageList> andThen(Consumer<? super MessageList> consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }

  public void dispatchAllEvents() {
    DelayedEventService$_CC.$default$dispatchAllEvents(this);
  }

  public void dispatchEvents() {
    DelayedEventService$_CC.$default$dispatchEvents(this);
  }

  public void dispatchEventsByTier(Tier tier) {
    DelayedEventService$_CC.$default$dispatchEventsByTier(this, tier);
  }

  public void dispatchEventsForced() {
    DelayedEventService$_CC.$default$dispatchEventsForced(this);
  }

  /**
   * Sampling rate is fixed at 0, and getShouldLogToECatcher below is fixed at false.
   */
  public double getECatcherSamplingRate() {
    return 0.0d;
  }

  public long getLastDispatchTimeMs() {
    return DelayedEventService$_CC.$default$getLastDispatchTimeMs(this);
  }

  public boolean getShouldLogToECatcher() {
    return false;
  }

  public TierInformation getTierInfo(Tier tier) {
    return DelayedEventService$_CC.$default$getTierInfo(this, tier);
  }

  public List loadAllEventsFromStore() {
    return DelayedEventService$_CC.$default$loadAllEventsFromStore(this);
  }

  public void retryOnError(NetDelayedEventConfigSet netDelayedEventConfig, List list, RetryCallback retryCallback) {
    DelayedEventService$_CC.$default$retryOnError(this, netDelayedEventConfig, list, retryCallback);
  }

  public void scheduleDispatchEvents() {
    DelayedEventService$_CC.$default$scheduleDispatchEvents(this);
  }

  public void send(Tier tier, DelayedEvent event) {
    DelayedEventService$_CC.$default$send(this, tier, event);
  }

  public void send(DelayedEvent delayedEvent) {
    DelayedEventService$_CC.$default$send(this, delayedEvent);
  }

  public void sendBlocking(DelayedEvent delayedEvent) {
    DelayedEventService$_CC.$default$sendBlocking(this, delayedEvent);
  }

  public void setLastDispatchTimeMs(long lastDispatchTimeMs) {
    DelayedEventService$_CC.$default$setLastDispatchTimeMs(this, lastDispatchTimeMs);
  }
}
