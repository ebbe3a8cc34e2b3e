/*
 * Wraps a ResultCallback4 so it can be handed to a token check task.
 */
package unnamed;

public final class CallbackHolder2 {
    public final ResultCallback4 callback;

    public CallbackHolder2(ResultCallback4 callback) {
        this.callback = callback;
    }
}
