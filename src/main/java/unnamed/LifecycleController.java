/*
 * Interface for creating subscriptions and adding or removing action sources.
 */
package unnamed;

public interface LifecycleController
{
    Disposable newSubscription();

    Disposable newPendingSubscription();

    void addAction(ActionSource actionSource);

    void removeAction(ActionSource actionSource);
}
