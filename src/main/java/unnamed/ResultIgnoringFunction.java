/*
 * Async step that ignores its Void input and completes at once with null; nothing about the
 * captured group changes the result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResultIgnoringFunction implements AsyncFunction {
    public final FileGroup group;

    public ResultIgnoringFunction(FileGroup group) {
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Only a null input passes this cast; any other object throws ClassCastException.
        Void result = (Void) obj;
        String groupName = this.group.groupName;
        return Futures.immediateFuture(null);
    }
}
