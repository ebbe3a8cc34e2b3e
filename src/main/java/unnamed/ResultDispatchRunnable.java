/*
 * Posted by ReplaceTokenListener; when run, it passes that listener's current response to the
 * listener's dispatcher.
 */
package unnamed;

public final class ResultDispatchRunnable implements Runnable {
    public final ReplaceTokenListener target;

    public ResultDispatchRunnable(ReplaceTokenListener replaceTokenListener) {
        this.target = replaceTokenListener;
    }

    @Override
    public final void run() {
        ReplaceTokenListener replaceTokenListener = this.target;
        replaceTokenListener.dispatcher.handle(replaceTokenListener.response);
    }
}
