/*
 * FutureTask that completes with false once it is run.
 */
package unnamed;

import java.util.concurrent.FutureTask;

public final class FalseFutureTask extends FutureTask {
    public FalseFutureTask() {
        super(new FalseCallable());
    }
}
