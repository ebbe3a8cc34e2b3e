/*
 * Suspend lambda that keeps a FlowCollector supplied with streaming-device state for one identity.
 * It creates an AtomicReference holding a StreamingDevicesState seeded with the device name and
 * refreshTimeout, then waits once through bbel.a with a zero duration. It then loops: it collects
 * a device-fetch flow, mapped by DevicesResponseMapper, into a DevicesStateCollector, waits the
 * state's refreshDelay, and repeats. label records the resume point (1 after the first wait, 2
 * after collection, 3 after the delay). The loop never ends normally: the method only returns
 * COROUTINE_SUSPENDED or throws.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.time.Duration;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class StreamStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * These fields are written before every suspending call and read back on resume; scope is first
    * set by create.
    */
   Object state;
   Object savedOwner;
   Object savedIdentity;
   int label;
   private Object scope;
   final String deviceName;

   final StreamingDevicesService owner;

   final Identity identity;

    public StreamStateCoroutine(String deviceName, StreamingDevicesService owner, Identity identity, Continuation completion) {
        super(2, completion);
        this.deviceName = deviceName;
        this.owner = owner;
        this.identity = identity;
    }

    /**
     * Each invocation runs a fresh copy from create, so state and label are never shared between
     * collections.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StreamStateCoroutine)this.create(((FlowCollector)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resumed call first rethrows any failed result; any label other than 0, 1 or 2
            // takes the label-3 path, which restores the locals and enters the loop.
            int label = this.label;
            Object savedIdentity;
            Object savedOwner;
            Object state;
            FlowCollector scope;
            // Restore the locals saved at the last suspension point.
            if (label != 0) {
                if (label != 1) {
                    savedIdentity = this.savedIdentity;
                    if (label != 2) {
                        savedOwner = this.savedOwner;
                        state = this.state;
                        scope = (FlowCollector)this.scope;
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                    } else {
                        savedOwner = this.savedOwner;
                        state = this.state;
                        scope = (FlowCollector)this.scope;
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        // Resuming at label 2 means collection finished while suspended, so the
                        // wait that would have followed it in the loop is started here.
                        Duration pendingDelay = ((StreamingDevicesState)((AtomicReference)state).get()).refreshDelay;
                        this.scope = (scope);
                        this.state = (state);
                        this.savedOwner = (savedOwner);
                        this.savedIdentity = (savedIdentity);
                        this.label = 3;
                        if (CoroutineDelays.delayOrYield(pendingDelay, this) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    savedIdentity = this.savedIdentity;
                    savedOwner = this.savedOwner;
                    state = this.state;
                    scope = (FlowCollector)this.scope;
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                }
            } else {
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                scope = (FlowCollector)this.scope;
                String deviceName = this.deviceName;
                // StreamingDevicesService.refreshTimeout, five seconds, is passed as the third
                // field.
                state = new AtomicReference<>(new StreamingDevicesState(null, deviceName, StreamingDevicesService.refreshTimeout));
                savedOwner = this.owner;
                Identity identity = this.identity;
                Duration inWindow = Duration.ZERO;
                this.scope = (scope);
                this.state = (state);
                this.savedOwner = (savedOwner);
                this.savedIdentity = (identity);
                this.label = 1;
                if (bbel.a(inWindow, this) == suspended) {
                    return suspended;
                }
                // Reached only when bbel.a did not suspend; the loop then starts with the identity
                // just saved.
                savedIdentity = identity;
            }
            // Collect the devices flow, then wait for the refresh delay, until suspended.
            Duration delay;
            do {
                AtomicReference stateRef = (AtomicReference)state;
                // The fetch block and the collector share stateRef, so the refreshDelay read after
                // collection reflects whatever state they left in it.
                FetchDevicesFlowBlock fetchBlock = new FetchDevicesFlowBlock(stateRef, (StreamingDevicesService)savedOwner, (Identity)savedIdentity, null);
                Flow flow = FlowKt.flow(fetchBlock);
                DevicesResponseMapper mapper = new DevicesResponseMapper(null);
                Flow mappedFlow = FlowKt.map(flow, mapper);
                DevicesStateCollector collector = new DevicesStateCollector(stateRef, scope);
                this.scope = (scope);
                this.state = (state);
                this.savedOwner = (savedOwner);
                this.savedIdentity = (savedIdentity);
                this.label = 2;
                // A suspended collect leaves label at 2, so the next resume enters the label-2
                // branch.
                if (mappedFlow.collect(collector, this) == suspended) {
                    break;
                }
                // When the delay completes without suspending, the loop fetches again at once; a
                // suspended delay resumes through the label-3 branch.
                delay = ((StreamingDevicesState)((AtomicReference)state).get()).refreshDelay;
                this.scope = (scope);
                this.state = (state);
                this.savedOwner = (savedOwner);
                this.savedIdentity = (savedIdentity);
                this.label = 3;
            } while (CoroutineDelays.delayOrYield(delay, this) != suspended);
            return suspended;
        } catch (Throwable t) {
            // rethrow throws t itself, unwrapped even if it is checked, so the outer throw is
            // never reached.
            throw rethrow(t);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the constructor values and scope are copied; label starts at 0, so the copy begins
        // from scratch.
        StreamStateCoroutine copy = new StreamStateCoroutine(this.deviceName, this.owner, this.identity, completion);
        copy.scope = (value);
        return copy;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
