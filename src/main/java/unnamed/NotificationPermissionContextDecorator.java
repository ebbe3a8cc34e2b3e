/*
 * Adds the device's notification permission state to InnerTube request contexts when the
 * InnertubeConfig's client settings enable it. decorateAsync combines the config store's loading
 * future with the PlaceholderConfig from mdcProvider. It hands them, together with a traced
 * NotificationPermissionContextCallable and the given executor, to a CallableCombinedFuture.
 * createContext, decorate and decorateContext instead read the config in place, awaiting the
 * config stream when nothing is loaded, and merge the permission info into the builder's existing
 * client info.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class NotificationPermissionContextDecorator implements ContextDecorator {
    /**
     * Queried for a PlaceholderConfig each time decorateAsync runs and each time decorateContext
     * finds reporting enabled.
     */
    private final Provider mdcProvider;
    public final Context context;
    /**
     * Also read by NotificationPermissionContextCallable through its handler field.
     */
    public final LoadingConfigSource configHolder;

    public NotificationPermissionContextDecorator(Provider provider, Context context, LoadingConfigSource configStore) {
        this.mdcProvider = provider;
        this.context = context;
        this.configHolder = configStore;
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.NOTIFICATIONS_PERMISSIONS_REQUEST;
    }

    /**
     * Request and response stages report the same value.
     */
    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.NOTIFICATIONS_PERMISSIONS_REQUEST;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        // Fetched eagerly and wrapped in an immediate future, so it becomes the second element of
        // the combined list.
        PlaceholderConfig placeholderConfig = (PlaceholderConfig)this.mdcProvider.get();
        LoadingConfigSource configStore = this.configHolder;
        ListenableFuture[] futures = new ListenableFuture[2];
        ListenableFuture configFuture = configStore.loadingFuture;
        // The cast requires the loading future to be a DelegatingFuture. A state value that is
        // non-null and not a FailureValue counts as a successful completion.
        SettableFutureState state = ((DelegatingFuture) configFuture).state;
        Object value = state.value;
        // A config future that is not yet successfully done is wrapped before it is combined.
        if (!(value != null & !(value instanceof FailureValue))) {
            NonCancellingFuture wrapped = new NonCancellingFuture(configFuture);
            state.addListener(wrapped, MoreExecutors.directExecutor());
            configFuture = wrapped;
        }
        futures[0] = configFuture;
        futures[1] = Futures.immediateFuture(placeholderConfig);
        // The array is cloned before checking, and a null slot i throws NullPointerException with
        // message "at index i". For example, an empty slot 1 gives "at index 1".
        Object[] elements = (Object[]) futures.clone();
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                String message = StringConcat.concatIntAfter(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        // The array always has 2 elements here, so the copyOf branch is taken.
        ImmutableList futureList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(elements, length));
        // false is passed as allMustSucceed, which is read back when the combined future is built.
        CombinerBuilder combiner = new CombinerBuilder(false, futureList);
        NotificationPermissionContextCallable callable = new NotificationPermissionContextCallable(this);
        long baseline = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // The callable runs under the current trace span. A new root span is created when no span
        // is active or only the no-op trace is current.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        CallableFuture tracedCallable = new CallableFuture(span, callable);
        ImmutableList combinedFutures = combiner.futures;
        boolean allMustSucceed = combiner.allMustSucceed;
        return new CallableCombinedFuture(combinedFutures, allMustSucceed, executor, tracedCallable);
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey requestContextKey) {
        // Starts from the default context, so the result stays default unless decorateContext
        // finds reporting enabled.
        InnerTubeContextBuilder innerTubeContextBuilder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        this.decorateContext(innerTubeContextBuilder);
        return (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
    }

    @Override
    public final EnumSet getRequestTypes() {
        return EnumSet.of(ExecutorType.BINDER, ExecutorType.BLOCKING_GET);
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder contextBuilder) {
        LoadingConfigSource configStore = this.configHolder;
        InnertubeConfig config;
        // When no config is loaded, the FirstValueObserver's awaitValue result is used, falling
        // back to the default InnertubeConfig when it is null.
        if (configStore.config == null) {
            bvkf configStream = configStore.configFuture;
            Object defaultConfig = InnertubeConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            // Errors are handled as in NotificationPermissionContextCallable: a
            // NullPointerException passes through, while other non-fatal errors go to
            // ErrorReporter6.onError and are rethrown inside a NullPointerException.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.blockingSubscribeHook;
                configStream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
            Object value = observer.awaitValue();
            config = (InnertubeConfig) (value != null ? value : defaultConfig);
        } else {
            config = configStore.config;
        }
        ClientSettings clientSettings = config.clientSettings;
        if ((clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).reportNotificationPermission) {
            PlaceholderConfig placeholderConfig = (PlaceholderConfig)this.mdcProvider.get();
            NotificationPermissionInfoBuilder permissionBuilder = (NotificationPermissionInfoBuilder) NotificationPermissionInfo.DEFAULT_INSTANCE.createBuilder();
            // 2 means enabled and 3 means disabled, stored minus one as 1 or 2, with presence bit
            // 1 set.
            int deviceSetting = NotificationManagerCompat.from(this.context).areNotificationsEnabled() ? 2 : 3;
            permissionBuilder.copyOnWrite();
            NotificationPermissionInfo permissionInfo = (NotificationPermissionInfo) permissionBuilder.instance;
            permissionInfo.permissionState = deviceSetting - 1;
            permissionInfo.presenceBits |= 1;
            // Unlike the callable, this merges into whatever client info the builder already holds
            // instead of starting from a new one, so earlier decorators' fields survive.
            ClientInfoMessage currentClientInfo = ((InnertubeContext$InnerTubeContext) contextBuilder.instance).c;
            ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) (currentClientInfo == null ? InnertubeContext$ClientInfo.getDefaultInstance() : currentClientInfo).toBuilder();
            clientInfoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
            NotificationPermissionInfo builtPermissionInfo = (NotificationPermissionInfo) permissionBuilder.build();
            builtPermissionInfo.getClass();
            clientInfo.S = builtPermissionInfo;
            clientInfo.d |= 0x100000;
            // copyOnWrite runs before the builder's message is changed, so contexts built earlier
            // from this builder are left as they were.
            contextBuilder.copyOnWrite();
            InnertubeContext$InnerTubeContext contextInstance = (InnertubeContext$InnerTubeContext) contextBuilder.instance;
            InnertubeContext$ClientInfo builtClientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
            builtClientInfo.getClass();
            contextInstance.c = builtClientInfo;
            contextInstance.b |= 1;
        }
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void decorate(InnerTubeContextBuilder contextBuilder, String string) {
        this.decorateContext(contextBuilder);
    }
}
