/*
 * Runs as a two-state suspend lambda keyed on label. At label 0 it reads the current startup
 * state: if the phase bits are already nonzero it flushes the dispatcher's queue at once.
 * Otherwise it subscribes to the state's change stream, built around StartupPhaseFilter, and
 * suspends. At label 1 it only flushes. flushPending ignores repeat calls, so it does not matter
 * if register flushed first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Waits until the startup phase has advanced, then flushes the queued requests.
final class DialRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final DialRequestDispatcher dispatcher;

    public DialRequestCoroutine(DialRequestDispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invoke starts a fresh instance at label 0, so no state is shared between runs.
        return new DialRequestCoroutine(dispatcher, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resumption, a Result.Failure argument carries a failure that is rethrown below. Any other
            // value means the wait finished.
            if (this.label != 0) {
                if (!(obj instanceof Result.Failure)) {
                    this.dispatcher.flushPending();
                    return Unit.INSTANCE;
                }
            } else if (!(obj instanceof Result.Failure)) {
                DialRequestDispatcher dialRequestDispatcher = this.dispatcher;
                DialRequestDispatcher.PROPERTIES[1].getClass();
                StartupState state = ((StartupController) dialRequestDispatcher.startupStateManager.get()).currentState;
                // Startup phase bits; zero means startup has not advanced yet.
                if ((state.stateBits >> 12 & 7) == 0) {
                    StartupPhaseFilter filter = new StartupPhaseFilter();
                    bwkf source = state.stateChanges;
                    bvzp filtered = new bvzp(source, filter);
                    Scheduler3 filterHook = ErrorReporter6.l;
                    bvzl first = new bvzl(filtered, null);
                    Scheduler3 firstHook = ErrorReporter6.o;
                    bvox completable = new bvox(first);
                    Scheduler3 completableHook = ErrorReporter6.p;
                    // label is set before subscribing so that the next call of invokeSuspend, once
                    // the wait completes, takes the flush branch instead of subscribing again.
                    this.label = 1;
                    bwvu continuation = new bwvu(bS(), 1);
                    continuation.r();
                    bxir observer = new bxir(continuation);
                    try {
                        bvlt subscribeHook = ErrorReporter6.v;
                        bvow innerObserver = new bvow(observer);
                        bvkt upstream = completable.a;
                        bvlt innerSubscribeHook = ErrorReporter6.u;
                        // Inside this block a NullPointerException passes through unchanged. Any
                        // other throwable goes to Exceptions.throwIfFatal and, if that returns, is
                        // wrapped in a NullPointerException that keeps it as cause.
                        try {
                            Object defaultItem = ((bvzl) upstream).b;
                            bvzk firstObserver = new bvzk(innerObserver, defaultItem);
                            ((bvzl) upstream).a.i(firstObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                    } catch (NullPointerException e2) {
                        // The inner wrapper is itself a NullPointerException, so it leaves here as
                        // is; other throwables are passed to ErrorReporter6.onError before the
                        // same wrapping.
                        throw e2;
                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        ErrorReporter6.onError(th2);
                        NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        nullPointerException2.initCause(th2);
                        throw nullPointerException2;
                    }
                    // A result equal to COROUTINE_SUSPENDED is returned so the coroutine is
                    // resumed later. Any other result means the wait already finished, so control
                    // falls through to the flush below.
                    Object result = continuation.i();
                    if ((result != suspended ? Unit.INSTANCE : result) == suspended) {
                        return suspended;
                    }
                }
                this.dispatcher.flushPending();
                return Unit.INSTANCE;
            }
            // Reached only with a Result.Failure argument; its wrapped throwable is rethrown.
            throw ((Result.Failure) obj).exception;
        } catch (Throwable undeclared) {
            // Every throwable, including one from flushPending, leaves through sneakyThrow, which
            // rethrows the original object unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Binds a new instance, starting at label 0, to the given continuation for the coroutine
     * machinery.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialRequestCoroutine(dispatcher, continuation);
    }

    /**
     * The generic cast is erased at runtime, so a checked throwable escapes without a throws
     * clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
