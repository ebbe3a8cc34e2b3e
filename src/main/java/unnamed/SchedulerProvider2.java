/*
 * Resolves a bcl and an Executor, null-checks both, and returns bgm.a applied to the bcl and to a
 * coroutine dispatcher made from the executor with ExecutorsKt.from.
 */
package unnamed;

import kotlinx.coroutines.ExecutorsKt;
import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements Provider2 {
    private final InjectProvider cacheProvider;
    private final InjectProvider executorProvider;

    public SchedulerProvider2(InjectProvider cache, InjectProvider executor) {
        cacheProvider = cache;
        executorProvider = executor;
    }

    @Override
    public final Object get() {
        bcl cache = (bcl) cacheProvider.get();
        
        Executor executor = (Executor) executorProvider.get();

        // Both providers run before either check, so a null from the first still lets the second
        // be called.
        cache.getClass();
        executor.getClass();

        Object scheduled = 
                bgm.a(cache, ExecutorsKt.from(executor));
        return scheduled;
    }
    
}
