/*
 * Subscriber for a NavigationController's navigation requests. On subscribe it records itself and
 * the subscription on the controller and publishes VISIBLE. Each result goes to the controller's
 * inner StreamObserver2. With popPrevious set, two back stack entries are popped first; if fewer
 * than two exist, the result is dropped and an empty value is published instead. Errors go to the
 * inner listener, and an empty back stack also publishes an empty value.
 */
package unnamed;

import java.util.ArrayDeque;

final class NavigationObserver implements EventObserver {
    public final boolean popPrevious;
    final NavigationController owner;

    public NavigationObserver(NavigationController owner, boolean popPrevious) {
        this.owner = owner;
        this.popPrevious = popPrevious;
    }

    @Override
    public final void onSubscribe(Subscription disposable) {
        this.owner.subscription = disposable;
        this.owner.listener = this;
        this.owner.visibilitySubject.publish(ChimeVisibility.VISIBLE);
    }

    @Override
    public final void onNext(Object object) {
        LayoutResponse result = (LayoutResponse) object;
        if (this.popPrevious) {
            NavigationController owner = this.owner;
            ArrayDeque backStack = owner.backStack;
            if (backStack.size() < 2) {
                owner.stateSubject.publish(EmptyValue.INSTANCE);
                return;
            }
            backStack.pop();
            owner.backStack.pop();
        }
        ((StreamObserver2) this.owner.innerListener).handleResult(result);
    }

    @Override
    public final void onError(Throwable throwable) {
        NavigationController owner = this.owner;
        owner.innerListener.onError(throwable);
        if (owner.backStack.isEmpty()) {
            owner.stateSubject.publish(EmptyValue.INSTANCE);
        }
    }

    @Override
    public final void onComplete() {
    }
}
