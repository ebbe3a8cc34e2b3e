/*
 * After a Void step, checks a remote experiment flag and, if it holds a true boolean, starts
 * SyncPreauthCookiesContinuation on the auth session's scope and returns its future mapped through
 * WebViewNullMapper. The remote config comes from the config source's cached value or, when none
 * is cached, from its config future via an observer, falling back to the default config. In every
 * other case, including no config source or an absent flag, it returns an already completed null
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class WebViewClearFunction implements AsyncFunction {
    public final WebViewDataStoreManager manager;
    
    public WebViewClearFunction(WebViewDataStoreManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final ListenableFuture apply(Object obj) {
        Void ignored = (Void)obj;
        WebViewDataStoreManager manager = this.manager;
        FlagValues flagValues = manager.configStore;
        if (flagValues.startOffset + 11 >= 0) {
            boolean state = FlagState.defaultState.enabled;
        }
        boolean state2 = FlagState.defaultState.enabled;
        LoadingConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            RemoteConfig config;
            // With no cached config, the config future's result is read through the observer's
            // blockingGet; a null result keeps RemoteConfig.DEFAULT_INSTANCE.
            if (configSource.config == null) {
                bvkf configFuture = configSource.configFuture;
                Object defaultConfig = RemoteConfig.DEFAULT_INSTANCE;
                BlockingObserver resolver = new FirstResultObserver();
                configFuture.e(resolver);
                Object resolved = resolver.blockingGet();
                if (resolved != null) {
                    defaultConfig = resolved;
                }
                RemoteConfig remoteConfig = (RemoteConfig)defaultConfig;
                config = remoteConfig;
            } else {
                config = configSource.config;
            }
            ExperimentConfig experiments = config.experimentConfig_;
            // A config without an experiment section is treated as having no flags, so the lookup
            // below finds nothing.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            long key = 45821810L;
            Map experimentFlags = experiments.flags;
            Object flag = experimentFlags.get(key);
            if (flag == null) {
                flag = null;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag)flag;
            // The flag counts only if present, with valueCase 1 and a boxed value of true; a flag
            // with another value case is rejected before the Boolean cast could fail.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean)experimentFlag.value) {
                AuthCookieStore session = manager.session;
                // session must be an AuthCookieFetcher; the continuation runs in a new context
                // built from the fetcher's scope.
                AuthCookieFetcher fetcher = (AuthCookieFetcher)session;
                SyncPreauthCookiesContinuation continuation = new SyncPreauthCookiesContinuation(fetcher, null);
                LaunchContext context = ScopeBuilder.newContext(fetcher.scope, DefaultStart.empty);
                SettableFuture2 completable = new SettableFuture2(context);
                // The same SettableFuture2 is passed twice to the launcher; its result field
                // supplies the future that is transformed below.
                CoroutineLauncher.start(1, continuation, completable, completable);
                FutureResult futureResult = completable.result;
                WebViewNullMapper nullMapper = new WebViewNullMapper();
                Executor directExecutor = MoreExecutors.directExecutor();
                long callerTag = TaskWrapper.tag;
                ThreadLocal configSupplier = TraceRegistry.current;
                TraceState traceState = (TraceState)configSupplier.get();
                TraceSpan current = traceState.currentSpan;
                TraceSpan root = current;
                if (current == null || root == NoopTrace.INSTANCE) {
                    root = RootTrace.createRoot(traceState);
                }
                ContextPropagatingCallback callback = new ContextPropagatingCallback(root, nullMapper);
                ListenableFuture innerFuture = futureResult.future;
                // WebViewNullMapper runs on the direct executor inside the captured or newly
                // created root span.
                ListenableFuture afterFuture = Futures.transform(futureResult, callback, directExecutor);
                return afterFuture;
            }
        }
        // A completed null future covers every path without the sync, so callers can chain without
        // special cases.
        return Futures.immediateFuture(null);
    }
}
