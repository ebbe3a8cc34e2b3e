/*
 * Sets up a native performance logger and turns the spans it flushes into span events stored under
 * a session this reporter opens at construction. The constructor loads the native library,
 * completes the ready future, creates the logger, and when enabled creates a single-thread
 * scheduler that runs SpanFlushTask every 30 seconds unless flushing is left to manual calls.
 * reportSpans maps each flushed span's type to a name, checks the filter, copies the event info
 * into a details builder and writes one event per span.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JsPerformanceEventInfo;
import com.google.android.libraries.elements.interfaces.PerformanceEventInfo;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.elements.interfaces.PerformanceSpan;
import com.google.common.util.concurrent.SettableFuture;

import io.grpc.Status;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Records spans flushed from the performance logger into its own session. */
public final class PerformanceSpanReporter {
  private final String sessionId;
  public final PerformanceLogger performanceLogger;
  private final SessionStore idStore;
  private final SpanFilter spanFilter;
  /**
   * Created only when enabled; stays null otherwise.
   */
  private volatile ScheduledExecutorService flushExecutor;

  public PerformanceSpanReporter(boolean enabled, SessionStore idStore, boolean waitForManualFlush, SpanFilter spanFilter) {
    this.idStore = idStore;
    this.sessionId = idStore.newSessionId();
    this.spanFilter = spanFilter;
    // The session is begun before the logger exists, so any span flushed later has an open session
    // to land in.
    idStore.beginSession(sessionId);

    LoggerCallback fetcher = new LoggerCallback(enabled, this);
    SettableFuture futureHolder = ControllerReadyState.readyFuture;
    // The native library is loaded before the ready future completes and before the logger is
    // created below.
    NativeLibraries.load(NativeLibraries.loader, "elements");
    ControllerReadyState.readyFuture.set(null);

    this.performanceLogger = PerformanceLogger.create(fetcher, waitForManualFlush);

    if (enabled) {
      this.flushExecutor = Executors.newSingleThreadScheduledExecutor();
      if (!waitForManualFlush) {
        // First run 30 s after construction, then every 30 s; each run drains the logger into
        // reportSpans.
        flushExecutor.scheduleAtFixedRate(
            new SpanFlushTask(this), 30, 30, TimeUnit.SECONDS);
      }
    }
  }

  public final void reportSpans(List spanEvents) {
    for (PerformanceSpan event : (List<PerformanceSpan>) spanEvents) {
      String spanName = PerformanceLogger.nameForPerformanceSpanType(event.getType());
      // Spans are kept by default; only the WASM template loading type is checked against the
      // filter, and a null filter keeps every span.
      boolean align = true;

      SpanFilter filter = spanFilter;
      if (filter != null) {
        SpanType wasmSpanType = SpanType.WASM_TEMPLATE_LOADING;
        if (spanName.equals(wasmSpanType.spanName)) {
          align = filter.isEnabled(wasmSpanType);
        }
      }

      if (align) {
        SpanDetailsBuilder builder = new SpanDetailsBuilder();
        builder.materializationCount = 1;
        builder.presence = 1;
        builder.threadInfo = new ThreadInfo(event.getIsMainThread(), event.getBeginThreadIdentifier());

        if (event.getInfo() != null) {
           PerformanceEventInfo eventInfo = event.getInfo();
           if (eventInfo.getNodeIdentifier() != null) {
             builder.nodeIdentifier = eventInfo.getNodeIdentifier();
           }

           // An explicit count replaces the default of 1 set above.
           Integer materializationCount = eventInfo.getMaterializationCount();
           if (materializationCount != null) {
             builder.materializationCount = materializationCount;
             builder.presence = 1;
           }

           if (eventInfo.getCommandExtensionId() != null) {
             builder.commandExtensionId = eventInfo.getCommandExtensionId().intValue();
           }

           // Template URIs are set only when event info exists: a URI gives a one-element set, no
           // URI the empty set.
           if (eventInfo.getTemplateUri() != null) {
              String templateUri = eventInfo.getTemplateUri();
              builder.templateUris = new SingletonValueSet(templateUri);
           } else {
              ArrayValueSet templateUris = ArrayValueSet.EMPTY;
              if (templateUris == null) {
                throw new NullPointerException("Null templateUris");
              }
              builder.templateUris = templateUris;
           }

           JsPerformanceEventInfo jsInfo = eventInfo.getJsPerformanceEventInfo();
           if (jsInfo != null) {
             // The numeric code is mapped through gRPC Status, with the message attached as its
             // description.
             builder.jsStatus = Status.fromCodeValue(jsInfo.getStatusCode()).withDescription(jsInfo.getStatusMessage());
             builder.moduleIdentifier = jsInfo.getModuleIdentifier();
             builder.functionName = jsInfo.getFunctionName();
             builder.synchronous = jsInfo.getIsSynchronous();
             Integer bindingExtensionId = jsInfo.getBindingExtensionId();
             if (bindingExtensionId != null) {
               builder.bindingExtensionId = bindingExtensionId;
             }
           }
        }

        // Duration stays null unless both ends exist; begin 100 and end 250 give 150.
        Long duration = null;
        if (event.getBegin() != null && event.getEnd() != null) {
          duration = event.getEnd() - event.getBegin();
        }

        SpanEventBuilder vptEvent = new SpanEventBuilder();
        if (spanName == null) {
          throw new NullPointerException("Null name");
        }
        vptEvent.name = spanName;
        vptEvent.parentNonce = event.getParentNonce();
        vptEvent.begin = event.getBegin();
        vptEvent.end = event.getEnd();
        vptEvent.duration = duration;
        vptEvent.details = builder.build();

        // Each accepted span is stored separately under this reporter's own session.
        idStore.putSpan(sessionId, vptEvent.build());
      }
    }
  }
}
