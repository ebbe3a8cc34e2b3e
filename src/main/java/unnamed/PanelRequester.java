/*
 * Starts a panel fetch for a PanelCommand and routes the outcome to a MessageListener.
 * requestPanel notifies the listener first and then, only when bit 2 of the command's bitField is
 * set, builds a PanelRequest from the command's params, serialized bytes, engagement type and
 * optional extras. The returned future is bound to the lifecycle owner through a LifecycleCallback
 * that wraps a SuccessCallback and an ErrorCallback, both of which can run follow-up commands
 * through the shared clientFactory.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import com.google.common.util.concurrent.Futures;

import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableMap;

public final class PanelRequester {
    /**
     * Public so the success and error callbacks can execute follow-up commands through it.
     */
    public final ClientFactory clientFactory;
    private final Provider connectionProvider;
    private final Executor executor;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Optional holding an ExtrasMapSource whose extras are attached to each request only when
     * present and non-empty.
     */
    private final Optional paramsProvider;

    public PanelRequester(Provider connectionProvider, Executor executor, ClientFactory panel, LifecycleOwner lifecycleOwner, Optional paramsProvider) {
        this.connectionProvider = connectionProvider;
        this.executor = executor;
        this.clientFactory = panel;
        this.lifecycleOwner = lifecycleOwner;
        this.paramsProvider = paramsProvider;
    }

    public final void requestPanel(PanelCommand panelCommand, MessageListener listener, byte[] serializedCommand) {
        // The listener hears of the start even when bit 2 is clear and no fetch follows; a real
        // envelope is passed only when envelopeCase is 1, otherwise the default instance.
        listener.onRequestStarted(panelCommand.envelopeCase == 1 ? (MessageEnvelope) panelCommand.envelope : MessageEnvelope.DEFAULT_INSTANCE);
        if ((panelCommand.bitField & 2) != 0) {
            PanelService panelService = (PanelService) this.connectionProvider.get();
            PanelParams panelParams = panelCommand.params;
            if (panelParams == null) {
                panelParams = PanelParams.DEFAULT_INSTANCE;
            }
            ProtoFetcher context = panelService.dispatcher;
            IdentityProvider identityProvider = panelService.identityProvider;
            PanelRequest request = new PanelRequest("get_panel", context, identityProvider.getIdentity(), panelService.streamingEnabled, 3);
            String pid = panelParams.id;
            String empty = "";
            // A null id becomes the empty string, and the locale is copied only when bit 2 of the
            // params' bitField is set, otherwise the request keeps its default.
            request.paramsId = pid == null ? "" : pid;
            if ((panelParams.bitField & 2) != 0) {
                String locale = panelParams.locale;
                request.paramsLocale = locale != null ? locale : empty;
            }
            request.paramsFlag = panelParams.flag;
            request.data = serializedCommand;
            EngagementTypeEnum engagementTypeEnum = EngagementTypeEnum.forNumber(panelCommand.engagementType);
            // Unknown engagement numbers map to ENGAGEMENT_TYPE_UNKNOWN instead of null.
            request.engagementType = engagementTypeEnum == null ? EngagementTypeEnum.ENGAGEMENT_TYPE_UNKNOWN : engagementTypeEnum;
            Optional optional = this.paramsProvider;
            // Turns the provider into its extras map, then treats a null or empty map as absent,
            // so extras are set only for a non-empty map.
            if (true == optional.isPresent()) {
                optional = Optional.ofNullable(((ExtrasMapSource) optional.get()).getExtras());
            }
            if (true == optional.isPresent() && ((Map) optional.get()).isEmpty()) {
                optional = Optional.empty();
            }
            PanelParamsConsumer consumer = new PanelParamsConsumer(request);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                consumer.request.extras = ImmutableMap.copyOf((Map) obj);
            }

            ListenableFuture future = panelService.fetch(request, this.executor);
            LifecycleOwner owner = this.lifecycleOwner;
            ErrorCallback errorCallback = new ErrorCallback(this, listener, panelCommand);
            SuccessCallback successCallback = new SuccessCallback(this, listener);
            Executor backgroundExecutor = FutureUtils.backgroundExecutor;
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleState initial = LifecycleState.INITIALIZED;
            // Checked only after the fetch has been started, so calling off the main thread throws
            // with the request already in flight.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            LifecycleCallback callback = new LifecycleCallback(initial, lifecycle, successCallback, errorCallback);

            Executor callbackExecutor = FutureUtils.backgroundExecutor;
            DomainPair domains = ExecutionDomain.DOMAINS;
            ExecutionDomain primary = domains.primary;
            ExecutionDomain secondary = domains.secondary;
            long startTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan current = traceState.currentSpan;
            // Reuses the active trace span, or creates a root span when none is active or the
            // current one is the no-op trace.
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
            TracedFutureCallback task = new TracedFutureCallback(trace, callback);
            // The future's result or failure reaches the wrapped LifecycleCallback on the
            // background executor.
            Futures.addCallback(future, task, callbackExecutor);
        }
    }
}
