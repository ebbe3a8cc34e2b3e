/*
 * Creates, when the dispatcher's lazy value is first read, a job in the dispatcher's scope that
 * runs DialRequestCoroutine; CoroutineStart.LAZY keeps that job idle until something calls start()
 * on it.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

public final class CoroutineStarter implements Function0 {
    public final DialRequestDispatcher dispatcher;

    public CoroutineStarter(DialRequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        DialRequestDispatcher dialRequestDispatcher = dispatcher;
        DialRequestCoroutine dialRequestCoroutine = new DialRequestCoroutine(dispatcher, null);
        return BuildersKt.launch(dialRequestDispatcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, dialRequestCoroutine);
    }
}
