/*
 * Checks that every file in a group matches its signature before reporting the group usable. load
 * builds a UriFileLoader for the request and rejects groups whose config or descriptor lack the
 * needed flags. For each manifest entry it reads the file on the helper's executor, then verifies
 * it with SignatureCheck on this loader's executor. If the joined checks fail with an exception,
 * FailureHandler2 turns that into FAILURE, while early rejections log event 8 and return FAILURE
 * at once. Each async step runs inside the current trace span, or inside a new root span when none
 * is active.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableMap;

public final class FileGroupLoader implements FileLoader {
    /**
     * Runs the signature checks, the join and the failure handler; file reads run on the
     * UriFileLoader's own executor instead.
     */
    private final ExecutorSource executor;
    /**
     * Supplies the root certificate holder and an Optional that must be non-null.
     */
    private final ProviderPair2 certificateProviders;
    /**
     * Unresolved references used to build a UriFileLoader for each request.
     */
    private final DependencyHolder dependencies;
    public final Provider loggerProvider;

    public FileGroupLoader(ExecutorSource executor,
                           ProviderPair2 certificateProviders,
                           DependencyHolder dependencies,
                           Provider loggerProvider) {
        this.executor = executor;
        this.certificateProviders = certificateProviders;
        this.dependencies = dependencies;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final ListenableFuture load(GroupRequest fileRequest) {
        int mask = 0x100;
        // Requests without flag 0x100 need no check and succeed at once, without reading any file.
        if ((fileRequest.flags & mask) != 0)
        {
            String path = fileRequest.groupName;

            // Get the dependencies
            InjectProvider providerRef = (((DelegatingProvider) dependencies.executorProvider).delegate);
            // The executor reference must be bound before load runs; otherwise
            // IllegalStateException is thrown.
            if (providerRef == null)
            {
                throw new IllegalStateException();
            }

            ExecutorSource executorSource = (ExecutorSource) providerRef.get();
            if (executorSource == null)
            {
                throw new NullPointerException();
            }

            Provider secondProvider = dependencies.componentSetProvider;
            Provider thirdProvider = dependencies.loggerProvider;

            UriFileLoader fileGroupLoaderHelper =
                    new UriFileLoader(fileRequest, executorSource, secondProvider, thirdProvider);

            Supplier fileGroupConfigSupplier = fileGroupLoaderHelper.fileGroupSupplier;
            int mask2 = 2;
            // The group config is read through the helper's supplier; without bit 2 in its flags,
            // the group is rejected before any file is read.
            if ((((FileGroupManifest) fileGroupConfigSupplier.get()).flags & mask2) == 0)
            {
                NetEventLogger2 logger = (NetEventLogger2) this.loggerProvider.get();
                logger.logStringEvent(8, path);
                ResultStatus failure = ResultStatus.FAILURE;
                return Futures.immediateFuture(failure);
            }

            FileGroupDescriptor fileGroupDescriptor =
                    ((FileGroupManifest) fileGroupConfigSupplier.get()).descriptor;

            if (fileGroupDescriptor == null)
            {
                // A missing descriptor falls back to the default instance, whose flags then decide
                // the check below.
                fileGroupDescriptor = FileGroupDescriptor.DEFAULT_INSTANCE;
            }
            // at this point, fileGroupDescriptor is non-null

            int mask3 = 1;
            // Bit 1 of the descriptor flags must be set for the group to be checked; otherwise it
            // fails immediately.
            if ((fileGroupDescriptor.flags & mask3) == 0)
            {
                NetEventLogger2 logger = (NetEventLogger2)loggerProvider.get();
                logger.logStringEvent(8, path);
                ResultStatus failure = ResultStatus.FAILURE;
                return Futures.immediateFuture(failure);
            }

            ProviderPair2 certificates = this.certificateProviders;

            AccountNameProto accountName1 = fileGroupDescriptor.verificationKey;
            if (accountName1 == null)
            {
                // A missing verification key is replaced by the default message, and its
                // serialized bytes are what CertVerifier receives.
                accountName1 = AccountNameDefaults.DEFAULT_INSTANCE;
            }

            Provider firstProvider = certificates.firstProvider;
            ByteString signatureKey = accountName1.toByteString();

            RootCertificateHolder rootCertificateHolder =
                    (RootCertificateHolder) firstProvider.get();

            if (rootCertificateHolder == null) {
                throw new NullPointerException();
            }

            // A null Optional ends load with NullPointerException.
            Optional optional =
                    (Optional)((OptionalHolder2) certificates.secondProvider).value;

            if (optional == null)
            {
                throw new NullPointerException();
            }

            CertVerifier verifier =
                    new CertVerifier(rootCertificateHolder, signatureKey);

            Map map = fileGroupDescriptor.signatures;
            // This is an unmodifiable view, so SignatureCheck cannot change the descriptor's
            // signatures map.
            Map signatures =
                    (Map) DesugarCollections.unmodifiableMap(map);

            Supplier fileManifest = fileGroupLoaderHelper.manifestSupplier;

            List combiningFutureList = new ArrayList();

            // Keys come from the manifest, and each one gets a chained read-and-verify future
            // added to the list before the next key is examined.
            Iterator keys = ((Iterable<String>) ((ImmutableMap) fileManifest.get()).keySet()).iterator();
            while (true) {
                if (!keys.hasNext()) {

                    // Copied into an immutable list, so later changes to the working list cannot
                    // reach the join.
                    ImmutableList immuteList = ImmutableList.copyOf(combiningFutureList);
                    FutureList futureList = new FutureList(true, immuteList);

                    Callable successCallable = new SuccessCallable();

                    Executor executor = this.executor;
                    if (executor == null) {
                        throw new NullPointerException();
                    }

                    long nonce = TaskWrapper.baseTime;
                    ThreadLocal key = TraceRegistry.current;

                    TraceState value = (TraceState) key.get();
                    TraceState currentContext20 = value;

                    TraceSpan currentSpan16 = currentContext20.currentSpan;
                    TraceSpan tracingSpan11 = null;

                    // The current trace span is reused, and a missing or no-op span is replaced by
                    // a new root span; the same pattern precedes each callback below.
                    if (currentSpan16 == null || currentSpan16 == NoopTrace.INSTANCE) {
                        tracingSpan11 = ContextFactory.createRoot(currentContext20);
                    } else {
                        tracingSpan11 = currentSpan16;
                    }

                    CallableFuture tracingCallable = new CallableFuture(tracingSpan11, successCallable);

                    ImmutableList futures = futureList.futures;
                    boolean allMustSucceed = futureList.allMustSucceed;

                    // Joins the per-file futures, with the traced SuccessCallable as the result
                    // step, run on this loader's executor.
                    CombinedFuture combiningFuture =
                            new CombinedFuture(futures, allMustSucceed, executor, tracingCallable);

                    ListenableFutureAdapter listenableFutureDelegate2 = new ListenableFutureAdapter(combiningFuture);

                    FailureHandler2 handler2 =
                            new FailureHandler2(this, path);

                    Object currentContext10Obj = key.get();
                    TraceState currentContext = (TraceState) currentContext10Obj;
                    TraceSpan currentSpan = currentContext.currentSpan;

                    TraceSpan tracingSpan = null;
                    if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                        tracingSpan = ContextFactory.createRoot(currentContext);
                    } else {
                        tracingSpan = currentSpan;
                    }

                    ListenableFuture checkingFuture = listenableFutureDelegate2.delegate;

                    ContextCallable3 catchingFunction =
                            new ContextCallable3(tracingSpan, handler2);

                    Class clazz = Exception.class;

                    // If the join fails with any Exception, FailureHandler2 logs event 8 and the
                    // result becomes FAILURE instead of a failed future.
                    ListenableFuture catchingFuture2 =
                            Futures.catchingAsync(checkingFuture, clazz, catchingFunction, executor);

                    return new ListenableFutureAdapter(catchingFuture2);
                }

                String key = (String) keys.next();
                // A manifest file without a signature rejects the group at once; futures already
                // started for earlier keys keep running, but their results are dropped.
                if (!fileGroupDescriptor.signatures.containsKey(key)) {
                    NetEventLogger2 logger = (NetEventLogger2) loggerProvider.get();
                    logger.logStringEvent(8, path);
                    ResultStatus failure = ResultStatus.FAILURE;
                    return Futures.immediateFuture(failure);
                }

                // Get asset data
                ListenableFuture assetDataFuture = null;
                // Present keys are read asynchronously; the other branch repeats loadFile's
                // not-found logging but returns a failed future instead of throwing.
                if ((((ImmutableMap) fileGroupLoaderHelper.manifestSupplier.get()).containsKey(key)))
                {
                    // create a closure that executes loadFile when invoked
                    Callable callable = () -> {
                        return fileGroupLoaderHelper.loadFile(key);
                    };

                    Executor helperExecutor = fileGroupLoaderHelper.executor;

                    long l2 = TaskWrapper.baseTime;
                    ThreadLocal key11 = TraceRegistry.current;

                    TraceState currentContext11 = (TraceState) key11.get();
                    TraceState currentContext14 = currentContext11;

                    TraceSpan currentSpan18 = currentContext14.currentSpan;
                    TraceSpan tracingSpan13 = null;

                    if (currentSpan18 == null || currentSpan18 == NoopTrace.INSTANCE) {
                        tracingSpan13 = ContextFactory.createRoot(currentContext14);
                    }
                    else {
                        tracingSpan13 = currentSpan18;
                    }

                    CallableFuture callable3 = new CallableFuture(tracingSpan13, callable);

                    FutureTask2 futureTask2 = new FutureTask2(callable3);

                    // The read runs on the helper's executor, not this loader's, and the task
                    // itself serves as the future.
                    helperExecutor.execute(futureTask2);
                    assetDataFuture = futureTask2;
                }
                else
                {
                    NetEventLogger2 logger = (NetEventLogger2) fileGroupLoaderHelper.loggerProvider.get();
                    logger.logStringPairEvent(4, fileGroupLoaderHelper.containerManifest.groupName, key);

                    String contentString3 = "File not found: ";
                    contentString3 = String.valueOf(contentString3).concat(key);
                    String checkContentString3 = contentString3;

                    IOException ioex31 = new IOException(checkContentString3);
                    // An immediately failed future lets the missing file flow through the same
                    // verify-and-catch chain as a read error.
                    assetDataFuture = Futures.immediateFailedFuture(ioex31);
                }

                ListenableFutureAdapter transformPrepFuture =
                        new ListenableFutureAdapter(assetDataFuture);

                // Verifies the read bytes against the signature stored under the same key; a
                // mismatch throws SecurityException and fails this future.
                SignatureCheck functionCheck =
                        new SignatureCheck(verifier, signatures, key);

                Executor executor2 = this.executor;

                long transformContextKey = TaskWrapper.baseTime;
                ThreadLocal checkContextKey = TraceRegistry.current;

                TraceState checkCurrentContext = (TraceState) checkContextKey.get();
                TraceSpan checkCurrentSpan = checkCurrentContext.currentSpan;
                TraceSpan functionTracingSpan = null;
                if (checkCurrentSpan == null || checkCurrentSpan == NoopTrace.INSTANCE) {
                    functionTracingSpan = ContextFactory.createRoot(checkCurrentContext);
                }
                else {
                    functionTracingSpan = checkCurrentSpan;
                }

                ListenableFuture transformPrepListenableFuture = transformPrepFuture.delegate;

                ContextPropagatingCallback contextFunctionCheck =
                        new ContextPropagatingCallback(functionTracingSpan, functionCheck::apply);

                // The check runs only after the read succeeds; a failed read skips it, and the
                // failure passes straight to the join.
                ListenableFuture chainedFuture2 = Futures.transform(transformPrepListenableFuture, contextFunctionCheck, executor2);

                ListenableFutureAdapter listenableFutureAdapter = new ListenableFutureAdapter(chainedFuture2);
                // Each key adds exactly one future, so the join waits on one future per manifest
                // file.
                combiningFutureList.add(listenableFutureAdapter);
            }
        }
        else
        {
            // Also returned as a completed future, so callers handle both paths alike.
            ResultStatus status = ResultStatus.SUCCESS;
            return Futures.immediateFuture(status);
        }
    }
}
