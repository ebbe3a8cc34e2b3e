/*
 * Receives component updates, materializes the component's current state and pushes either the
 * resulting ComponentUpdate or an error into an emitter. When debugging is enabled, each update is
 * bracketed by timeline events sent through the DebuggerClient from debuggerClientProvider. A
 * DebugEvent carrying the session and template name goes before materializing, and a DebuggerState
 * goes after, with a model snapshot when one was produced. callbacks.onDestroy runs first, and
 * reportTimelineEvent, which calls callbacks.onPause, runs afterwards on both normal and thrown
 * exits. materializationCount, guarded by this object's lock, keeps emitted updates in increasing
 * materialization order.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Timestamp;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/**
 * Handles the result of {@link Component#materializeWithResult}. Materializes and sends the result
 * to the {@link bvkg}.
 */
final class MaterializingObserver extends ComponentObserver {

  public final Callbacks callbacks;

  public final Component component;

  public final ConversionContext conversionContext;

  public final bvkg emitter;

  public final ComponentDebuggerInfo debuggerInfo;

  public final CapabilityFlags capabilityFlags;

  public final Provider debuggerClientProvider;

  public final String templateName;

  public final ComponentContext runtimeContext;

  /**
   * When false, every update ends in the legacy-format error and nothing is emitted.
   */
  public final boolean shouldMaterialize;

  public final DefaultOptionsHolder2 uidConverter;

  /**
   * Highest materialization number emitted so far; it is read and written only inside synchronized
   * (this) in componentDidUpdate.
   */
  int materializationCount = 0;

  public MaterializingObserver(
      Callbacks callbacks,
      Component component,
      ConversionContext conversionContext,
      bvkg emitter,
      ComponentDebuggerInfo debuggerInfo,
      CapabilityFlags capabilityFlags,
      Provider debuggerClientProvider,
      boolean shouldMaterialize,
      String templateName,
      DefaultOptionsHolder2 uidConverter,
      ComponentContext runtimeContext) {
    this.callbacks = callbacks;
    this.component = component;
    this.conversionContext = conversionContext;
    this.emitter = emitter;
    this.debuggerInfo = debuggerInfo;
    this.capabilityFlags = capabilityFlags;
    this.debuggerClientProvider = debuggerClientProvider;
    this.shouldMaterialize = shouldMaterialize;
    this.templateName = templateName;
    this.uidConverter = uidConverter;
    this.runtimeContext = runtimeContext;
  }

