/*
 * Each call reads the persist directory from the config of the subsystem's environment.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PersistDirCallable implements Callable {
    public final DelayedEventSubsystem subsystem;

    public PersistDirCallable(DelayedEventSubsystem subsystem) {
        this.subsystem = subsystem;
    }

    @Override
    public final Object call() {
        return this.subsystem.environment.getConfig().getPersistDir();
    }
}
