/*
 * Always returns SUCCESS; FileGroupLoader uses it as the final step of a group join.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SuccessCallable implements Callable {
    @Override
    public final Object call() {
        return ResultStatus.SUCCESS;
    }
}
