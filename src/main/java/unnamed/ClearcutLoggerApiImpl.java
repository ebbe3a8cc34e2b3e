/*
 * Resolves compliance data for a log event, then runs a caller's function on the builder and
 * returns its task. resolveComplianceData marks the builder so compliance is requested only once.
 * The future is already done when the call is a repeat or no identifiers apply; otherwise it
 * chains ComplianceFetcher and then ComplianceCallback. A finished, successful future runs the
 * function at once. Any other future is bridged into a task whose continuation,
 * ComplianceResultHandler, applies the function.
 */
package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import com.google.common.base.Function;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ClearcutLoggerApiImpl extends qfz implements LogApi {
    public static final LogBatchDispatcher COMPLIANCE_LOCK;

    static {
        COMPLIANCE_LOCK = new LogBatchDispatcher();
    }

    public ClearcutLoggerApiImpl(Context context) {
        super(context, null, qat.c, qfn.f, createSettingsBuilder().a());
    }

    private static qfx createSettingsBuilder() {
        qfx settingsBuilder = new qfx();
        settingsBuilder.a = new qha();
        return settingsBuilder;
    }

    public static final snn resolveComplianceData(LogEventBuilder logEventBuilder, Function function) {
        ListenableFuture future;
        // A second call on the same builder logs an error and uses an already completed null
        // future instead of fetching again.
        if(logEventBuilder.complianceRequested) {
            Log.e("AbstractLogEventBuilder", "resolveComplianceData should not be invoked more than once per log.");
            future = Futures.immediateFuture(null);
        }
        else {
            logEventBuilder.complianceRequested = true;
            LogValidator validator = logEventBuilder.validator;
            ExperimentConfig experimentConfig = validator.experimentConfig;
            // checkCompliance runs only when the validator has an experiment config whose config
            // is non-null.
            if((experimentConfig == null ? null : experimentConfig.config) != null) {
                logEventBuilder.checkCompliance();
            }
            IdentifierTypeSet identifierTypes = validator.identifierTypes;
            IdentifierTypeSet none = IdentifierTypeSet.NONE;
            // With the NONE identifier set there is nothing to fetch, so the future is done at
            // once.
            if((none instanceof IdentifierTypeSet) && (identifierTypes.types.equals(none.types))) {
                future = Futures.immediateFuture(null);
            }
            else {
                ListenableFuture immediateFuture = Futures.immediateFuture(null);
                ComplianceFetcher complianceFetcher = new ComplianceFetcher(logEventBuilder, immediateFuture);
                Executor directExecutor = MoreExecutors.directExecutor();
                // Both stages use the direct executor, so each runs on the thread that completes
                // the stage before it.
                ListenableFuture fetchFuture = Futures.transformAsync(immediateFuture, complianceFetcher, directExecutor);
                ComplianceCallback complianceCallback = new ComplianceCallback(logEventBuilder);
                ListenableFuture callbackFuture = Futures.transform(fetchFuture, complianceCallback, directExecutor);
                future = callbackFuture;
            }
        }

        // Runs the function right away when the future has already succeeded.
        resolveSynchronously: {
            if(future.isDone() && !future.isCancelled()) {
                try {
                    Uninterruptibles.getUninterruptibly(future);
                }
                catch(ExecutionException | RuntimeException e) {
                    // A failed future leaves the block and takes the task path below instead of
                    // running the function here.
                    break resolveSynchronously;
                }
                return (snn)function.apply(logEventBuilder);
            }
        }

        smq cancellationSource = new smq();
        smp cancellationToken = cancellationSource.a;
        snr taskSource = new snr(cancellationToken);
        FutureToTaskCallback futureCallback = new FutureToTaskCallback(taskSource, future, cancellationSource);
        Executor directExecutor = MoreExecutors.directExecutor();
        Futures.addCallback(future, futureCallback, directExecutor);
        // The continuation gets the task that the future's callback settles and applies function
        // to the builder only if that task succeeded.
        return taskSource.a.b(directExecutor, new ComplianceResultHandler(function, logEventBuilder));
    }
}
