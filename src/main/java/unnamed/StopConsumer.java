/*
 * Consumer that calls onStop on each ElementsEventListener it receives.
 */
package unnamed;

import java.util.function.Consumer;

public final class StopConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((ElementsEventListener) obj).onStop();
    }
}
