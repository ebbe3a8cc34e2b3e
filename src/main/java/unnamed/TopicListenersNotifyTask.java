/*
 * Runnable form of a TopicInvalidationHandler's notifyListeners call: run() invokes it on the
 * handler passed to the constructor.
 */
package unnamed;

public final class TopicListenersNotifyTask implements Runnable {
    public final TopicInvalidationHandler owner;

    public TopicListenersNotifyTask(TopicInvalidationHandler topicInvalidationHandler) {
        this.owner = topicInvalidationHandler;
    }

    @Override
    public final void run() {
        this.owner.notifyListeners();
    }
}
