/*
 * A Function0 that, when invoked, starts a transition on the stored root view through
 * transitionImpl.impl and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

public final class ViewAttachTask implements Function0
{
    @Override
    public final Object invoke() {
        this.transitionImpl.impl.startTransition(root, transition);
        return Unit.INSTANCE;
    }

    public ViewAttachTask(SharedElementTransitionImpl transitionImpl, ViewGroup root, Object transition) {
        this.transitionImpl = transitionImpl;
        this.root = root;
        this.transition = transition;
    }

    public final SharedElementTransitionImpl transitionImpl;

    public final ViewGroup root;

    public final Object transition;
}
