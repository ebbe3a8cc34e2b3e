/*
 * Kotlin restricted-suspend lambda used as a sequence builder body. Each time the consumer asks
 * for a value, it hands the next element of a shared Enumeration to SequenceScope.yield. The label
 * records whether a run is starting or resuming after a yield. The value field holds the scope
 * between suspensions. invoke and create each make a fresh instance bound to a continuation. All
 * instances share the same Enumeration, so elements consumed by one pass are gone for any later
 * pass.
 */
package unnamed;

import kotlin.sequences.SequenceScope;
import kotlin.Unit;

import java.util.Enumeration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Suspend lambda that yields every element of an {@link Enumeration} into a sequence. */
final class EnumerationYielder extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    final Enumeration enumeration;
    /**
     * 0 before the first run; set to 1 before each yield so that a resume takes the second branch.
     */
    int label;
    /**
     * Holds the SequenceScope between suspensions.
     */
    private Object value;

    public EnumerationYielder(Enumeration enumeration, Continuation continuation) {
        super(2, continuation);
        this.enumeration = enumeration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SequenceScope scope = (SequenceScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance per invocation keeps label and value separate from this template object.
        EnumerationYielder yielder = new EnumerationYielder(this.enumeration, continuation);
        yielder.value = scope;
        return yielder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SequenceScope scope;
            // Label 0 is the first entry and label 1 a resume after a suspended yield; in both
            // cases a Result.Failure passed in has its field exception rethrown.
            if (this.label == 0) {
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
                scope = (SequenceScope) this.value;
            } else {
                scope = (SequenceScope) this.value;
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
            }
            // Each pass through the loop consumes one element. Once the Enumeration is empty, the
            // loop ends and Unit finishes the sequence.
            while (this.enumeration.hasMoreElements()) {
                Object nextElement = this.enumeration.nextElement();
                this.value = scope;
                this.label = 1;
                // A suspended yield returns at once; the next resume re-enters invokeSuspend with
                // label 1 and goes on with the next element.
                if (scope.yield(nextElement, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Same copy as in invoke, but without starting the body; the argument becomes the stored
        // scope.
        EnumerationYielder yielder = new EnumerationYielder(this.enumeration, continuation);
        yielder.value = obj;
        return yielder;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