  @Override
  public final Status componentDidUpdate(Component component) {

    // Stays null unless the debugger capability is on; a null session turns off all timeline
    // reporting below and in reportTimelineEvent.
    DebuggerSessionId sessionId;

    if (capabilityFlags.isDebuggerEnabled()) {
      InjectProvider delegate = ((DelegatingProvider) debuggerClientProvider).delegate;
      // A provider with no delegate is a hard failure only when debugging is enabled; with
      // debugging off the provider is never read.
      if (delegate == null) {
        throw new IllegalStateException();
      }
      sessionId = DebugUtils.createDebuggerEvent((DebuggerClient) delegate.get(), conversionContext);
    } else {
      sessionId = null;
    }

    String traceEventName = "templateResolve:" + templateName;
    if (traceEventName.length() > 127) {
      traceEventName.substring(0, 127);
    }

    // These start empty so the timeline report and the emit step below can tell a failed
    // materialization from a successful one.
    ItemModel model = null;
    ComponentUpdate update = null;
    int materializationNumber = 0;
    Status responseStatus;

    try {
      // Called before any work; the matching callbacks.onPause in reportTimelineEvent runs whether
      // this block returns or throws.
      callbacks.onDestroy();

      if (sessionId != null) {
        DebugEventBuilder debugEventBuilder =
            (DebugEventBuilder) DebugEvent.DEFAULT_INSTANCE.createBuilder();
        debugEventBuilder.copyOnWrite();
        DebugEvent debugEvent = (DebugEvent) debugEventBuilder.instance;
        debugEvent.sessionId = sessionId;
        debugEvent.bits |= 1;
        debugEventBuilder.copyOnWrite();
        debugEvent = (DebugEvent) debugEventBuilder.instance;
        // getClass() acts as a null check: a null templateName throws NullPointerException before
        // the field is written.
        templateName.getClass();
        debugEvent.bits |= 2;
        debugEvent.templateName = templateName;
        DebugEvent event = (DebugEvent) debugEventBuilder.build();

        InjectProvider delegate = ((DelegatingProvider) debuggerClientProvider).delegate;
        if (delegate == null) {
          throw new IllegalStateException();
        }
        DebuggerClient debuggerClient = (DebuggerClient) delegate.get();
        TimelineEventBuilder timelineEventBuilder =
            (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
        ExtensionRegistryLite registry = DebugUtils.debuggerRegistry;
        long currentTimeMillis = System.currentTimeMillis();
        // Splits wall-clock milliseconds into a Timestamp. For 1234567 ms, seconds = 1234 and
        // nanos = 567 * 1000000 = 567000000, which always stays below one second.
        long seconds = currentTimeMillis / 1000L;
        int millis = (int) (currentTimeMillis % 1000L);
        Timestamp.Builder timestampBuilder =
            (Timestamp.Builder) Timestamp.getDefaultInstance().createBuilder();
        timestampBuilder.setSeconds(seconds);
        timestampBuilder.setNanos(millis * 1000000);
        Timestamp timestamp = (Timestamp) timestampBuilder.build();
        timelineEventBuilder.copyOnWrite();
        TimelineEvent timelineEvent = (TimelineEvent) timelineEventBuilder.instance;
        timestamp.getClass();
        timelineEvent.timestamp = timestamp;
        timelineEvent.bits |= 1;
        timelineEventBuilder.copyOnWrite();
        timelineEvent = (TimelineEvent) timelineEventBuilder.instance;
        event.getClass();
        timelineEvent.event = event;
        // eventCase 2 tags the TimelineEvent's payload as the DebugEvent; reportTimelineEvent uses
        // 3 for a DebuggerState.
        timelineEvent.eventCase = 2;
        debuggerClient.sendTimelineEvent(
            ((TimelineEvent) timelineEventBuilder.build()).toByteArray());
      }

      if (shouldMaterialize) {
        // The returned StatusOr carries either a value or a status; the failure branch keeps that
        // status as the exception's cause.
        StatusOr maybeMaterialization = this.component.materializeWithResult(true);
        if (!maybeMaterialization.hasValue) {
          CacheIntegrityException error =
              new CacheIntegrityException(
                  "Error materializing SharedComponentType: " + maybeMaterialization.status,
                  maybeMaterialization.status.asException());
          bvkg emitter = this.emitter;
          // The error reaches the subscriber only while the emitter is not disposed. The finally
          // block disposes it even if onError throws, so later signals to this emitter are skipped
          // by the same DISPOSED check.
          if (((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
            try {
              ((DisposableRef) emitter).downstream.onError(error);
            } finally {
              DisposableHelper.dispose((AtomicReference) emitter);
            }
          }
          // The error is also returned as this callback's gRPC Status, so the caller sees the
          // failure as well as the subscriber.
          responseStatus = Status.fromThrowable(error);
        } else {
          MaterializationResult materialization =
              (MaterializationResult) maybeMaterialization.value;
          // A missing or zero-size result is handled exactly like a failed materialization.
          if (materialization == null || materialization.size() == 0L) {
            CacheIntegrityException error =
                new CacheIntegrityException(
                    "Error materializing SharedComponentType: No FBS result.");
            bvkg emitter = this.emitter;
            if (((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
              try {
                ((DisposableRef) emitter).downstream.onError(error);
              } finally {
                DisposableHelper.dispose((AtomicReference) emitter);
              }
            }
            responseStatus = Status.fromThrowable(error);
          } else {
            materializationNumber = materialization.materializationNumber();
            DefaultOptionsHolder2 uidConverter = this.uidConverter;
            model = uidConverter.convert(materialization);

            // Update debugger info for shared state
            ComponentDebuggerInfo debuggerInfo = this.debuggerInfo;
            // The shared-state snapshot is stored under debuggerInfo.lock so readers of
            // latestSnapshot never see a half-written value; a null snapshot leaves the previous
            // one in place.
            if (capabilityFlags.isSharedStateEnabled() && debuggerInfo != null) {
              byte[] latestModel = this.component.debugLatestModel();
              ModelSnapshot latestFrame =
                  DebugUtils.buildDebuggerInfo(
                      model,
                      latestModel == null
                          ? ModelBuffer.EMPTY
                          : new ModelBuffer(ByteBuffer.wrap(latestModel)),
                      this.component.latestSubscriptionConfig(),
                      debuggerInfo.debuggerId,
                      uidConverter);
              if (latestFrame != null) {
                synchronized (debuggerInfo.lock) {
                  debuggerInfo.latestSnapshot = latestFrame;
                }
              }
            }

            update = new ComponentUpdate(model, materialization, debuggerInfo, null);
            responseStatus = Status.OK;
          }
        }
      } else {
        // With shouldMaterialize off there is no other path, so the emitter is always failed and
        // disposed here.
        CacheIntegrityException error =
            new CacheIntegrityException(
                "Error materializing SharedComponentType: Legacy flatbuffer"
                    + " materialization is no longer supported.");
        bvkg emitter = this.emitter;
        if (((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
          try {
            ((DisposableRef) emitter).downstream.onError(error);
          } finally {
            DisposableHelper.dispose((AtomicReference) emitter);
          }
        }
        responseStatus = Status.fromThrowable(error);
      }
    } catch (Throwable t) {
      // Reporting runs before the rethrow so onPause and the closing debugger event still follow
      // onDestroy.
      reportTimelineEvent(callbacks, sessionId, this.component, model, conversionContext);
      throw t;
    }
    reportTimelineEvent(callbacks, sessionId, this.component, model, conversionContext);

    if (update != null) {
      synchronized (this) {
        // Repeated or out-of-order updates are dropped. With materializationCount at 5, number 6
        // is emitted and becomes the new count, while a later 6 or 4 is ignored. The check, the
        // counter update and onNext share one lock, so two concurrent calls cannot both emit the
        // same number.
        if (materializationNumber > materializationCount) {
          materializationCount = materializationNumber;
          runtimeContext.materializations.incrementAndGet();
          bvkg emitter = this.emitter;
          // The counters still advance when an already disposed emitter drops the update.
          if (((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
            ((DisposableRef) emitter).downstream.onNext(update);
          }
        }
      }
    }
    return responseStatus;
  }

  /**
   * Always calls callbacks.onPause. With a debugger session it also sends a DebuggerState timeline
   * event holding the session id, plus the snapshot when model is non-null and one can be built.
   * That snapshot is keyed by the ConversionContextImpl's elements rather than
   * debuggerInfo.debuggerId, so conversionContext must be a ConversionContextImpl whenever both a
   * session and a model exist.
   */
  public final void reportTimelineEvent(
      Callbacks callbacks,
      DebuggerSessionId sessionId,
      Component component,
      ItemModel model,
      ConversionContext conversionContext) {
    callbacks.onPause();
    if (sessionId != null) {
      DebuggerStateBuilder debuggerStateBuilder =
          (DebuggerStateBuilder) DebuggerState.DEFAULT_INSTANCE.createBuilder();
      debuggerStateBuilder.copyOnWrite();
      DebuggerState debuggerState = (DebuggerState) debuggerStateBuilder.instance;
      debuggerState.sessionId = sessionId;
      debuggerState.bits |= 1;
      if (model != null) {
        byte[] debuggerFlatBuffer = component.debugLatestModel();
        ModelSnapshot snapshot =
            DebugUtils.buildDebuggerInfo(
                model,
                debuggerFlatBuffer == null
                    ? ModelBuffer.EMPTY
                    : new ModelBuffer(ByteBuffer.wrap(debuggerFlatBuffer)),
                component.latestSubscriptionConfig(),
                ((ConversionContextImpl) conversionContext).elements,
                uidConverter);
        if (snapshot != null) {
          debuggerStateBuilder.copyOnWrite();
          debuggerState = (DebuggerState) debuggerStateBuilder.instance;
          debuggerState.snapshot = snapshot;
          debuggerState.bits |= 2;
        }
      }
      InjectProvider delegate = ((DelegatingProvider) debuggerClientProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      DebuggerClient debuggerClient = (DebuggerClient) delegate.get();
      TimelineEventBuilder timelineEventBuilder =
          (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
      ExtensionRegistryLite registry = DebugUtils.debuggerRegistry;
      long currentTimeMillis = System.currentTimeMillis();
      long seconds = currentTimeMillis / 1000L;
      // Same millisecond split as in componentDidUpdate; the int cast comes before multiplying,
      // and the largest product, 999 * 1000000, fits in an int.
      long millis = currentTimeMillis % 1000L;
      Timestamp.Builder timestampBuilder =
          (Timestamp.Builder) Timestamp.getDefaultInstance().createBuilder();
      timestampBuilder.setSeconds(seconds);
      timestampBuilder.setNanos((int) millis * 1000000);
      Timestamp timestamp = (Timestamp) timestampBuilder.build();
      timelineEventBuilder.copyOnWrite();
      TimelineEvent timelineEvent = (TimelineEvent) timelineEventBuilder.instance;
      timestamp.getClass();
      timelineEvent.timestamp = timestamp;
      timelineEvent.bits |= 1;
      timelineEventBuilder.copyOnWrite();
      timelineEvent = (TimelineEvent) timelineEventBuilder.instance;
      DebuggerState state = (DebuggerState) debuggerStateBuilder.build();
      state.getClass();
      timelineEvent.event = state;
      // eventCase 3 tags the payload as the DebuggerState.
      timelineEvent.eventCase = 3;
      debuggerClient.sendTimelineEvent(
          ((TimelineEvent) timelineEventBuilder.build()).toByteArray());
    }
  }
}
