/*
 * Turns incoming lists of overlay-layer messages into one view controller per overlay identifier,
 * renders each overlay's command into its controller, and publishes the results on several
 * streams. bind does its one-time setup and registers this presenter with the overlay binder. It
 * then subscribes to the context's primary and secondary streams, and accept passes each received
 * list to updateOverlays. updateOverlays takes one of two paths, chosen by an experiment flag: one
 * keeps OverlayEntry objects and their controllers in entries across calls, and the other builds a
 * fresh map on every call. Both paths fill positions and labels, which sortOverlays uses (refilled
 * by restoreState when empty). onDestroy tears down every stored controller and may emit a final
 * empty overlay list.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.blocks.Container;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class PlayerOverlaysPresenter implements PlayerOverlayPresenter, OverlayLifecycleListener {
  /**
   * Offset table whose offsets map restoreState walks to refill positions and labels; nothing else
   * reads it.
   */
  private final OverlayOffsetTable sourceMap;
  private final Context context;
  /**
   * Builds a controller from a TextOverlayItem labelled with the overlay identifier, whenever an
   * update meets an overlay that has no controller yet.
   */
  private final OverlayViewFactory overlayFactory;
  /**
   * Called once per qualifying child in buildOverlays; each call yields an OverlayControllerHolder
   * whose components supply the factory, presenter and logger.
   */
  private final ScopedProvider presenterProvider;
  /**
   * Fetched on the first bind only, guarded by initialized; the returned value is not kept.
   */
  private final ScopedProvider bodyProvider;
  /**
   * Its value is cast to OverlayBinder in bind and given this presenter to register; the
   * registration becomes the first handle bind returns.
   */
  private final Provider overlayProviders;
  private final FeatureFlags featureFlags;
  public final LifecycleBinder lifecycle;
  /**
   * Overlay identifier to OverlayEntry. It is a LinkedHashMap when ordered, so iteration follows
   * first-insertion order, and a HashMap otherwise. Only the flag-on path of updateOverlays writes
   * it, and clearOverlays disposes its controllers and empties it.
   */
  private final Map entries;
  /**
   * Overlay identifier to label. Updates write it, restoreState reloads it, and sortOverlays
   * refills both this map and positions if either is empty.
   */
  public final Map labels;
  /**
   * Overlay identifier to the position of the layer that held the overlay; an identifier met twice
   * keeps the position of the last layer that listed it.
   */
  public final Map positions;
  public final FlagValues overlayInfo;
  private final FlagValues flags;
  /**
   * Returned by getOverlayStream. Every update emits one built PlayerOverlays object here with
   * updateType 3, and onDestroy may emit one more with isInitial set.
   */
  public final DefaultBuffer overlaySubject;
  /**
   * Receives, through b, the map of overlay identifier to body controllers at the end of every
   * update, even when that map is empty; getOverlayFlow maps it with OverlayKeyMapper.
   */
  private final bwjr mapSubject;
  /**
   * Receives Optional.of(renderer) for each deferred overlay, but only while ordered is false; the
   * constructor connects a replay stream over it.
   */
  private final bwjr removalSubject;
  /**
   * Receives the controller of each deferred overlay after it is handled, but only while ordered
   * is false.
   */
  private final bwjr deferredSubject;
  /**
   * Receives an ImmutableMap of identifier to RenderedOverlay at the end of each update, but only
   * while ordered is true.
   */
  private final bwjr deferredMapSubject;
  public final WatchPlayerClientGlobalConfig settings;
  /**
   * Becomes true only once the lifecycle subscription in bind has been made; while the range check
   * fails it stays false, so every later bind retries.
   */
  private boolean subscribed;
  /**
   * Makes the bodyProvider fetch in bind happen on the first call only.
   */
  private boolean initialized;
  /**
   * Fixed once in the constructor. It picks the entry map kind and whether deferred overlays go
   * out as one ordered map or one by one on removalSubject and deferredSubject.
   */
  private final boolean ordered;
  public String label;

  /**
   * Stores the dependencies, reads the ordered flag from settings, and creates the maps and
   * subjects. It connects three replay streams, then builds a StreamHandle over the container,
   * with or without a body handle depending on a second flag in bodyConfig.
   */
  public PlayerOverlaysPresenter(
      OverlayOffsetTable sourceMap, Context context, OverlayViewFactory overlayFactory,
      ScopedProvider presenterProvider, FlagValues overlayInfo, ScopedProvider bodyProvider,
      Container container, Provider overlayProviders, FeatureFlags featureFlags,
      LifecycleBinder lifecycle, WatchPlayerClientGlobalConfig settings, FlagValues flags,
      BodyConfig bodyConfig, ComponentSource componentSource) {
    this.sourceMap = sourceMap;
    this.context = context;
    this.overlayFactory = overlayFactory;
    this.presenterProvider = presenterProvider;
    this.overlayInfo = overlayInfo;
    this.bodyProvider = bodyProvider;
    this.overlayProviders = overlayProviders;
    this.settings = settings;
    this.flags = flags;
    if (settings.startOffset + 365 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;

    // Flag 45845467 switches the entry map to insertion order and feeds the ordered deferred stream.
    boolean orderedFlag = false;
    // A null snapshot leaves orderedFlag false. A missing experiment config is replaced by the
    // default instance, and the flag's value is read as a Boolean only when its valueCase is 1.
    ConfigSource snapshot = settings.snapshot;
    if (snapshot != null) {
      ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45845467L);
      if (flag == null) {
        flag = null;
      }
      if (flag != null && flag.valueCase == 1) {
        orderedFlag = (Boolean) flag.value;
      }
    }
    this.ordered = orderedFlag;

    // positions and labels start empty, so the first sortOverlays before any update loads them
    // through restoreState.
    this.positions = new HashMap();
    this.labels = new HashMap();
    // With insertion order, entries and the ordered deferred map list overlays in the order
    // updates first met them, not in hash order.
    if (orderedFlag) {
      this.entries = new LinkedHashMap();
    } else {
      this.entries = new HashMap();
    }
    // All four streams exist before any caller can reach getOverlayStream, getOverlayFlow or an
    // update.
    this.overlaySubject = new DefaultBuffer();
    this.mapSubject = new bwjr();
    this.removalSubject = new bwjr();

    // The same buffer size serves all three replay streams below. Each replay gets its own
    // AtomicReference state and its own ReplayBuffer.
    int bufferSize = Observable2.BUFFER_SIZE;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference replayState = new AtomicReference();
    ReplayBuffer replayBuffer = new ReplayBuffer(replayState, bufferSize);
    ConnectableStream replay = new PublishedStream(replayBuffer, this.removalSubject, replayState, bufferSize);
    Scheduler3 scheduler2 = ErrorReporter6.connectableAssemblyHook;
    // connect runs here, in the constructor, not on first subscription, so each replay is
    // connected before any update can emit into its subject.
    replay.connect(bvnb.d);

    Scheduler3 scheduler3 = ErrorReporter6.connectableAssemblyHook;
    this.deferredSubject = new bwjr();

    bvnd.a(bufferSize, "bufferSize");
    AtomicReference replayState2 = new AtomicReference();
    ReplayBuffer replayBuffer2 = new ReplayBuffer(replayState2, bufferSize);
    // Second replay, over deferredSubject, built the same way as the one over removalSubject.
    ConnectableStream replay2 = new PublishedStream(replayBuffer2, this.deferredSubject, replayState2, bufferSize);
    Scheduler3 scheduler5 = ErrorReporter6.connectableAssemblyHook;
    replay2.connect(bvnb.d);

    Scheduler3 scheduler6 = ErrorReporter6.connectableAssemblyHook;
    this.deferredMapSubject = new bwjr();

    // Unlike the other two, the ordered deferred map passes through DistinctStream with bvnb.a
    // before it reaches its replay.
    DistinctStream mapped = new DistinctStream(this.deferredMapSubject, bvnb.a);
    Scheduler3 scheduler7 = ErrorReporter6.flowableAssemblyHook;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference replayState3 = new AtomicReference();
    ReplayBuffer replayBuffer3 = new ReplayBuffer(replayState3, bufferSize);
    ConnectableStream replay3 = new PublishedStream(replayBuffer3, mapped, replayState3, bufferSize);
    Scheduler3 scheduler9 = ErrorReporter6.connectableAssemblyHook;
    replay3.connect(bvnb.d);
    Scheduler3 scheduler10 = ErrorReporter6.connectableAssemblyHook;

    if (bodyConfig.startOffset + 549 >= 0) {
      boolean loaded2 = Flags.state.loaded;
    }
    boolean loaded3 = Flags.state.loaded;

    StreamHandle bodyHandle = null;
    // A null bodyConfig snapshot, or a flag that is absent, not case 1, or false, leaves
    // bodyHandle null, and the container-only StreamHandle is built.
    ConfigSource bodySnapshot = bodyConfig.snapshot;
    if (bodySnapshot != null) {
      ExperimentConfig experiments = bodySnapshot.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45872807L);
      if (flag == null) {
        flag = null;
      }
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        // When the flag is on, the handle from componentSource's provider is wrapped in a
        // one-element RegularOverlayList and passed with the container.
        bodyHandle = (StreamHandle) componentSource.handleProvider.provide();
      }
    }
    if (bodyHandle != null) {
      RegularOverlayList overlays = new RegularOverlayList(new Object[]{bodyHandle}, 1);
      new StreamHandle(container, overlays);
    } else {
      new StreamHandle(container);
    }
    this.featureFlags = featureFlags;
    this.lifecycle = lifecycle;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
  }

  /**
   * Teardown runs first, and an empty overlay list is then emitted only if the flag read from
   * overlayInfo is on.
   */
  @Override
  public final void onDestroy(LifecycleOwner owner) {
    // Controllers are disposed before any emit, so a subscriber that reacts to the empty list
    // finds no live ad views left behind.
    clearOverlays();
    if (overlayInfo.startOffset + 5 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;

    ConfigSource snapshot = overlayInfo.snapshot;
    if (snapshot != null) {
      ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45384913L);
      if (flag == null) {
        flag = null;
      }
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        if (settings.startOffset + 322 >= 0) {
          boolean loaded2 = Flags.state.loaded;
        }
        boolean loaded2 = Flags.state.loaded;

        // The second flag, read from settings, only sets isEnabled on the final emission. With a
        // null snapshot or an absent or non-case-1 flag it stays false.
        boolean secondaryFlag = false;
        ConfigSource snap = settings.snapshot;
        if (snap != null) {
          ExperimentConfig experiments2 = snap.getConfig().experimentConfig;
          if (experiments2 == null) {
            experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag2 = (ExperimentFlag) experiments2.flags.get(45801390L);
          if (flag2 == null) {
            flag2 = null;
          }
          if (flag2 != null && flag2.valueCase == 1) {
            secondaryFlag = (Boolean) flag2.value;
          }
        }
        DefaultBuffer stream = this.overlaySubject;
        PlayerOverlaysBuilder builder = new PlayerOverlaysBuilder();
        // The teardown emission is the only one with isInitial true; updates always send it false.
        builder.isInitial = true;
        builder.isEnabled = secondaryFlag;
        builder.updateType = 3;
        PlayerOverlayList list = RegularOverlayList.EMPTY;
        // The builder's playerOverlays must never be null, so every emission checks the list
        // before setting it, even when it is the EMPTY constant.
        if (list == null) {
          throw new NullPointerException("Null playerOverlays");
        }
        builder.playerOverlays = list;
        stream.emit(builder.build());
      }
    }
  }

  @Override
  public final OverlayLayout createLayout() {
    return new OverlayLayoutImpl();
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
  }

  /**
   * Any value that is not a PlayerOverlayList fails the cast with ClassCastException before
   * updateOverlays runs.
   */
  @Override
  public final void accept(Object value) {
    updateOverlays((PlayerOverlayList) value);
  }

  @Override
  public final void onCleared() {
  }

  /**
   * Callers all get the same DefaultBuffer instance, so every subscriber shares the emissions made
   * by updates and onDestroy.
   */
  @Override
  public final Observable2 getOverlayStream() {
    return overlaySubject;
  }

  /**
   * Does one-time setup (body provider fetch, lifecycle subscription), then on every call
   * registers this presenter and subscribes to both context streams. The returned array holds the
   * registration, the primary subscription and the secondary subscription, in that order.
   */
  @Override
  public final BindingHandle[] bind(BindingContext context) {
    if (!initialized) {
      bodyProvider.get();
      initialized = true;
    }
    // The lifecycle subscription is made only when featureFlags.isInRange(1074419667, 2) holds.
    // The has check then picks the start observer or the stop observer.
    if (!subscribed) {
      int flagValue = FeatureFlagDefaults.DEFAULT_VALUE;
      if (featureFlags.isInRange(1074419667, 2)) {
        if (featureFlags.has(1073830144)) {
          // Start variant: PresenterStartObserver, wrapped in a ResultSubscriber with an
          // ErrorRethrower, subscribes to the wrapped lifecycle events through subscribeActual.
          PresenterStartObserver startObs = new PresenterStartObserver(this);

          LifecycleScheduler schedulerAdapter = new LifecycleScheduler(lifecycle);
          LifecycleObservable lifecycleObs = new LifecycleObservable(schedulerAdapter);

          Scheduler3 s1 = ErrorReporter6.observableAssemblyHook;
          ObservableWrap wrapped = new ObservableWrap(lifecycleObs);
          Scheduler3 s2 = ErrorReporter6.completableAssemblyHook;

          ErrorRethrower errorStrategy = new ErrorRethrower();
          ResultSubscriber wrapper = new ResultSubscriber(errorStrategy, startObs);
          // A NullPointerException passes through untouched. Fatal errors are rethrown by
          // throwIfFatal. Any other error is reported to ErrorReporter6.onError and rethrown
          // wrapped in a NullPointerException, since subscribe may throw no other exception type.
          try {
            SubscribeHook erh = ErrorReporter6.completableSubscribeHook;
            CompletionSource source = wrapped.source;
            ResultObserver observer = new ResultObserver(wrapper);
            try {
              SubscribeHook erh2 = ErrorReporter6.observableSubscribeHook;
              ((CompletionBase) source).subscribeActual(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
          }
        } else {
          // Stop variant: lifecycle states pass only if they are at least CREATED, then pass
          // through bvza before reaching PresenterStopObserver.
          PresenterStopObserver stopObs = new PresenterStopObserver(this);

          LifecycleState minState = LifecycleState.CREATED;
          LifecycleScheduler schedulerAdapter = new LifecycleScheduler(lifecycle);
          LifecycleObservable lifecycleObs = new LifecycleObservable(schedulerAdapter);

          Scheduler3 s1 = ErrorReporter6.observableAssemblyHook;
          FilteredObservable filtered = new FilteredObservable(lifecycleObs, new StateAtLeastPredicate(minState));

          Scheduler3 s2 = ErrorReporter6.observableAssemblyHook;
          bvza distinctAdapter = new bvza(filtered, bvnd.a);

          Scheduler3 s3 = ErrorReporter6.observableAssemblyHook;
          LifecycleSubscriber wrapper = new LifecycleSubscriber(stopObs);
          try {
            SubscribeHook erh = ErrorReporter6.observableSubscribeHook;
            // The subscription is built from the wrapper and bvza's b and handed to its a, under
            // the same error policy as the start variant.
            LifecycleSubscription subscription = new LifecycleSubscription(wrapper, distinctAdapter.b);
            distinctAdapter.a.i(subscription);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
        }
        // Reached only after the chosen subscription returns without throwing, so a failed
        // subscribe leaves subscribed false.
        subscribed = true;
      }
    }

    // Registration happens on every bind, not once, so each call adds another registration handle.
    BindingHandle registration = ((OverlayBinder) overlayProviders.get()).register(this);

    // Primary stream setup. Bit 0 of overlayConfig's bitField chooses the transformer: for
    // example, bitField 5 has bit 0 set and gives ModeTransformer with the config's mode, while
    // bitField 4 gives IdentityTransformer.
    Observable2 modeObs = context.primaryStream();
    ConfigSource modeSnap = context.getConfigSnapshot();
    OverlayConfig modeConfig = null;
    // A null snapshot or a null getConfig leaves modeConfig null, so modeFlag stays 0 and the
    // identity transformer is used; only a missing overlayConfig falls back to the default
    // instance.
    if (modeSnap != null && modeSnap.getConfig() != null) {
      modeConfig = modeSnap.getConfig().overlayConfig;
      if (modeConfig == null) {
        modeConfig = OverlayConfig.DEFAULT_INSTANCE;
      }
    }
    long modeFlag = 0;
    if (modeConfig != null) {
      modeFlag = modeConfig.bitField;
    }

    StreamTransformer modeTransformer;
    if ((modeFlag & 1L) == 0) {
      modeTransformer = new IdentityTransformer();
    } else {
      OverlayConfig modeConfig2 = null;
      // The config is read again here for mode; if it is gone by now, mode 0 is passed to
      // ModeTransformer.
      if (modeSnap != null && modeSnap.getConfig() != null) {
        modeConfig2 = modeSnap.getConfig().overlayConfig;
        if (modeConfig2 == null) {
          modeConfig2 = OverlayConfig.DEFAULT_INSTANCE;
        }
      }
      int getMode = 0;
      if (modeConfig2 != null) {
        getMode = modeConfig2.mode;
      }
      modeTransformer = new ModeTransformer(getMode);
    }

    StreamSource modeTransformed = modeTransformer.apply(modeObs);
    // A transformer may return a source that is not an Observable2. It is wrapped so the buffer
    // step below can take an Observable2.
    if (!(modeTransformed instanceof Observable2)) {
      modeTransformed.getClass();
      ObservableWrapper wrapper = new ObservableWrapper(modeTransformed);
      Scheduler3 modeWs = ErrorReporter6.flowableAssemblyHook;
      modeTransformed = wrapper;
    } else {
      Scheduler3 modeWs = ErrorReporter6.flowableAssemblyHook;
    }

    // BufferTransformer(1) is applied to the transformed stream. Values then go to
    // OverlayNextObserver, given this presenter, and errors to OverlayErrorObserver, all held by
    // callbackObserver, which is returned as the second handle.
    bygr ob = new BufferTransformer(1).a((Observable2) modeTransformed);
    Scheduler3 ws = ErrorReporter6.flowableAssemblyHook;
    OverlayNextObserver nextObs = new OverlayNextObserver(this);
    OverlayErrorObserver errObs = new OverlayErrorObserver();
    bwhv callbackObserver = new bwhv(nextObs, errObs, bvnb.c);
    // Subscribe errors follow the same policy as the lifecycle subscription: NullPointerException
    // passes through, fatal errors are rethrown, and others are reported and rethrown inside a
    // NullPointerException.
    try {
      SubscribeHook erh = ErrorReporter6.flowableSubscribeHook;
      ((Observable2) ob).subscribe(callbackObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }

    // Secondary stream: the config is read again, and the transformer choice and buffering are the
    // same as for the primary stream, but values go to OverlayEndObserver.
    Observable2 modeObs2 = context.secondaryStream();
    ConfigSource modeSnap3 = context.getConfigSnapshot();
    OverlayConfig modeConfig3 = null;
    if (modeSnap3 != null && modeSnap3.getConfig() != null) {
      modeConfig3 = modeSnap3.getConfig().overlayConfig;
      if (modeConfig3 == null) {
        modeConfig3 = OverlayConfig.DEFAULT_INSTANCE;
      }
    }
    long modeFlag2 = 0;
    if (modeConfig3 != null) {
      modeFlag2 = modeConfig3.bitField;
    }

    StreamTransformer modeTransformer2;
    if ((modeFlag2 & 1L) == 0) {
      modeTransformer2 = new IdentityTransformer();
    } else {
      OverlayConfig modeConfig4 = null;
      if (modeSnap3 != null && modeSnap3.getConfig() != null) {
        modeConfig4 = modeSnap3.getConfig().overlayConfig;
        if (modeConfig4 == null) {
          modeConfig4 = OverlayConfig.DEFAULT_INSTANCE;
        }
      }
      int getMode2 = 0;
      if (modeConfig4 != null) {
        getMode2 = modeConfig4.mode;
      }
      modeTransformer2 = new ModeTransformer(getMode2);
    }

    StreamSource modeTransformed2 = modeTransformer2.apply(modeObs2);
    if (!(modeTransformed2 instanceof Observable2)) {
      modeTransformed2.getClass();
      ObservableWrapper wrapper2 = new ObservableWrapper(modeTransformed2);
      Scheduler3 modeWs2 = ErrorReporter6.flowableAssemblyHook;
      modeTransformed2 = wrapper2;
    } else {
      Scheduler3 modeWs2 = ErrorReporter6.flowableAssemblyHook;
    }

    bygr ob2 = new BufferTransformer(1).a((Observable2) modeTransformed2);
    Scheduler3 ws2 = ErrorReporter6.flowableAssemblyHook;
    OverlayEndObserver endObs = new OverlayEndObserver(this);
    OverlayErrorObserver errObs2 = new OverlayErrorObserver();
    bwhv callbackObserver2 = new bwhv(endObs, errObs2, bvnb.c);
    try {
      SubscribeHook erh2 = ErrorReporter6.flowableSubscribeHook;
      ((Observable2) ob2).subscribe(callbackObserver2);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }

    // Callers get handles in a fixed order: registration, primary subscription, secondary
    // subscription.
    return new BindingHandle[]{registration, callbackObserver, callbackObserver2};
  }

  @Override
  public final void sortOverlays(List overlays) {
    // If only one of the two maps is empty, restoreState still clears both and reloads them from
    // the offset table, dropping values written by updates.
    if (positions.isEmpty() || labels.isEmpty()) {
      restoreState();
    }
    // Collections.sort is stable, so items equal under both comparators keep their relative order
    // from the input list.
    Collections.sort(overlays,
        Comparator$_EL.thenComparingInt(Comparator$_CC.comparingInt(new OverlayPositionKey(this)), new SecondaryTrackOrder(this)));
  }

  @Override
  public final Observable2 getOverlayFlow() {
    MappedStream mapped = new MappedStream(this.mapSubject, new OverlayKeyMapper());
    Scheduler3 ws = ErrorReporter6.flowableAssemblyHook;
    return mapped;
  }

  /**
   * For each entry with a controller, removes its views, detaches its ad layout manager, disposes
   * any current ad and clears the reference; then empties entries, so the next flag-on update must
   * create new controllers.
   */
  public final void clearOverlays() {
    Map entryMap = this.entries;
    for (Object entryObj : (Collection) entryMap.values()) {
      OverlayEntry entry = (OverlayEntry) entryObj;
      OverlayViewController playerPresenter = entry.presenter;
      // Entries whose controller was never created, for example a skipped non-deferred overlay,
      // hold no views and are only dropped by the clear below.
      if (playerPresenter != null) {
        playerPresenter.view.removeAllViews();
        playerPresenter.adLayoutManager.attach(null);
        ExtensionDisposable disposable = playerPresenter.currentAd;
        if (disposable != null) {
          disposable.dispose();
        }
        playerPresenter.currentAd = null;
      }
    }
    entryMap.clear();
  }

  /**
   * Builds one OverlayController per content child that carries the feature-overlay wrapper
   * extension and whose wrapped message carries the command extension. An empty contents list
   * gives null, not an empty list. Contents with no qualifying child give an empty list, which
   * callers still store.
   */
  private final List buildOverlays(FeaturePlayerOverlayRenderer renderer) {
    int count = renderer.contents.size();
    List result = null;
    if (count != 0) {
      result = new ArrayList();
      List children = renderer.contents;
      for (Object childObj : children) {
        OverlayMessage child = (OverlayMessage) childObj;
        // checkIsLite plus the containingDefault comparison throw IllegalArgumentException when
        // the extension belongs to another message type; every extension read below begins with
        // this check.
        ExtensionHandle descriptor = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayRendererExtension.extension);
        if (descriptor.containingDefault != child.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Children without the wrapper extension are skipped and produce no controller.
        if (child.extensions.has(descriptor.descriptor)) {
          ExtensionHandle wrapperDesc = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayRendererExtension.extension);
          if (wrapperDesc.containingDefault != child.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          ExtensionSet extSet = child.extensions;
          ExtensionKey field = wrapperDesc.descriptor;
          SortedEntryArray fieldSet = extSet.entries;
          ExtensionKey fd = field;
          // Extension read pattern used throughout: make the entry array mutable unless it is
          // immutable or sealed, find the key's slot, and treat a negative index as absent (null).
          // A lazy value yields its value, or its fallback on a parse failure.
          if (!fieldSet.immutable && !fieldSet.sealed) {
            fieldSet.ensureMutable();
          }
          int index = fieldSet.indexOf(fd);
          Object rawValue = null;
          if (index >= 0) {
            rawValue = ((FieldEntry) fieldSet.slots[index]).value;
          }
          Object extValue = rawValue;
          if (rawValue instanceof LazyExtensionValue) {
            LazyExtensionValue lazyField = (LazyExtensionValue) rawValue;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              extValue = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
              byte flag = lazyField.bytes.marker;
              extValue = lazyField.fallback;
            }
          }
          // An absent extension yields the descriptor's default value, and a present one is
          // converted with fromStorage.
          FeatureOverlayWrapper wrapper = (FeatureOverlayWrapper) (
              (extValue == null) ? wrapperDesc.defaultValue : wrapperDesc.fromStorage(extValue));
          OverlayMessage wrapperMsg = wrapper.content;
          // A wrapper with no content is read as the default message, which is then tested for the
          // command extension like any other.
          if (wrapperMsg == null) {
            wrapperMsg = OverlayMessage.DEFAULT_INSTANCE;
          }
          ExtensionHandle cmdDesc = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
          if (cmdDesc.containingDefault != wrapperMsg.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          // Only wrapped content with the command extension gets a controller; the lookup below
          // reads the command from that same content.
          if (wrapperMsg.extensions.has(cmdDesc.descriptor)) {
            OverlayControllerHolder holder = (OverlayControllerHolder) presenterProvider.get();
            Context ctx = this.context;
            // Each controller gets its own new FrameLayout, made with the presenter's context.
            FrameLayout frame = new FrameLayout(ctx);
            OverlayMessage rendererMsg = wrapper.content;
            if (rendererMsg == null) {
              rendererMsg = OverlayMessage.DEFAULT_INSTANCE;
            }
            ExtensionHandle cmdDesc2 = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
            if (cmdDesc2.containingDefault != rendererMsg.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet cmdSet2 = rendererMsg.extensions;
            ExtensionKey cmdField2 = cmdDesc2.descriptor;
            SortedEntryArray cmdFieldSet2 = cmdSet2.entries;
            ExtensionKey cmdFd2 = cmdField2;
            if (!cmdFieldSet2.immutable && !cmdFieldSet2.sealed) {
              cmdFieldSet2.ensureMutable();
            }
            int cmdIndex2 = cmdFieldSet2.indexOf(cmdFd2);
            Object cmdRaw2 = null;
            if (cmdIndex2 >= 0) {
              cmdRaw2 = ((FieldEntry) cmdFieldSet2.slots[cmdIndex2]).value;
            }
            Object cmdValue2 = cmdRaw2;
            if (cmdRaw2 instanceof LazyExtensionValue) {
              LazyExtensionValue lazyField3 = (LazyExtensionValue) cmdRaw2;
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                cmdValue2 = lazyField3.value;
              } catch (InvalidProtocolBufferException e) {
                byte flag3 = lazyField3.bytes.marker;
                cmdValue2 = lazyField3.fallback;
              }
            }
            OverlayCommand command2 = (OverlayCommand) (
                (cmdValue2 == null) ? cmdDesc2.defaultValue : cmdDesc2.fromStorage(cmdValue2));
            ComponentProviders components = holder.components;
            ProtoExtensionHolderFactory factory = (ProtoExtensionHolderFactory) components.factoryProvider.get();
            factory.getClass();
            Provider presenterProvider2 = components.elementPresenterProvider;
            Provider configProvider2 = components.loggingControllerProvider;
            // The element presenter and the logging controller come from the holder's component
            // providers, which are fetched again for each child.
            ElementPresenter presenter = ((ElementPresenterProvider) presenterProvider2).get();
            InteractionLoggingController loggingController = (InteractionLoggingController) ((LoggingControllerProvider) configProvider2).configSourceProvider.get();
            Duration timeout = LoggingTimeouts.DEFAULT_TIMEOUT;
            InteractionLogger logger = loggingController.getLogger();
            // getClass on logger, wrapper and command2 throws NullPointerException if any of them
            // is null, before the controller is built.
            logger.getClass();
            wrapper.getClass();
            command2.getClass();
            result.add(new OverlayController(factory, presenter, logger, frame, wrapper, command2));
          }
        }
      }
    }
    return result;
  }

  /**
   * Reads one update. If flag 45837692 is on, entries is updated in place and its controllers are
   * reused; otherwise a fresh map is built and every qualifying overlay gets a new controller.
   * Both paths end with the same emissions.
   */
  public final void updateOverlays(List overlayList) {
    Map overlayMap = this.entries;
    if (flags.startOffset >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;

    ConfigSource snap = flags.snapshot;
    if (snap != null) {
      ExperimentConfig experiments = snap.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45837692L);
      if (flag == null) {
        flag = null;
      }
      // Flag 45837692 keeps the view controllers of known overlays across updates.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        // Holds every overlay identifier that qualifies in this update; the removeIf after the
        // loop prunes entries using it.
        HashSet seen = new HashSet();
        for (Object rendererObj : overlayList) {
          OverlayMessage rendererMsg = (OverlayMessage) rendererObj;
          // Unlike the fallback path, this path does not first check that the layer extension is
          // present; an absent one yields the default renderer, which must still pass the bit 0
          // test.
          ExtensionHandle extDesc = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.extension);
          if (extDesc.containingDefault != rendererMsg.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          ExtensionSet extSet = rendererMsg.extensions;
          ExtensionKey extField = extDesc.descriptor;
          SortedEntryArray fieldSet = extSet.entries;
          ExtensionKey fd = extField;
          if (!fieldSet.immutable && !fieldSet.sealed) {
            fieldSet.ensureMutable();
          }
          int index = fieldSet.indexOf(fd);
          Object rawValue = null;
          if (index >= 0) {
            rawValue = ((FieldEntry) fieldSet.slots[index]).value;
          }
          Object extValue = rawValue;
          if (rawValue instanceof LazyExtensionValue) {
            LazyExtensionValue lazyField = (LazyExtensionValue) rawValue;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              extValue = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
              byte flag2 = lazyField.bytes.marker;
              extValue = lazyField.fallback;
            }
          }
          if (extValue == null) {
            extValue = extDesc.defaultValue;
          } else {
            extValue = extDesc.fromStorage(extValue);
          }
          PlayerOverlayLayerRenderer layerRenderer = (PlayerOverlayLayerRenderer) extValue;
          // A layer is used only if bit 0 of its bitField is set and it has children; bitField 2,
          // for example, is skipped.
          if ((layerRenderer.bitField & 1) == 0) continue;

          List layerChildren = layerRenderer.children;
          if (layerChildren.size() == 0) continue;

          // Every child of a layer gets the same position, the layer's.
          int position = layerRenderer.position;
          for (Object childObj : layerChildren) {
            OverlayMessage child = (OverlayMessage) childObj;
            ExtensionHandle childDesc = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
            if (childDesc.containingDefault != child.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet childExtSet = child.extensions;
            ExtensionKey childField = childDesc.descriptor;
            SortedEntryArray childFieldSet = childExtSet.entries;
            ExtensionKey childFd = childField;
            if (!childFieldSet.immutable && !childFieldSet.sealed) {
              childFieldSet.ensureMutable();
            }
            int childIndex = childFieldSet.indexOf(childFd);
            Object childRaw = null;
            if (childIndex >= 0) {
              childRaw = ((FieldEntry) childFieldSet.slots[childIndex]).value;
            }
            Object childValue = childRaw;
            if (childRaw instanceof LazyExtensionValue) {
              LazyExtensionValue lazyField2 = (LazyExtensionValue) childRaw;
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                childValue = lazyField2.value;
              } catch (InvalidProtocolBufferException e) {
                byte flag3 = lazyField2.bytes.marker;
                childValue = lazyField2.fallback;
              }
            }
            if (childValue == null) {
              childValue = childDesc.defaultValue;
            } else {
              childValue = childDesc.fromStorage(childValue);
            }
            FeaturePlayerOverlayRenderer featureRenderer = (FeaturePlayerOverlayRenderer) childValue;
            int featureFlags = featureRenderer.bitField;
            // A child counts only if both bit 2 and bit 4 are set: bitField 6 passes, while 4 or 2
            // alone is skipped.
            if ((featureFlags & 4) == 0 || (featureFlags & 2) == 0) continue;

            String overlayId = featureRenderer.overlayIdentifier;
            seen.add(overlayId);
            // A later child with the same identifier overwrites the earlier position, label and
            // renderer, even one from an earlier layer.
            positions.put(overlayId, position);
            labels.put(overlayId, featureRenderer.label);

            // The new OverlayEntry carries over the existing controller, so a known identifier
            // keeps its views across updates and only the renderer changes.
            OverlayEntry existing = (OverlayEntry) overlayMap.get(overlayId);
            OverlayViewController existingPresenter = null;
            if (existing != null) {
              existingPresenter = existing.presenter;
            }
            overlayMap.put(overlayId, new OverlayEntry(featureRenderer, existingPresenter));
          }
        }

        Collection values = overlayMap.values();
        // Runs after every layer has been read, so the pruning uses the full set of identifiers
        // seen in this update.
        Collection$_EL.removeIf(values, new KeepIdsPredicate(seen));

        HashMap resultMap = new HashMap();
        HashMap bodyMap = new HashMap();
        // The three maps are fresh on every update, so each emission reflects only this update's
        // entries.
        LinkedHashMap orderedMap = new LinkedHashMap();

        Set entrySet = overlayMap.entrySet();
        for (Object entryObj : entrySet) {
          Map.Entry mapEntry = (Map.Entry) entryObj;
          String overlayId = (String) mapEntry.getKey();
          OverlayEntry entry = (OverlayEntry) mapEntry.getValue();
          FeaturePlayerOverlayRenderer renderer = entry.renderer;

          // Deferred overlays skip the body and command checks and always go on to get a
          // controller; when ordered is false their renderer is also sent to removalSubject first.
          if (renderer.deferred) {
            if (!this.ordered) {
              removalSubject.emit(Optional.of(renderer));
            }
          } else {
            // Body controllers are built for every non-deferred entry before the command test, so
            // an overlay that is skipped below can still appear in the body map.
            List bodyOverlays = buildOverlays(renderer);
            if (bodyOverlays != null) {
              bodyMap.put(overlayId, bodyOverlays);
            }
            // A non-deferred overlay goes further only if bit 0 is set and its command message, or
            // the default message when none is set, carries the command extension.
            if ((renderer.bitField & 1) == 0) {
              continue;
            }

            OverlayMessage cmdMsg = renderer.command;
            if (cmdMsg == null) {
              cmdMsg = OverlayMessage.DEFAULT_INSTANCE;
            }
            ExtensionHandle cmdDesc = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
            if (cmdDesc.containingDefault != cmdMsg.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!cmdMsg.extensions.has(cmdDesc.descriptor)) {
              continue;
            }
          }

          OverlayViewController playerPresenter = entry.presenter;
          // Missing controllers are created here and stored on the entry, so the next flag-on
          // update finds and reuses them.
          if (playerPresenter == null) {
            if ((renderer.bitField & 8) != 0) {
              boolean startHidden = renderer.startHidden;
            }
            Context ctx = this.context;
            TextOverlayItem item = new TextOverlayItem(ctx);
            item.label = overlayId;
            OverlayViewFactory factory = this.overlayFactory;
            int someArg = renderer.zIndex;
            playerPresenter = factory.create(item);
            entry.presenter = playerPresenter;
          }

          // Deferred overlays with bit 0 clear or no command extension get a controller but are
          // not rendered in this path.
          if ((renderer.bitField & 1) != 0) {
            OverlayMessage cmd = renderer.command;
            if (cmd == null) {
              cmd = OverlayMessage.DEFAULT_INSTANCE;
            }
            ExtensionHandle cmdExt = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
            if (cmdExt.containingDefault != cmd.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (cmd.extensions.has(cmdExt.descriptor)) {
              OverlayMessage cmdMsg2 = renderer.command;
              if (cmdMsg2 == null) {
                cmdMsg2 = OverlayMessage.DEFAULT_INSTANCE;
              }
              ExtensionHandle cmdDesc2 = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
              if (cmdDesc2.containingDefault != cmdMsg2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }
              ExtensionSet cmdSet = cmdMsg2.extensions;
              ExtensionKey cmdField = cmdDesc2.descriptor;
              SortedEntryArray cmdFieldSet = cmdSet.entries;
              ExtensionKey cmdFd = cmdField;
              if (!cmdFieldSet.immutable && !cmdFieldSet.sealed) {
                cmdFieldSet.ensureMutable();
              }
              int cmdIndex = cmdFieldSet.indexOf(cmdFd);
              Object cmdRaw = null;
              if (cmdIndex >= 0) {
                cmdRaw = ((FieldEntry) cmdFieldSet.slots[cmdIndex]).value;
              }
              Object cmdValue = cmdRaw;
              if (cmdRaw instanceof LazyExtensionValue) {
                LazyExtensionValue lazyField = (LazyExtensionValue) cmdRaw;
                try {
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  cmdValue = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                  byte flag2 = lazyField.bytes.marker;
                  cmdValue = lazyField.fallback;
                }
              }
              if (cmdValue == null) {
                cmdValue = cmdDesc2.defaultValue;
              } else {
                cmdValue = cmdDesc2.fromStorage(cmdValue);
              }
              OverlayCommand cmdObj = (OverlayCommand) cmdValue;
              // Bit 0x10 set on a renderer throws UnsupportedOperationException and ends the whole
              // update before any emission, though controllers rendered earlier in this pass stay
              // as rendered.
              if ((renderer.bitField & 0x10) != 0) {
                boolean animated = renderer.animated;
                throw new UnsupportedOperationException();
              }
              playerPresenter.render(cmdObj);
            }
          }

          // Deferred controllers never enter resultMap: when ordered they go into orderedMap as a
          // RenderedOverlay; otherwise they are emitted one by one on deferredSubject.
          if (renderer.deferred) {
            if (this.ordered) {
              RenderedOverlay rendered = new RenderedOverlay(renderer, playerPresenter);
              orderedMap.put(overlayId, rendered);
              continue;
            }
            deferredSubject.emit(playerPresenter);
            continue;
          }
          // Only non-deferred overlays that passed the command test reach the emitted list.
          resultMap.put(overlayId, playerPresenter);
        }

        DefaultBuffer stream2 = this.overlaySubject;
        PlayerOverlaysBuilder builder = new PlayerOverlaysBuilder();
        builder.isEnabled = false;
        builder.isInitial = false;
        builder.updateType = 3;
        // resultMap is a HashMap, so the emitted list has no defined order; sortOverlays is what
        // orders overlays by position.
        PlayerOverlayList list = PlayerOverlayList.copyOf(resultMap.values());
        if (list == null) {
          throw new NullPointerException("Null playerOverlays");
        }
        builder.playerOverlays = list;
        stream2.emit(builder.build());

        // The body map is sent on every update, even when empty, so subscribers can drop body
        // controllers for overlays that have gone.
        mapSubject.b(bodyMap);

        // With ordered on, all deferred overlays of the update go out together as one ImmutableMap
        // that keeps orderedMap's insertion order.
        if (this.ordered) {
          ImmutableMap breaks = ImmutableMap.copyOf(orderedMap);
          deferredMapSubject.b(breaks);
        }
        return;
      }
    }

    // Fallback path: a fresh map built on every call, keeping insertion order only when ordered.
    // entries is not read or changed here, so no controller survives between calls.
    Map fallbackMap = this.ordered ? new LinkedHashMap() : new HashMap();

    for (Object rendererObj2 : overlayList) {
      OverlayMessage rendererMsg2 = (OverlayMessage) rendererObj2;
      ExtensionHandle extCheck = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.extension);
      if (extCheck.containingDefault != rendererMsg2.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Layers without the layer extension are skipped, and so below are children without the
      // feature extension.
      if (!rendererMsg2.extensions.has(extCheck.descriptor)) continue;

      ExtensionHandle extDesc2 = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.extension);
      if (extDesc2.containingDefault != rendererMsg2.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extSet2 = rendererMsg2.extensions;
      ExtensionKey extField2 = extDesc2.descriptor;
      SortedEntryArray fieldSet2 = extSet2.entries;
      ExtensionKey fd2 = extField2;
      if (!fieldSet2.immutable && !fieldSet2.sealed) {
        fieldSet2.ensureMutable();
      }
      int index2 = fieldSet2.indexOf(fd2);
      Object raw2 = null;
      if (index2 >= 0) {
        raw2 = ((FieldEntry) fieldSet2.slots[index2]).value;
      }

      Object val2 = raw2;
      if (raw2 instanceof LazyExtensionValue) {
        LazyExtensionValue lazyField = (LazyExtensionValue) raw2;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          val2 = lazyField.value;
        } catch (InvalidProtocolBufferException e) {
          byte flag = lazyField.bytes.marker;
          val2 = lazyField.fallback;
        }
      }
      if (val2 == null) {
        val2 = extDesc2.defaultValue;
      } else {
        val2 = extDesc2.fromStorage(val2);
      }
      PlayerOverlayLayerRenderer layer = (PlayerOverlayLayerRenderer) val2;
      // Same layer test as the flag-on path: bit 0 set and at least one child.
      if ((layer.bitField & 1) == 0) continue;

      List layerChildren = layer.children;
      if (layerChildren.size() == 0) continue;

      int pos = layer.position;
      for (Object childObj : layerChildren) {
        OverlayMessage child = (OverlayMessage) childObj;
        ExtensionHandle childCheck = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
        if (childCheck.containingDefault != child.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!child.extensions.has(childCheck.descriptor)) continue;

        ExtensionHandle childDesc2 = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
        if (childDesc2.containingDefault != child.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet childExtSet2 = child.extensions;
        ExtensionKey childField2 = childDesc2.descriptor;
        SortedEntryArray childFieldSet2 = childExtSet2.entries;
        ExtensionKey childFd2 = childField2;
        if (!childFieldSet2.immutable && !childFieldSet2.sealed) {
          childFieldSet2.ensureMutable();
        }
        int childIndex2 = childFieldSet2.indexOf(childFd2);
        Object childRaw2 = null;
        if (childIndex2 >= 0) {
          childRaw2 = ((FieldEntry) childFieldSet2.slots[childIndex2]).value;
        }
        Object childVal2 = childRaw2;
        if (childRaw2 instanceof LazyExtensionValue) {
          LazyExtensionValue lazyField2 = (LazyExtensionValue) childRaw2;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            childVal2 = lazyField2.value;
          } catch (InvalidProtocolBufferException e) {
            byte flag2 = lazyField2.bytes.marker;
            childVal2 = lazyField2.fallback;
          }
        }
        if (childVal2 == null) {
          childVal2 = childDesc2.defaultValue;
        } else {
          childVal2 = childDesc2.fromStorage(childVal2);
        }
        FeaturePlayerOverlayRenderer featureRenderer2 = (FeaturePlayerOverlayRenderer) childVal2;
        int featureFlags2 = featureRenderer2.bitField;
        // Same child test as the flag-on path: bits 2 and 4 both set.
        if ((featureFlags2 & 4) == 0 || (featureFlags2 & 2) == 0) continue;

        positions.put(featureRenderer2.overlayIdentifier, pos);
        labels.put(featureRenderer2.overlayIdentifier, featureRenderer2.label);
        // A duplicate identifier replaces the earlier renderer here and moves to the end of a
        // LinkedHashMap, but positions and labels take its last values either way.
        fallbackMap.put(featureRenderer2.overlayIdentifier, featureRenderer2);
      }
    }

    HashMap resultMap2 = new HashMap();
    HashMap bodyMap2 = new HashMap();
    LinkedHashMap orderedMap2 = new LinkedHashMap();

    Set entrySet2 = fallbackMap.entrySet();
    for (Object entryObj2 : entrySet2) {
      Map.Entry mapEntry2 = (Map.Entry) entryObj2;
      FeaturePlayerOverlayRenderer renderer2 = (FeaturePlayerOverlayRenderer) mapEntry2.getValue();

      // Same split as the flag-on path: deferred renderers go to removalSubject when not ordered,
      // and non-deferred ones need bit 0 and the command extension to go on.
      if (renderer2.deferred) {
        if (!this.ordered) {
          removalSubject.emit(Optional.of(renderer2));
        }
      } else {
        List bodyOverlays2 = buildOverlays(renderer2);
        if (bodyOverlays2 != null) {
          bodyMap2.put(renderer2.overlayIdentifier, bodyOverlays2);
        }
        if ((renderer2.bitField & 1) == 0) {
          continue;
        }

        OverlayMessage cmdMsg3 = renderer2.command;
        if (cmdMsg3 == null) {
          cmdMsg3 = OverlayMessage.DEFAULT_INSTANCE;
        }
        ExtensionHandle cmdDesc3 = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
        if (cmdDesc3.containingDefault != cmdMsg3.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!cmdMsg3.extensions.has(cmdDesc3.descriptor)) {
          continue;
        }
      }

      OverlayViewController playerPresenter2 = (OverlayViewController) resultMap2.get(mapEntry2.getKey());
      // A controller is created here for each entry that goes on; deferred ones are kept out of
      // resultMap2 so they are not in the emitted list.
      if (playerPresenter2 == null) {
        if ((renderer2.bitField & 8) != 0) {
          boolean startHidden = renderer2.startHidden;
        }
        Context ctx2 = this.context;
        String overlayIdCopy2 = (String) mapEntry2.getKey();
        TextOverlayItem item2 = new TextOverlayItem(ctx2);
        item2.label = overlayIdCopy2;
        OverlayViewFactory factory2 = this.overlayFactory;
        int someArg2 = renderer2.zIndex;
        playerPresenter2 = factory2.create(item2);
        if (!renderer2.deferred) {
          resultMap2.put((String) mapEntry2.getKey(), playerPresenter2);
        }
      }

      // Unlike the flag-on path, the command is read and rendered for every entry that reaches
      // here, including deferred ones; an absent command extension renders the descriptor's
      // default value.
      OverlayMessage cmdMsg4 = renderer2.command;
      if (cmdMsg4 == null) {
        cmdMsg4 = OverlayMessage.DEFAULT_INSTANCE;
      }
      ExtensionHandle cmdDesc4 = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
      if (cmdDesc4.containingDefault != cmdMsg4.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet cmdExtSet = cmdMsg4.extensions;
      ExtensionKey cmdField4 = cmdDesc4.descriptor;
      SortedEntryArray cmdFieldSet4 = cmdExtSet.entries;
      ExtensionKey cmdFd4 = cmdField4;
      if (!cmdFieldSet4.immutable && !cmdFieldSet4.sealed) {
        cmdFieldSet4.ensureMutable();
      }
      int cmdIndex4 = cmdFieldSet4.indexOf(cmdFd4);
      Object cmdRaw4 = null;
      if (cmdIndex4 >= 0) {
        cmdRaw4 = ((FieldEntry) cmdFieldSet4.slots[cmdIndex4]).value;
      }
      Object cmdVal4 = cmdRaw4;
      if (cmdRaw4 instanceof LazyExtensionValue) {
        LazyExtensionValue lazyField4 = (LazyExtensionValue) cmdRaw4;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          cmdVal4 = lazyField4.value;
        } catch (InvalidProtocolBufferException e) {
          byte flag4 = lazyField4.bytes.marker;
          cmdVal4 = lazyField4.fallback;
        }
      }
      if (cmdVal4 == null) {
        cmdVal4 = cmdDesc4.defaultValue;
      } else {
        cmdVal4 = cmdDesc4.fromStorage(cmdVal4);
      }
      OverlayCommand cmdObj2 = (OverlayCommand) cmdVal4;
      // As in the flag-on path, bit 0x10 aborts the update with UnsupportedOperationException
      // before any emission.
      if ((renderer2.bitField & 0x10) != 0) {
        boolean animated = renderer2.animated;
        throw new UnsupportedOperationException();
      }
      playerPresenter2.render(cmdObj2);
      // Deferred controllers go into the ordered map when ordered is on, and otherwise are emitted
      // on deferredSubject; non-deferred ones are already in resultMap2.
      if (renderer2.deferred) {
        if (this.ordered) {
          orderedMap2.put((String) mapEntry2.getKey(), new RenderedOverlay(renderer2, playerPresenter2));
          continue;
        }
        deferredSubject.emit(playerPresenter2);
      }
    }

    // The emission matches the flag-on path: isEnabled and isInitial false, updateType 3, and the
    // list copied from the HashMap's values.
    DefaultBuffer stream3 = this.overlaySubject;
    PlayerOverlaysBuilder builder2 = new PlayerOverlaysBuilder();
    builder2.isEnabled = false;
    builder2.isInitial = false;
    builder2.updateType = 3;
    PlayerOverlayList list2 = PlayerOverlayList.copyOf(resultMap2.values());
    if (list2 == null) {
      throw new NullPointerException("Null playerOverlays");
    }
    builder2.playerOverlays = list2;
    stream3.emit(builder2.build());

    // The body map is sent on every fallback update too, even when empty.
    mapSubject.b(bodyMap2);

    // As in the flag-on path, the deferred map is sent only when ordered is on.
    if (this.ordered) {
      deferredMapSubject.b(ImmutableMap.copyOf(orderedMap2));
    }
  }

  // Reloads positions and labels from the offset table.
  public final void restoreState() {
    // Both maps are cleared first, so an identifier missing from the offset table loses any
    // position or label that updates had stored.
    Map posMap = this.positions;
    posMap.clear();
    Map labelMap = this.labels;
    labelMap.clear();

    ImmutableMap offsets = sourceMap.offsets;
    ImmutableMap snapshot = offsets;
    // The offsets map must be an ArrayBackedMap; any other ImmutableMap implementation fails this
    // cast with ClassCastException.
    ArrayBackedMap backing = (ArrayBackedMap) offsets;
    int size = backing.size;
    Object[] table = backing.table;
    // The iterator covers table entries from index 0 up to size, and its position field marks the
    // next entry to read.
    ImmutableIterator iter = new MapEntryIterator(snapshot, table, 0, size).entryIterator();
    while (true) {
      IteratorState state = (IteratorState) iter;
      int pos = state.position;
      int end = state.size;
      // An empty offset table returns at once, leaving both maps empty; the next sortOverlays will
      // then call restoreState again.
      if (pos >= end) {
        return;
      }
      if (pos >= end) {
        throw new NoSuchElementException();
      }
      // The position is advanced before the entry is read, so each entry is read exactly once.
      state.position = pos + 1;
      Map.Entry mapEntry = (Map.Entry) ((ListBackedIterator) iter).items.get(pos);

      // Each value is an EntryPair; its position and label go under the same identifier, so both
      // maps end up with the same keys.
      posMap.put((String) mapEntry.getKey(), ((EntryPair) mapEntry.getValue()).position);
      labelMap.put((String) mapEntry.getKey(), ((EntryPair) mapEntry.getValue()).label);
    }
  }
}
