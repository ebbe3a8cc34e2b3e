/*
 * Wraps a click listener so each click runs inside a span labelled "Account selected". On each
 * click it builds the trace context from the factory's provider and the factory's own context. It
 * then opens a span through the factory's span factory and calls the wrapped listener's handler
 * with its argument while the span is open.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.view.View;

import java.io.Closeable;
import java.io.IOException;

public final class AccountClickListener implements View.OnClickListener {
    public final TraceFactory module;
    public final String label = "Account selected";
    /**
     * This must be a PresenterHolder: onClick casts it and calls its handler directly instead of
     * calling its onClick.
     */
    public final View.OnClickListener listener;

    public AccountClickListener(TraceFactory traceFactory, View.OnClickListener onClickListener) {
        this.module = traceFactory;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        TraceContext2 traceContext;
        ContextProvider3 contextProvider3 = (ContextProvider3) this.module.provider;
        TraceContext2 current = TraceContext2.from(((bugw) contextProvider3.contextProvider).get());
        TraceContext2 moduleContext = contextProvider3.module.context;
        View.OnClickListener onClickListener = this.listener;
        TraceContext2 empty = MutableTraceContext.EMPTY;
        // EMPTY is compared by identity. If either context is the shared EMPTY, the other is used
        // alone; only two non-empty contexts are joined into one set.
        if (current == empty) {
            traceContext = moduleContext;
        } else if (moduleContext != empty) {
            traceContext = TraceContext2.from(ImmutableSet.of(current, moduleContext));
        } else {
            traceContext = current;
        }
        // getClass() acts as a null check, so a null context fails before any span is opened.
        traceContext.getClass();
        // try-with-resources closes the span after the handler returns or throws.
        try (Closeable closeable = this.module.spanFactory.beginSpan(this.label, traceContext, 2, 40)) {
            ((PresenterHolder) onClickListener).handler.handle(((PresenterHolder) onClickListener).argument);
        } catch (IOException e) {
            // Closing can throw IOException, which onClick cannot declare, so it is rethrown
            // unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
