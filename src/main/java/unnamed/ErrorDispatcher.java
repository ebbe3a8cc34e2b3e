/*
 * Applied to a processor's listener after a failed request. It empties the processor's items and
 * drops its next continuation, so hideLoading will not request another page. It then passes the
 * processor's position to the listener so it can stop loading.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class ErrorDispatcher implements Consumer {
    public final ContinuationProcessor item;
    public final Throwable error;

    public ErrorDispatcher(ContinuationProcessor item, Throwable error) {
        this.item = item;
        this.error = error;
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }

    @Override
    public final void accept(Object anyListener) {
        ContinuationProcessor wrapper = this.item;
        List list = wrapper.items;
        IndexListener listener = (IndexListener) anyListener;
        list.clear();
        wrapper.nextContinuation = null;
        new ErrorWrapper(this.error);
        listener.onIndexChanged(wrapper.position);
    }
}
