/*
 * Exercises the error helpers the streams use. throwIfFatal lets StackOverflowError, linkage
 * errors and ThreadDeath escape unchanged, and returns for an ordinary exception. propagate
 * rethrows an ordinary exception as itself and wraps an Error in RxRuntimeException. For a
 * CompositeException, it picks the one inner error whose cause chain reaches every other member,
 * or wraps the whole composite when none does. Each test calls a helper inside try, calls fail()
 * if it returns, and uses assertSame to check the exact instance that escaped.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** The streams' error paths: fatal errors escape, and a composite is rethrown as its covering inner error. */
public class ExceptionsTest {
    @Test
    public void onlyFatalErrorsEscapeTheCheck() {
        // Returning normally is the assertion here: an IllegalStateException is not fatal, so the
        // call must not throw.
        Exceptions.throwIfFatal(new IllegalStateException());
        StackOverflowError fatal = new StackOverflowError();
        try {
            Exceptions.throwIfFatal(fatal);
            fail();
        } catch (StackOverflowError e) {
            assertSame(fatal, e);
        }
    }

    @Test
    public void aCompositeIsRethrownAsTheInnerErrorWhoseCausesCoverTheRest() {
        IllegalStateException inner = new IllegalStateException();
        IllegalArgumentException outer = new IllegalArgumentException(inner);
        try {
            // outer's cause is inner, so walking outer's chain reaches every other member of the
            // composite; outer is therefore thrown itself, bare, not wrapped.
            Exceptions.propagate(new CompositeException(Arrays.asList(inner, outer)));
            fail();
        } catch (IllegalArgumentException e) {
            assertSame(outer, e);
        }
    }

    @Test
    public void aCompositeWithNoCoveringChainIsWrapped() {
        // Neither exception has a cause, so no member's chain covers the other and propagate falls
        // back to wrapping the whole composite.
        CompositeException composite =
                new CompositeException(Arrays.asList(new IllegalStateException(), new IllegalArgumentException()));
        try {
            Exceptions.propagate(composite);
            fail();
        } catch (RxRuntimeException e) {
            assertSame(composite, e.getCause());
        }
    }

    @Test
    public void linkageErrorsAndThreadDeathAlsoEscapeTheCheck() {
        NoClassDefFoundError linkage = new NoClassDefFoundError();
        try {
            Exceptions.throwIfFatal(linkage);
            fail();
        } catch (LinkageError e) {
            assertSame(linkage, e);
        }
        ThreadDeath death = new ThreadDeath();
        try {
            Exceptions.throwIfFatal(death);
            fail();
        } catch (ThreadDeath e) {
            assertSame(death, e);
        }
    }

    @Test
    public void aPlainExceptionIsRethrownAsItIsEvenWhenCheckedAndAnErrorIsWrapped() {
        java.io.IOException checked = new java.io.IOException("io");
        try {
            Exceptions.propagate(checked);
            fail();
        } catch (Exception e) {
            assertSame(checked, e);
        }
        Error error = new Error("boom");
        try {
            Exceptions.propagate(error);
            fail();
        } catch (RxRuntimeException e) {
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void aCoveringInnerThatIsAnErrorIsWrappedRatherThanThrownBare() {
        IllegalStateException cause = new IllegalStateException();
        Error error = new Error(cause);
        try {
            // error's cause is cause, so error covers the composite, but because it is an Error it
            // is wrapped in RxRuntimeException instead of being thrown bare.
            Exceptions.propagate(new CompositeException(Arrays.asList(cause, error)));
            fail();
        } catch (RxRuntimeException e) {
            assertSame(error, e.getCause());
        }
    }

    /**
     * The timeout turns an endless walk of the cycle first, second, first into a test failure
     * instead of a hang.
     */
    @Test(timeout = 10000)
    public void aCyclicCauseChainEndsTheWalkAndTheCompositeIsWrapped() {
        IllegalStateException first = new IllegalStateException();
        IllegalArgumentException second = new IllegalArgumentException(first);
        first.initCause(second);
        CompositeException composite =
                new CompositeException(Arrays.asList(first, new UnsupportedOperationException()));
        try {
            Exceptions.propagate(composite);
            fail();
        } catch (RxRuntimeException e) {
            assertSame(composite, e.getCause());
        }
    }
}
