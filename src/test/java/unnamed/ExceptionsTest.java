package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** The streams' error paths: fatal errors escape, and a composite is rethrown as its covering inner error. */
public class ExceptionsTest {
    @Test
    public void onlyFatalErrorsEscapeTheCheck() {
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
            Exceptions.propagate(new CompositeException(Arrays.asList(inner, outer)));
            fail();
        } catch (IllegalArgumentException e) {
            assertSame(outer, e);
        }
    }

    @Test
    public void aCompositeWithNoCoveringChainIsWrapped() {
        CompositeException composite =
                new CompositeException(Arrays.asList(new IllegalStateException(), new IllegalArgumentException()));
        try {
            Exceptions.propagate(composite);
            fail();
        } catch (RxRuntimeException e) {
            assertSame(composite, e.getCause());
        }
    }
}
