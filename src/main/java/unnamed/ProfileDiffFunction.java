/*
 * Second stage of ProfileStoreManager.deleteProfilesExcept: receives the names fetched by
 * ProfileNamesCallable and deletes every profile not in the excluded list. Each deletion goes
 * through deleteProfile, which submits its own task, and the resulting futures are combined with
 * whenAllSucceed into one future that yields null once all succeed and fails if any fails. Along
 * the way it records event 28 when anything is deleted, and two latency ticks for every non-null
 * input.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProfileDiffFunction implements AsyncFunction {
    
    public final ProfileStoreManager manager;
    public final List excluded;
    public final boolean deleteData;
    
    public ProfileDiffFunction(ProfileStoreManager manager, List excluded, boolean deleteData) {
        this.manager = manager;
        this.excluded = excluded;
        this.deleteData = deleteData;
    }
    
    @Override
    public final ListenableFuture apply(Object inputList) {
        List profileNames = (List) inputList;
        
        // If no profile names provided, return immediate null future
        if (profileNames == null) {
            // ProfileNamesCallable returns null when the store is absent, which ends the chain
            // with a null result and no ticks.
            return Futures.immediateFuture(null);
        }
        
        ProfileStoreManager mgr = this.manager;
        List excludedNames = this.excluded;
        Set excludedSet = new HashSet();
        
        // Collect the non-null excluded names
        Iterator iter = excludedNames.iterator();
        String name;
        while (iter.hasNext()) {
            name = (String) iter.next();
            // Null entries are skipped, and duplicate names collapse into one set entry.
            if (name != null) {
                excludedSet.add(name);
            }
        }
        
        boolean hasProfilesToDelete = false;
        List deleteTasks = new ArrayList();
        
        // Collect profiles that should be deleted
        iter = profileNames.iterator();
        while (iter.hasNext()) {
            String profileName = (String) iter.next();
            // Example: names [a, b, c] with excluded [b, null] give the set {b}, so a and c are
            // deleted and two futures are collected. A repeated name gets one deletion per
            // occurrence, and a null name is never in the set, so it reaches deleteProfile, which
            // returns an immediate null future for it.
            if (!excludedSet.contains(profileName)) {
                // deleteProfile hands each task to the manager's executor as it is called; the
                // list only tracks the futures.
                ListenableFuture deleteTask = mgr.deleteProfile(profileName, this.deleteData);
                deleteTasks.add(deleteTask);
                hasProfilesToDelete = true;
            }
        }
        
        // Log if any profiles are being deleted
        if (hasProfilesToDelete) {
            // Event 28 is logged once per call, not once per profile, under key 27.
            WebViewTraceState traceState = mgr.traceState;
            ClientInfo clientInfo = traceState.clientInfo;
            if (clientInfo != null) {
                Optional optionalClient = traceState.optionalClient;
                LogConsumer logConsumer = new LogConsumer(28, clientInfo);
                optionalClient.isPresent();
                int eventCode = logConsumer.eventCode - 1;
                ClientInfo clientInfoCopy = logConsumer.clientInfo;
                EventLogger eventLogger = (EventLogger) optionalClient.get();
                LogEventKey key = new LogEventKey(eventCode, 32);
                MiniAppEnvelopeBuilder builder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
                MiniAppPayloadBuilder payloadBuilder = (MiniAppPayloadBuilder) MiniAppPayload.DEFAULT_INSTANCE.createBuilder();
                payloadBuilder.copyOnWrite();
                MiniAppPayload payload = (MiniAppPayload) payloadBuilder.instance;
                payload.clientId = clientInfoCopy.clientId;
                payload.bitField |= 2;
                MiniAppPayload builtPayload = (MiniAppPayload) payloadBuilder.build();
                builder.copyOnWrite();
                MiniAppEnvelope envelope = (MiniAppEnvelope) builder.instance;
                builtPayload.getClass();
                envelope.payload = builtPayload;
                envelope.bitField |= 0x200000;
                key.overrideInfo = (MiniAppEnvelope) builder.build();
                eventLogger.logWithCachedToken(key, FlowType.FLOW_TYPE_WEB_VIEW);
            }
        }
        
        // Record deletion ticks
        WebViewTraceState traceState = mgr.traceState;
        // Both ticks are logged whenever a latency logger is present, even when nothing was
        // deleted.
        TickConsumer workerTicker = new TickConsumer("ds_dc");
        Optional latencyLoggerOpt = traceState.latencyLogger;
        if (true == latencyLoggerOpt.isPresent()) {
            Object logger = latencyLoggerOpt.get();
            String tick = workerTicker.tick;
            ((LatencyActionLogger) logger).logTick(tick);
        }
        
        TickConsumer dsTick = new TickConsumer("ds_dels");
        if (true == latencyLoggerOpt.isPresent()) {
            Object logger = latencyLoggerOpt.get();
            String tick = dsTick.tick;
            ((LatencyActionLogger) logger).logTick(tick);
        }
        
        // Passing true selects whenAllSucceed below; the list is a copy of the collected futures.
        FutureList futureList = new FutureList(true, ListUtils.copyOf(deleteTasks));
        NullCallable callable = new NullCallable();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        long timeoutNanos = TaskWrapper.DEFAULT;
        TraceState traceState1 = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState1.currentSpan;
        TraceSpan span;
        // The combiner runs under the current trace span, or under a new root span when there is
        // none or it is the no-op span.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(traceState1);
        } else {
            span = currentSpan;
        }
        CallableFuture callableFuture = new CallableFuture(span, callable);
        List futures = futureList.futures;
        boolean allMustSucceed = futureList.allMustSucceed;
        // With NullCallable as the combiner on the direct executor, the returned future's value is
        // null; a failed deletion makes it fail instead.
        ListenableFuture combined = (allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures)).call(callableFuture, executor);
        return combined;
    }
}
