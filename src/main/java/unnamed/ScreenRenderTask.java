/*
 * Kotlin Function0 that runs a transition for the given key if any entry in the owner's transition
 * list is not hidden. Otherwise it schedules a deferred layout on the container using the owner's
 * pending transition. Both paths return Unit.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenRenderTask implements Function0 {
    public final TransitionGroup owner;
    public final Object key;
    public final ViewGroup container;

    public ScreenRenderTask(TransitionGroup owner, Object key, ViewGroup container) {
        this.owner = owner;
        this.key = key;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        TransitionGroup transition = this.owner;
        List infos = transition.transitionInfos;
        // The loop returns at the first visible entry, so at most one transition runs per call. An
        // empty list, or a list whose entries are all hidden, goes to the layout path.
        if (!infos.isEmpty()) {
            Iterator iterator = infos.iterator();
            while (iterator.hasNext()) {
                TransitionEntry info = (TransitionEntry) iterator.next();
                if (!info.fragmentInfo.hidden) {
                    Object swipeTask = this.key;
                    LifecycleGuard guard = new LifecycleGuard();
                    TransitionHelper transitionHelper = transition.transitionImpl;
                    FragmentInfo fragmentInfo = ((TransitionEntry) infos.get(0)).fragmentInfo;
                    ObserverUnregistrar unregistrar = new ObserverUnregistrar(transition);
                    transitionHelper.runTransition(swipeTask, guard, unregistrar);
                    guard.execute();
                    return Unit.INSTANCE;
                }
            }
        }
        ViewGroup container = this.container;
        TransitionHelper transitionHelper = transition.transitionImpl;
        Object contextConfig = transition.pendingTransition;
        // getClass throws NullPointerException when no pending transition is set, so scheduling
        // never receives null.
        contextConfig.getClass();
        transitionHelper.scheduleLayout(contextConfig, new DeferredLayoutRunnable(transition, container));
        return Unit.INSTANCE;
    }
}
