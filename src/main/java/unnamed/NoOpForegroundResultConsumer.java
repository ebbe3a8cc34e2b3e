package unnamed;

import java.util.concurrent.Executor;

public final class NoOpForegroundResultConsumer implements ResultConsumer {
    public final void accept(Object obj) {
        // The argument is ignored; this static read of AsyncUtils is the only effect.
        Executor fg = AsyncUtils.foregroundNotificationProvider;
    }
}
