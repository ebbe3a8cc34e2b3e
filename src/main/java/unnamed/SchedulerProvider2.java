package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements bugp {
    private final bugu cacheProvider;
    private final bugu executorProvider;

    public SchedulerProvider2(bugu cache, bugu executor) {
        cacheProvider = cache;
        executorProvider = executor;
    }

    @Override
    public final Object get() {
        bcl cache = (bcl) cacheProvider.get();
        
        Executor executor = (Executor) executorProvider.get();

        // Both dependencies are null-checked first, so a missing cache or executor fails here with
        // NullPointerException.
        cache.getClass();
        executor.getClass();

        Object scheduled = 
                bgm.a(cache, bwyg.b(executor));
        return scheduled;
    }
    
}
