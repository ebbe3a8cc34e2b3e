/*
 * Retries account detection for a TopicInvalidationHandler once. When run, it cancels the
 * handler's Registrar and then stores the Registrar's token as accountId.
 */
package unnamed;

public final class AccountRecheckTask implements Runnable {
    public final TopicInvalidationHandler owner;

    public AccountRecheckTask(TopicInvalidationHandler topicInvalidationHandler) {
        this.owner = topicInvalidationHandler;
    }

    @Override
    public final void run() {
        TopicInvalidationHandler topicInvalidationHandler = this.owner;
        Registrar store = topicInvalidationHandler.store;
        store.cancel();
        topicInvalidationHandler.accountId = (String) store.registerToken().get();
        // hasCurrentAccount reads the token again. If there is still no match, nothing is
        // rescheduled and listeners stay unnotified.
        if (topicInvalidationHandler.hasCurrentAccount()) {
            topicInvalidationHandler.executor.execute(new TopicListenersNotifyTask(topicInvalidationHandler));
        }
    }
}
