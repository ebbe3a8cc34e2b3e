/*
 * Builds the engagement attestation payload from the shared AttestationManager's token and state,
 * and returns it as a ListenableFuture. loadChallenge is the entry point. It answers at once with
 * a disabled status, or fetches a new challenge and continues with ChallengeCallable once the
 * backoff time has passed, or goes straight to createAttestation. createAttestation copies the
 * token into the payload and chooses the rest by the manager's state: a fixed status code for most
 * states, and for state 3 either an asynchronous DroidGuard task or an inline signed key
 * attestation. The builder is passed to DroidGuardCallable so that task completes the same
 * payload.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class AttestationPayloadProvider implements AttestationProvider {
    /**
     * Runs the DroidGuard task in createAttestation and the continuation after a challenge fetch
     * in loadChallenge.
     */
    private final Executor executor;

    /**
     * Only its suspended flag is read; a suspended clock lets loadChallenge go on even when
     * attestation is disabled.
     */
    private final SuspendableClock clock;

    /**
     * Supplies the token, state code, backoffMillis and config read here; ChallengeResponseHandler
     * writes these same AttestationManager fields.
     */
    public final AttestationManager state;

    /**
     * One per provider; it caches the generated key pair, so later calls reuse it.
     */
    private final KeyAttestationManager keyManager;

    public AttestationPayloadProvider(AttestationManager state, SuspendableClock clock, Executor executor) {
        this.state = state;
        this.clock = clock;
        this.executor = executor;
        this.keyManager = new KeyAttestationManager();
    }

    /**
     * Each direct write to builder.instance is preceded by copyOnWrite, as protobuf-lite builders
     * require, so an already built message is never changed. The local state shadows the field of
     * the same name and holds the manager's integer code. States with no case below, such as 6,
     * leave only the token in the payload.
     */
    public final ListenableFuture createAttestation(AttestationType type, Map params, int policy) {
        final EngagementPayloadBuilder payloadBuilder = EngagementPayload.DEFAULT_INSTANCE.createBuilder();
        final String token = state.token;
        int state = this.state.state;

        // An empty token leaves has-bit 1 unset, so the payload carries no token field.
        if (!token.isEmpty()) {
            payloadBuilder.copyOnWrite();
            EngagementPayload payload = payloadBuilder.instance;
            if (token == null) throw null;
            payload.bitField0_ = 1 | payload.bitField0_;
            payload.token_ = token;
        }

        // Status codes go into statusCode_ with has-bit 0x10; state 0 throws instead of producing
        // a payload.
        switch (state) {
            case 0:
                throw new NullPointerException();
            // Mapping: states 1 and 2 give status 8, 4 gives 7, 5 gives 5 and 7 gives 6.
            case 1:
            case 2:
                payloadBuilder.copyOnWrite();
                EngagementPayload payload8 = payloadBuilder.instance;
                payload8.statusCode_ = 8;
                payload8.bitField0_ |= 0x10;
                break;
            case 3:
                // For DroidGuard tokens the request map holds the token under "c" and the
                // attestation type name under "e"; putAll runs last, so caller params with the
                // same keys replace them.
                if (AttestationUtils.usesDroidGuard(token)) {
                    Map attestationParams = new HashMap();
                    attestationParams.put("c", token);
                    attestationParams.put("e", type.name());
                    attestationParams.putAll(params);
                    DroidGuardCallable callable = new DroidGuardCallable(this, token, policy, attestationParams, payloadBuilder);
                    // The task runs under the current trace span, or under a new root span when
                    // none is active or the active one is the no-op span, so work on the executor
                    // thread stays traced.
                    TraceState context = (TraceState) TraceRegistry.current.get();
                    TraceSpan parentSpan = context.currentSpan;

                    if (parentSpan == null || parentSpan == NoopTrace.INSTANCE) {
                        parentSpan = RootTrace.createRoot(context);
                    }

                    CallableFuture tracedCallable = new CallableFuture(parentSpan, callable);
                    Executor executor = this.executor;
                    // This return skips the build at the end of the method; the future's value is
                    // whatever DroidGuardCallable returns on the executor thread.
                    ListenableFutureTask future = ListenableFutureTask.create(tracedCallable);
                    executor.execute(future);
                    return future;
                }

                // The token is read as a URI query string by prefixing "?"; for example the token
                // "c9a=1&x=2" yields parameter c9a with value "1".
                Uri parse = Uri.parse("?".concat(String.valueOf(token)));
                UriBuilder builder;
                QueryParam c9a = (QueryParam) (builder = new UriBuilder(parse)).parameters.get("c9a");
                String str = null;

                // Key attestation runs only when c9a is present and exactly "1"; any other value,
                // or no c9a, leaves the payload with just the token.
                if ((c9a != null ? (str = c9a.value) : str) != null) {
                    QueryParam c9a2 = (QueryParam) builder.parameters.get("c9a");
                    String str2 = null;
                    if ((c9a2 != null ? (str2 = c9a2.value) : str2) == null) throw null;

                    if (str2.equals("1")) {
                        // Status 12 when no key pair can be generated; a failed generation is not
                        // cached, so the next call tries again.
                        if (keyManager.getOrCreateKeyPair() == null) {
                            payloadBuilder.copyOnWrite();
                            EngagementPayload payload9 = payloadBuilder.instance;
                            payload9.statusCode_ = 12;
                            payload9.bitField0_ |= 0x10;
                        } else {
                            // A missing or empty "cpn" caller param gives status 13 before any
                            // signing.
                            if (!params.containsKey("cpn")) {
                                payloadBuilder.copyOnWrite();
                                EngagementPayload payload10 = payloadBuilder.instance;
                                payload10.statusCode_ = 13;
                                payload10.bitField0_ |= 0x10;
                            } else {
                                String str3 = (String) params.get("cpn");
                                if (str3 == null || str3.isEmpty()) {
                                    payloadBuilder.copyOnWrite();
                                    EngagementPayload payload11 = payloadBuilder.instance;
                                    payload11.statusCode_ = 13;
                                    payload11.bitField0_ |= 0x10;
                                } else {
                                    // The signed bytes are the token, a comma, then cpn, in the
                                    // platform default charset; for token "c9a=1" and cpn "abc"
                                    // that is "c9a=1,abc". signWithKey reads the key store alias
                                    // directly, not the cached KeyPair.
                                    ByteString signature = KeyAttestationManager.signWithKey(new StringBuilder().append(token).append((CharSequence) ",").append(str3).toString().getBytes());
                                    // Status 14 when signing fails; status 15 below when the
                                    // certificate chain is missing or empty.
                                    if (signature == null) {
                                        payloadBuilder.copyOnWrite();
                                        EngagementPayload payload12 = payloadBuilder.instance;
                                        payload12.statusCode_ = 14;
                                        payload12.bitField0_ |= 0x10;
                                    } else {
                                        List certificateChain = KeyAttestationManager.getCertificateChain();
                                        if (certificateChain == null || certificateChain.isEmpty()) {
                                            payloadBuilder.copyOnWrite();
                                            EngagementPayload payload13 = payloadBuilder.instance;
                                            payload13.statusCode_ = 15;
                                            payload13.bitField0_ |= 0x10;
                                        } else {
                                            // The signature and every certificate, in chain order,
                                            // go into HeaderInfo, which is attached with has-bit
                                            // 2; no status code is set on this success path.
                                            HeaderInfoBuilder headerInfoBuilder = HeaderInfo.DEFAULT_INSTANCE.createBuilder();
                                            headerInfoBuilder.copyOnWrite();
                                            HeaderInfo headerInfo = headerInfoBuilder.instance;
                                            headerInfo.bitField0_ |= 1;
                                            headerInfo.signature_ = signature;
                                            headerInfoBuilder.copyOnWrite();
                                            HeaderInfo headerInfo2 = headerInfoBuilder.instance;
                                            // The repeated certificates field is replaced by a
                                            // mutable copy whenever it is still unmodifiable, so
                                            // addAll can append.
                                            if (!headerInfo2.certificates_.isModifiable()) {
                                                headerInfo2.certificates_ = GeneratedMessageLite.mutableCopy(headerInfo2.certificates_);
                                            }

                                            AccountNameProto.addAll(certificateChain, headerInfo2.certificates_);

                                            payloadBuilder.copyOnWrite();
                                            EngagementPayload payload14 = payloadBuilder.instance;
                                            HeaderInfo headerInfo3 = (HeaderInfo) headerInfoBuilder.build();
                                            if (headerInfo3 == null) throw null;

                                            payload14.headerInfo_ = headerInfo3;
                                            payload14.bitField0_ |= 2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            case 4:
                payloadBuilder.copyOnWrite();
                EngagementPayload payload4 = payloadBuilder.instance;
                payload4.statusCode_ = 7;
                payload4.bitField0_ |= 0x10;
                break;
            case 5:
                payloadBuilder.copyOnWrite();
                EngagementPayload payload3 = payloadBuilder.instance;
                payload3.statusCode_ = 5;
                payload3.bitField0_ |= 0x10;
                break;
            case 7:
                payloadBuilder.copyOnWrite();
                EngagementPayload payload2 = payloadBuilder.instance;
                payload2.statusCode_ = 6;
                payload2.bitField0_ |= 0x10;
                break;
        }

        // Only the synchronous branches reach this point; the built payload is wrapped in an
        // already completed future.
        EngagementPayload payload = payloadBuilder.build();
        if (payload == null) return Futures.immediateFuture(null);
        return Futures.immediateFuture(payload);
    }

    @Override
    public final ListenableFuture loadChallenge(AttestationType type, Map params, int policy) {
        if (!clock.isSuspended() && !state.isAttestationEnabled()) {
            EngagementPayloadBuilder payloadBuilder = EngagementPayload.DEFAULT_INSTANCE.createBuilder();
            payloadBuilder.copyOnWrite();
            EngagementPayload payload = payloadBuilder.instance;
            payload.statusCode_ = 10;
            payload.bitField0_ |= 0x10;
            EngagementPayload payload5 = payloadBuilder.build();
            if (payload5 == null) return Futures.immediateFuture(null);
            return Futures.immediateFuture(payload5);
        }
        int state = this.state.state;
        // A fetch happens only when the time is strictly past backoffMillis (set by
        // ChallengeResponseHandler to now plus the TTL) and the state is 2, 3, 4 or 7. For
        // example, with backoffMillis 1,000,000, a time of exactly 1,000,000 ms still skips the
        // fetch. The time comes from state.config, not from clock.
        if (this.state.config.now().toEpochMilli() > this.state.backoffMillis && (state == 4 || state == 3 || state == 2 || state == 7)) {
            ListenableFuture future = this.state.fetchChallenge();
            // ChallengeCallable gets this provider and the original type, params and policy, and
            // runs after the fetch completes.
            ChallengeCallable callable = new ChallengeCallable(this, type, params, policy);
            TraceState context = (TraceState) TraceRegistry.current.get();
            TraceSpan parentSpan = context.currentSpan;
            if (parentSpan == null || parentSpan == NoopTrace.INSTANCE) {
                parentSpan = RootTrace.createRoot(context);
            }
            // The callback is wrapped twice in TracingFunction, each time under the span current
            // here or under a new root span.
            TracingFunction tracedCallback = new TracingFunction(parentSpan, callable);
            TraceState context2 = (TraceState) TraceRegistry.current.get();
            TraceSpan parentSpan2 = context2.currentSpan;
            if (parentSpan2 == null || parentSpan2 == NoopTrace.INSTANCE) {
                parentSpan2 = RootTrace.createRoot(context2);
            }
            TracingFunction fCallback = new TracingFunction(parentSpan2, tracedCallback);
            // getClass throws NullPointerException when executor is null, before any listener is
            // attached.
            executor.getClass();
            ChainedFuture chainedFuture = new ChainedFuture(future, fCallback);
            ChainedListener chainedListener = chainedFuture;
            // With the direct executor the continuation is scheduled as is; any other executor
            // goes through RejectionPropagation.execute together with the chained future.
            future.addListener(chainedFuture, executor != DirectExecutor.INSTANCE ? (runnable -> RejectionPropagation.execute(executor, chainedListener, runnable)) : executor);
            return chainedFuture;
        }
        // Otherwise the payload is built right away from the current token and state, for example
        // while still inside the backoff window.
        return createAttestation(type, params, policy);
    }
}
