/*
 * Runs a fragment transition through a TransitionBackend, merging each fragment's own transition
 * with an optional shared-element transition. commit plays it at once. If the container is not
 * laid out or the effect was skipped, commit instead detaches this effect from each operation and
 * completes any operation left with no effects. start builds the same transition in seekable form,
 * but only when the backend supports it for every record and all fragments are transitioning, so
 * updateProgress can drive it from back-gesture progress. Both paths call computeTransitions to
 * gather views and merge transitions, then runWithSwappedNames to move transition names onto
 * target views around the launch. cancelSignal is shared by every listener registered with the
 * backend.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.fragment.app.Fragment;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SharedElementTransitionImpl extends FragmentTransitionImpl {
    public final List transitionInfos;
    public final boolean reversed;
    public final FragmentRecord primaryOperation;
    public final TransitionBackend backend;
    private final Object sharedTransition;
    private final ArrayList sourceSharedViews;
    private final ArrayList targetSharedViews;
    private final StringViewMap sharedNameMap;
    private final ArrayList targetNames;
    private final ArrayList sourceNames;
    private final StringViewMap sourceViewMap;
    public final StringViewMap targetViewMap;
    public final FragmentRecord secondaryOperation;
    /**
     * The one guard handed to every setListener and setupTransition call; cancel executes it.
     */
    private final LifecycleGuard cancelSignal = new LifecycleGuard();
    /**
     * When true, the next commit runs no transition and resets this back to false.
     */
    public boolean skipped;
    /**
     * When non-null, commit cancels it through the backend instead of building a new transition,
     * and updateProgress seeks it.
     */
    public Object activeTransition;

    public SharedElementTransitionImpl(List list, FragmentRecord fragmentRecord, FragmentRecord fragmentRecord2, TransitionBackend transitionBackend, Object obj, ArrayList arrayList, ArrayList arrayList2, StringViewMap nameMap, ArrayList arrayList3, ArrayList arrayList4, StringViewMap sourceMap, StringViewMap targetMap, boolean z) {
        this.transitionInfos = list;
        this.primaryOperation = fragmentRecord;
        this.secondaryOperation = fragmentRecord2;
        this.backend = transitionBackend;
        this.sharedTransition = obj;
        this.sourceSharedViews = arrayList;
        this.targetSharedViews = arrayList2;
        this.sharedNameMap = nameMap;
        this.targetNames = arrayList3;
        this.sourceNames = arrayList4;
        this.sourceViewMap = sourceMap;
        this.targetViewMap = targetMap;
        this.reversed = z;
    }

    /**
     * Applies each record's final state to its fragment's view inside the container. Records whose
     * fragment has no view are skipped.
     */
    public static final void applyOperationStates(SharedElementTransitionImpl transitionImpl, ViewGroup viewGroup) {
        Iterator it = transitionImpl.transitionInfos.iterator();
        while (it.hasNext()) {
            FragmentRecord fragmentRecord = ((TransitionRecord) it.next()).operation;
            View view = fragmentRecord.fragment.getView();
            if (view != null) {
                FinalStateApplier.apply(fragmentRecord.finalState, view, viewGroup);
            }
        }
    }

    /**
     * Returns the entering views plus one combined transition. The first pass sets up the
     * shared-element side for each record with shared-element data, provided both records exist
     * and the name map is non-empty: it registers callbacks, collects source and target shared
     * views, takes the epicenter from the first source name, and queues target bounds capture. The
     * second pass clones each record's transition and targets its captured views, or the
     * placeholder view, then merges it into the overlapping or sequential group.
     */
    private final TransitionHolder computeTransitions(ViewGroup viewGroup, FragmentRecord firstRecord, FragmentRecord secondRecord) {
        // Placeholder target, used when a transition or the shared-element set has no real views
        // to target.
        View nonExistentView = new View(viewGroup.getContext());
        Rect epicenterRect = new Rect();
        List list = this.transitionInfos;
        View epicenterView = null;
        // Used as a boolean: set to 1 once a bounds task is queued, after which entering
        // transitions use epicenterRect as their epicenter bounds.
        int hasEpicenterRect = 0;
        for (TransitionRecord record : (List<TransitionRecord>) list) {
            if (record.sharedElementData != null && secondRecord != null && firstRecord != null && !this.sharedNameMap.isEmpty()) {
                Object sharedTransition = this.sharedTransition;
                if (sharedTransition != null) {
                    boolean reversed = this.reversed;
                    StringViewMap sourceViewMap = this.sourceViewMap;
                    Fragment secondFragment = secondRecord.fragment;
                    TransitionUtil.notifySharedElementCallbacks(firstRecord.fragment, secondFragment, reversed, sourceViewMap, true);
                    SharedElementCallbackTask callbackTask = new SharedElementCallbackTask(firstRecord, secondRecord, this);
                    ViewPreDrawAction callbackListener = new ViewPreDrawAction(viewGroup, callbackTask);
                    viewGroup.getViewTreeObserver().addOnPreDrawListener(callbackListener);
                    viewGroup.addOnAttachStateChangeListener(callbackListener);
                    ArrayList sourceSharedViews = this.sourceSharedViews;
                    sourceSharedViews.addAll(sourceViewMap.values());
                    ArrayList sourceNames = this.sourceNames;
                    // Only the first source name picks the epicenter view; with no source names,
                    // epicenterView stays null for the non-entering transitions below.
                    if (!sourceNames.isEmpty()) {
                        Object firstName = sourceNames.get(0);
                        epicenterView = (View) sourceViewMap.get((String) firstName);
                        this.backend.setEpicenter(sharedTransition, epicenterView);
                    }
                    ArrayList targetSharedViews = this.targetSharedViews;
                    StringViewMap targetViewMap = this.targetViewMap;
                    targetSharedViews.addAll(targetViewMap.values());
                    ArrayList targetNames = this.targetNames;
                    if (!targetNames.isEmpty()) {
                        Object firstTargetName = targetNames.get(0);
                        View targetView = (View) targetViewMap.get((String) firstTargetName);
                        if (targetView != null) {
                            // The same Rect instance is later passed to setEpicenterBounds, so its
                            // contents are whatever this pre-draw task writes into it.
                            Runnable boundsTask = () -> TransitionBackend.getBoundsOnScreen(targetView, epicenterRect);
                            ViewPreDrawAction boundsListener = new ViewPreDrawAction(viewGroup, boundsTask);
                            viewGroup.getViewTreeObserver().addOnPreDrawListener(boundsListener);
                            viewGroup.addOnAttachStateChangeListener(boundsListener);
                            hasEpicenterRect = 1;
                        }
                    }
                    TransitionBackend backend = this.backend;
                    backend.setSharedElementTargets(sharedTransition, nonExistentView, sourceSharedViews);
                    backend.scheduleRemoveTargets(sharedTransition, null, null, sharedTransition, targetSharedViews);
                }
            }
        }
        ArrayList enteringViews = new ArrayList<>();
        Object mergedTransition = null;
        Object mergedOverlapping = null;
        for (TransitionRecord record : (List<TransitionRecord>) list) {
            FragmentRecord operation = record.operation;
            TransitionBackend backend = this.backend;
            Object transition = backend.cloneTransition(record.transition);
            if (transition != null) {
                ArrayList transitioningViews = new ArrayList<>();
                Fragment fragment = operation.fragment;
                View mView = fragment.getView();
                captureTransitioningViews(transitioningViews, mView);
                // With a shared transition, shared views leave the per-fragment transitions so no
                // view is animated twice. The second record drops the source shared views and the
                // first record drops the target shared views.
                if (this.sharedTransition != null) {
                    if (operation != secondRecord) {
                        if (operation == firstRecord) {
                            transitioningViews.removeAll(CollectionUtils.toCollection(this.targetSharedViews));
                        }
                    } else {
                        transitioningViews.removeAll(CollectionUtils.toCollection(this.sourceSharedViews));
                    }
                }
                // An empty view list still gets the placeholder target rather than none.
                if (transitioningViews.isEmpty()) {
                    backend.addTarget(transition, nonExistentView);
                } else {
                    backend.addTargets(transition, transitioningViews);
                    backend.scheduleRemoveTargets(transition, transition, transitioningViews, null, null);
                    // For finalState 3 the operation gives up its own visibility update. The
                    // backend is asked to hide the fragment view, and a VisibilityRestoreTask over
                    // the transitioning views is queued for pre-draw. The fragment root is left
                    // out of the list passed with the hide request.
                    if (operation.finalState == 3) {
                        operation.needsVisibilityUpdate = false;
                        ArrayList hiddenViews = new ArrayList<>(transitioningViews);
                        hiddenViews.remove(fragment.getView());
                        backend.scheduleHideFragmentView(transition, fragment.getView(), hiddenViews);
                        VisibilityRestoreTask restoreTask = new VisibilityRestoreTask(transitioningViews);
                        ViewPreDrawAction restoreListener = new ViewPreDrawAction(viewGroup, restoreTask);
                        viewGroup.getViewTreeObserver().addOnPreDrawListener(restoreListener);
                        viewGroup.addOnAttachStateChangeListener(restoreListener);
                    }
                }
                // Records with finalState 2 add their views to the returned entering list and use
                // the captured bounds when a bounds task was queued. Every other record uses
                // epicenterView, which may be null.
                if (operation.finalState == 2) {
                    enteringViews.addAll(transitioningViews);
                    if (hasEpicenterRect != 0) {
                        backend.setEpicenterBounds(transition, epicenterRect);
                    }
                } else {
                    backend.setEpicenter(transition, epicenterView);
                }
                // Overlapping and sequential transitions are merged into separate groups;
                // combineTransitions then joins both groups with the shared transition.
                if (record.overlapping) {
                    mergedOverlapping = backend.mergeTransitions(mergedOverlapping, transition);
                } else {
                    mergedTransition = backend.mergeTransitions(mergedTransition, transition);
                }
            }
        }
        // Either group may still be null here when no record of that kind had a transition.
        Object combined = this.backend.combineTransitions(mergedOverlapping, mergedTransition, this.sharedTransition);
        return new TransitionHolder(enteringViews, combined);
    }

    /**
     * Collects, depth first and without duplicates, the leaf views and transition-group ViewGroups
     * under view. A transition group is added whole without descending into it. Children whose
     * visibility is not 0 (VISIBLE) are skipped, but the starting view is added whatever its
     * visibility.
     */
    private final void captureTransitioningViews(ArrayList list, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int sdkInt = ViewGroupDefaults.sdkInt;
            if (viewGroup.isTransitionGroup()) {
                if (!list.contains(view)) {
                    list.add(view);
                }
            } else {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child.getVisibility() == 0) {
                        captureTransitioningViews(list, child);
                    }
                }
            }
        } else if (!list.contains(view)) {
            list.add(view);
        }
    }

    /**
     * Makes the given views INVISIBLE (4) and saves, then clears, the transition names of the
     * target shared views before running action. Afterwards each source view hands its name to the
     * target whose saved name it maps to in sharedNameMap. Example: a source named "a" with
     * "a"→"b" gives "a" to the target that was "b", and the source's own name is cleared. A
     * RestoreNamesRunnable holding both name lists is queued on pre-draw, the views are made
     * visible again, and the backend swaps the shared-element targets.
     */
    private final void runWithSwappedNames(ArrayList arrayList, ViewGroup viewGroup, NoArgFunction action) {
        TransitionUtil.setViewsVisibility(arrayList, 4);
        ArrayList arrayList2 = new ArrayList();
        ArrayList targetViews = this.targetSharedViews;
        int size = targetViews.size();
        for (int i = 0; i < size; i++) {
            View view = (View) targetViews.get(i);
            AccessibilityCompat compat = AccessibilityDefaults.flags;
            arrayList2.add(view.getTransitionName());
            view.setTransitionName(null);
        }
        action.invoke();
        TransitionBackend transitionBackend = this.backend;
        ArrayList arrayList3 = this.sourceSharedViews;
        Map nameMap = this.sharedNameMap;
        // The target count also indexes sourceSharedViews, so the source list must hold at least
        // that many views.
        int size2 = targetViews.size();
        ArrayList arrayList4 = new ArrayList();
        for (int i3 = 0; i3 < size2; i3++) {
            View view2 = (View) arrayList3.get(i3);
            AccessibilityCompat compat2 = AccessibilityDefaults.flags;
            String transitionName = view2.getTransitionName();
            arrayList4.add(transitionName);
            if (transitionName != null) {
                view2.setTransitionName(null);
                // A source name with no entry in sharedNameMap gives null here, and the equals
                // call below then throws NullPointerException.
                String str = (String) nameMap.get(transitionName);
                for (int i4 = 0; i4 < size2; i4++) {
                    // Only the first target whose saved name matches receives the source name.
                    if (str.equals(arrayList2.get(i4))) {
                        ((View) targetViews.get(i4)).setTransitionName(transitionName);
                        break;
                    }
                }
            }
        }
        RestoreNamesRunnable restoreNamesRunnable = new RestoreNamesRunnable(size2, targetViews, arrayList2, arrayList3, arrayList4);
        ViewPreDrawAction vtoPreDrawCallbacks = new ViewPreDrawAction(viewGroup, restoreNamesRunnable);
        viewGroup.getViewTreeObserver().addOnPreDrawListener(vtoPreDrawCallbacks);
        viewGroup.addOnAttachStateChangeListener(vtoPreDrawCallbacks);
        TransitionUtil.setViewsVisibility(arrayList, 0);
        transitionBackend.swapSharedElementTargets(this.sharedTransition, arrayList3, targetViews);
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void cancel(ViewGroup viewGroup) {
        this.cancelSignal.execute();
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void commit(ViewGroup viewGroup) {
        // No transition runs when the container is not laid out or the effect was skipped.
        // Instead, this effect is removed from each operation's effects, and an operation whose
        // list thereby becomes empty is completed.
        if (!viewGroup.isLaidOut() || this.skipped) {
            Iterator it = this.transitionInfos.iterator();
            while (it.hasNext()) {
                FragmentRecord fragmentRecord = ((TransitionRecord) it.next()).operation;
                List list = fragmentRecord.effects;
                if (list.remove(this) && list.isEmpty()) {
                    fragmentRecord.complete();
                }
            }
            this.skipped = false;
            return;
        }
        Object obj = this.activeTransition;
        // A transition that is already active is cancelled, and commit returns without building
        // another.
        if (obj != null) {
            this.backend.cancel(obj);
            return;
        }
        // secondaryOperation is passed as firstRecord and primaryOperation as secondRecord, which
        // sets which side loses source and which loses target shared views.
        TransitionHolder computeTransitions = computeTransitions(viewGroup, this.secondaryOperation, this.primaryOperation);
        ArrayList arrayList = (ArrayList) computeTransitions.views;
        Object obj2 = computeTransitions.transition;
        List list2 = this.transitionInfos;
        ArrayList arrayList2 = new ArrayList(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((TransitionRecord) it2.next()).operation);
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            FragmentRecord fragmentRecord2 = (FragmentRecord) it3.next();
            TransitionBackend transitionBackend = this.backend;
            Fragment fragment = fragmentRecord2.fragment;
            // Each operation registers its own StartCallback on the same combined transition, all
            // sharing cancelSignal.
            transitionBackend.setListener(obj2, this.cancelSignal, new StartCallback(fragmentRecord2, this));
        }
        // ViewAttachTask runs while the target transition names are cleared and the entering views
        // are invisible.
        runWithSwappedNames(arrayList, viewGroup, new ViewAttachTask(this, viewGroup, obj2));
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void start(ViewGroup viewGroup) {
        // Builds a transition only when the container is laid out, the transition is seekable and
        // every fragment is transitioning; in every other case start does nothing.
        if (viewGroup.isLaidOut()) {
            if (allTransitioning()) {
                Object obj = this.sharedTransition;
                if (obj != null && !isSeekable()) {
                    FragmentRecord fragmentRecord = this.primaryOperation;
                    FragmentRecord fragmentRecord2 = this.secondaryOperation;
                    Objects.toString(obj);
                    Objects.toString(fragmentRecord);
                    Objects.toString(fragmentRecord2);
                }
            }
            if (isSeekable() && allTransitioning()) {
                // One ObjectRef is shared by every CallbackRunnable and the CompletionRunnable, so
                // they all see the same held value.
                Ref.ObjectRef savedStateHandleHolder = new Ref.ObjectRef();
                TransitionHolder computeTransitions = computeTransitions(viewGroup, this.secondaryOperation, this.primaryOperation);
                ArrayList arrayList = (ArrayList) computeTransitions.views;
                Object obj2 = computeTransitions.transition;
                List list = this.transitionInfos;
                ArrayList arrayList2 = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((TransitionRecord) it.next()).operation);
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    FragmentRecord fragmentRecord3 = (FragmentRecord) it2.next();
                    CallbackRunnable callbackRunnable = new CallbackRunnable(savedStateHandleHolder);
                    TransitionBackend transitionBackend = this.backend;
                    Fragment fragment = fragmentRecord3.fragment;
                    transitionBackend.setupTransition(obj2, this.cancelSignal, callbackRunnable, new CancelCallback(fragmentRecord3, this));
                }
                runWithSwappedNames(arrayList, viewGroup, new CompletionRunnable(this, viewGroup, obj2, savedStateHandleHolder));
                return;
            }
            return;
        }
        Iterator it3 = this.transitionInfos.iterator();
        while (it3.hasNext()) {
            FragmentRecord fragmentRecord4 = ((TransitionRecord) it3.next()).operation;
        }
    }

    @Override // unnamed.FragmentTransitionImpl
    public final boolean isSeekable() {
        // With an unsupported backend the answer is always false.
        if (this.backend.isSupported()) {
            List list = this.transitionInfos;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // On API levels below 34, any record at all makes the result false. On 34 or
                    // later, each record needs a non-null transition the backend can seek.
                    if (Build.VERSION.SDK_INT >= 34) {
                        Object obj = ((TransitionRecord) it.next()).transition;
                        if (obj != null && this.backend.canTransition(obj)) {
                            continue;
                        }
                    }
                    return false;
                }
            }
            Object obj2 = this.sharedTransition;
            // Example: an empty record list with no shared transition returns true as long as the
            // backend is supported.
            return obj2 == null || this.backend.canTransition(obj2);
        }
        return false;
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void updateProgress(BackEventCompat backEventCompat) {
        // Before any transition is active, progress events are ignored.
        Object obj = this.activeTransition;
        if (obj != null) {
            this.backend.setProgress(obj, backEventCompat.progress);
        }
    }

    /**
     * True for an empty record list; otherwise true only if every record's fragment has
     * mTransitioning set.
     */
    public final boolean allTransitioning() {
        List list = this.transitionInfos;
        if (list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (!((TransitionRecord) it.next()).operation.fragment.mTransitioning) {
                return false;
            }
        }
        return true;
    }
}
