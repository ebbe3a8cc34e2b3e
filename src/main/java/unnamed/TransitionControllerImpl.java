/*
 * Drives fragment navigation for an activity by delegating stack work to a BackStackController.
 * When a push or pop replaces a visible view, it runs a ContainerViewTransition between the
 * outgoing and incoming views. Before each transition, the outgoing view's ViewPager is swapped
 * for a one-page copy holding its current page view. Only one transition is held at a time: each
 * new one cleans up the previous one and starts at once unless the incoming fragment is a
 * StackHost with its stack enabled. onFinished clears the transition and notifies the held
 * StackHost and outgoing AnimationCallback once each. Several entry points look up container views
 * in the activity and act only when the view exists.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import j$.util.Optional;

import java.util.Stack;

/**
 * As an AnimationCallback, this controller is passed to attach on each transition it creates.
 */
public final class TransitionControllerImpl
        implements StackAdapter, AnimationCallback {
    /**
     * Used only by popOffToFragment when no entry exists at the requested index.
     */
    private static final batd logger = batd.c();
    /**
     * Supplies the current activity, which may be null; every view lookup here checks for that
     * first.
     */
    private final ActivityHolder2 activityHolder;
    /**
     * All stack operations go through this. startUpdate does nothing and getCount returns
     * Integer.MIN_VALUE when it is not a MultiStackFragmentManager.
     */
    public final BackStackController backStack;
    /**
     * Set by handleBackFragment when an enabled StackHost blocks a transition start; refreshed and
     * cleared in onFinished.
     */
    private StackHost backFragment;
    /**
     * Outgoing fragment that implements AnimationCallback, forwarded onFinished once and then
     * cleared.
     */
    private AnimationCallback previousController;
    /**
     * The transition currently held; replaced transitions are cleaned up first, and onFinished
     * sets it to null.
     */
    public ContainerViewTransition transition;

    public TransitionControllerImpl(BackStackController backStack, ActivityHolder2 activityHolder) {
        super();
        this.backStack = backStack;
        this.activityHolder = activityHolder;
    }

    /**
     * Transitions from container, the outgoing view, to the view of the back stack's top fragment
     * after commitPending. The pager page view is read before the commit and then pinned into
     * container by swapPager. Nothing happens when no top fragment exists after the commit. The
     * fragment argument is only kept, if it is an AnimationCallback, for onFinished.
     */
    private final void performTransition(ContainerViewTransition transition, Fragment fragment, View container, ViewGroup stackContainer) {
        View currentView = getPagerCurrentView(container);
        final BackStackController backStack = this.backStack;
        backStack.commitPending();
        Fragment currentFragment = backStack.getTopFragment();
        if (currentFragment != null) {
            swapPager(container, currentView);
            if (fragment instanceof AnimationCallback) {
                this.previousController = (AnimationCallback) fragment;
            }
            View beforeView = currentFragment.getView();
            // The old transition is cleaned up before the field is overwritten, so only one
            // transition is ever held.
            ContainerViewTransition wrappedTransition = this.transition;
            if (wrappedTransition != null) {
                wrappedTransition.cleanup();
            }

            this.transition = transition;
            transition.attach(this);
            transition.execute(stackContainer, container, beforeView);
            // When the new top is an enabled StackHost, handleBackFragment stores it and start is
            // skipped here.
            if (!this.handleBackFragment(currentFragment)) {
                transition.start();
            }
        }
    }

    /**
     * Pops stackId back to the entry at index, using that entry's tag. If there is no entry at
     * index, the miss is only logged with the index and nothing is popped.
     */
    private final void popOffToFragment(int stackId, int index) {
        final BackStackController backStack = this.backStack;
        final BackStackItem entry = backStack.getStackEntry(stackId, index);
        if (entry == null) {
            ((basz) ((basz) logger.d())
                    .j("com/google/android/apps/youtube/unplugged/navigation/transitions/impl/TransitionControllerImpl",
                            "popOffToFragment",
                            638,
                            "TransitionControllerImpl.java"))
                    .r("Failed to find fragment at index %d", index);
        } else {
            backStack.popToTag(stackId, ((StackEntry) entry).tag);
        }
    }

    /**
     * Returns true only for a StackHost whose isStackEnabled is true. That host is kept in
     * backFragment for onFinished and given a ControllerHolder7 wrapping this controller as its
     * listener. Callers skip transition.start() on true. A null or non-StackHost fragment gives
     * false.
     */
    private final boolean handleBackFragment(Fragment fragment) {
        boolean isStackEnabled = fragment instanceof StackHost;
        if (!isStackEnabled) {
            return false;
        } else {
            StackHost stackHost = (StackHost) fragment;
            isStackEnabled = stackHost.isStackEnabled();
            if (isStackEnabled) {
                this.backFragment = stackHost;
                stackHost.setStackListener(new ControllerHolder7(this));
            }

            return isStackEnabled;
        }
    }

    /**
     * Finds the fragment's position in stack 2131428474 by equals, scanning upward from index 0,
     * and pops back to it. A fragment that is not found leaves foundIndex at -1, which Math.max
     * turns into 0, so the stack is then popped to its bottom entry.
     */
    @Override
    public final void removeFragment(Fragment fragment) {
        int index = 0;
        final int stackId = 2131428474;
        int foundIndex = -1;

        while (index < this.backStack.getStackSize(stackId)) {
            final Fragment candidate = this.backStack.getFragmentAt(stackId, index);
            if (fragment.equals(candidate)) {
                foundIndex = index;
                break;
            }

            ++index;
        }

        this.popOffToFragment(stackId, Math.max(0, foundIndex));
    }

    /**
     * Returns the size of the stack keyed by position.
     */
    @Override
    public final int getItemIdAt(int position) {
        return this.backStack.getStackSize(position);
    }

    /**
     * Returns the MultiStackFragmentManager's currentIndex, or Integer.MIN_VALUE for any other
     * back stack type.
     */
    @Override
    public final int getCount() {
        final int index;
        final BackStackController stackController = this.backStack;
        if (!(stackController instanceof MultiStackFragmentManager)) {
            index = Integer.MIN_VALUE;
        } else {
            index = ((MultiStackFragmentManager) stackController).currentIndex;
        }

        return index;
    }

    /**
     * Returns the bottom entry, at position 0, of the stack keyed by index.
     */
    @Override
    public final Fragment getItem(int index) {
        return this.backStack.getFragmentAt(index, 0);
    }

    /**
     * A fragment held under id 2131429138 wins; only when there is none is the stack's top
     * fragment returned.
     */
    @Override
    public final Fragment getCurrentFragment() {
        BackStackController stackController = this.backStack;
        Fragment fragment = stackController.peekFragment(2131429138);
        if (fragment == null) {
            fragment = stackController.getTopFragment();
        }

        return fragment;
    }

    @Override
    public final Fragment getFragmentAt(int id) {
        return this.backStack.peekFragment(id);
    }

    /**
     * Pops the top entry of the stack keyed by the container's id and animates its view away. It
     * returns the popped fragment when an entry remains below it, and null otherwise. isFirst
     * selects popAndCommit over popWithoutDetach. A null container or a true isStateSaved also
     * gives null with nothing popped here.
     */
    @Override
    public final Fragment instantiateItem(ViewGroup container, boolean isFirst) {
        // isStateSaved runs first, even for a null container. It may pop the fragment under view
        // 2131428934, and a true result stops this method.
        boolean stateSaved = this.isStateSaved();
        Fragment result = null;
        if (!stateSaved && container != null) {
            BackStackController stackController = this.backStack;
            int id = container.getId();
            int size = stackController.getStackSize(id);
            // size - 1 is the top entry. For example, size 3 reads entry 2 here and later reveals
            // entry 1.
            BackStackItem entry = stackController.getStackEntry(id, size - 1);
            if (entry != null) {
                Fragment currentFragment = stackController.findFragmentByTag(((StackEntry) entry).tag);
                View currentView;
                if (currentFragment != null) {
                    currentView = currentFragment.getView();
                } else {
                    currentView = null;
                }

                View pagerView;
                // The pager page view is captured before the pop, then swapPager pins it in the
                // departing view.
                if (currentView != null) {
                    pagerView = getPagerCurrentView(currentView);
                } else {
                    pagerView = null;
                }

                if (isFirst) {
                    stackController.popAndCommit(id);
                } else {
                    stackController.popWithoutDetach(id);
                }

                if (currentView != null && pagerView != null) {
                    swapPager(currentView, pagerView);
                }

                // With at most one entry nothing is revealed beneath. The departing view, if any,
                // transitions out with a null incoming view and also runs animator 2130837515.
                // handleBackFragment(null) is always false, so that transition always starts.
                if (size <= 1) {
                    if (currentView != null) {
                        ContainerViewTransition previousTransition = this.transition;
                        if (previousTransition != null) {
                            previousTransition.cleanup();
                        }

                        ContainerViewTransition showHideTransition = new ShowHideTransition();
                        this.transition = showHideTransition;
                        showHideTransition.attach(this);
                        showHideTransition.execute(container, currentView, null);
                        if (!this.handleBackFragment(null)) {
                            showHideTransition.start();
                        }
                    }

                    if (currentView != null) {
                        Animator animator = AnimatorInflater.loadAnimator(currentView.getContext(), 2130837515);
                        animator.setTarget(currentView);
                        animator.start();
                    }
                } else {
                    // Otherwise the entry at size - 2, just below the popped one, supplies the
                    // incoming view. The transition starts unless that fragment is an enabled
                    // StackHost.
                    BackStackItem previousEntry = stackController.getStackEntry(id, size - 2);
                    if (previousEntry != null) {
                        Fragment previousFragment = stackController.findFragmentByTag(((StackEntry) previousEntry).tag);
                        if (previousFragment != null) {
                            View previousView = previousFragment.getView();
                            if (currentView != null) {
                                ContainerViewTransition previousTransition = this.transition;
                                if (previousTransition != null) {
                                    previousTransition.cleanup();
                                }

                                ContainerViewTransition showHideTransition = new ShowHideTransition();
                                this.transition = showHideTransition;
                                showHideTransition.attach(this);
                                showHideTransition.execute(container, currentView, previousView);
                                if (!this.handleBackFragment(previousFragment)) {
                                    showHideTransition.start();
                                }
                            }
                        }
                    }

                    // Set whenever more than one entry existed, even if the entry below or its
                    // fragment was not found.
                    result = currentFragment;
                }
            }
        }

        return result;
    }

    @Override
    public final void selectItem(int id) {
        this.backStack.clearStack(id);
    }

    /**
     * The animated case passes StackCallback(0, 2130772054, 0) to showTop; otherwise the options
     * are null.
     */
    @Override
    public final void setItemVisible(int position, boolean animate) {
        StackCallback options;
        if (animate) {
            options = new StackCallback(0, 2130772054, 0);
        } else {
            options = null;
        }
        this.backStack.showTop(position, options);
    }

    /**
     * Pushes target, through ShowFragmentConsumer, onto the stack keyed by the id of view
     * 2131428934. With no activity or no such view, nothing is pushed.
     */
    @Override
    public final void hideFragment(Fragment target) {
        Activity activity = this.activityHolder.activity;
        Optional presenceOpt = Optional.ofNullable(
                activity == null ? null : (ViewGroup) activity.findViewById(2131428934));
        if (true == presenceOpt.isPresent()) {
            // The int id is boxed and never null, so once the view exists the Optional stays
            // present and the consumer runs.
            presenceOpt = Optional.ofNullable(((ViewGroup) presenceOpt.get()).getId());
        }

        ShowFragmentConsumer consumer = new ShowFragmentConsumer(this, target);
        if (true == presenceOpt.isPresent()) {
            consumer.accept(presenceOpt.get());
        }
    }

    /**
     * Uses the same StackCallback values as ShowFragmentConsumer, so both paths push with
     * identical options.
     */
    @Override
    public final void setFragmentAt(int key, Fragment fragment) {
        StackCallback fragmentTransitionOptions = new StackCallback(2130772051, 0, 2130772054);
        this.backStack.pushFragment(key, fragment, fragmentTransitionOptions);
    }

    /**
     * The argument serves as the stack id, and the stack is popped back to its entry at position
     * 0.
     */
    @Override
    public final void removeItemAt(int index) {
        this.popOffToFragment(index, 0);
    }

    /**
     * Pushes fragment with null options onto the stack keyed by the container's id. When a
     * fragment was already there, it slides from the previous fragment's view to the new one. With
     * no previous fragment only commitPending runs, and a null container does nothing.
     */
    @Override
    public final void destroyItem(ViewGroup container, Fragment fragment) {
        if (container != null) {
            final BackStackController backStack = this.backStack;
            // Read before the push, so it names the outgoing fragment.
            Fragment previous = backStack.getFragment(container.getId());
            backStack.pushFragment(container.getId(), fragment, null);
            if (previous == null) {
                backStack.commitPending();
            } else {
                View previousView = previous.getView();
                // A null previousView yields a null pager view, and swapPager then returns before
                // touching previousView.
                View pagerView = getPagerCurrentView(previousView);
                backStack.commitPending();
                swapPager(previousView, pagerView);
                if (previous instanceof AnimationCallback) {
                    this.previousController = (AnimationCallback) previous;
                }

                View nextView = fragment.getView();
                if (previousView != null) {
                    ContainerViewTransition currentTransition = this.transition;
                    if (currentTransition != null) {
                        currentTransition.cleanup();
                    }

                    ContainerViewTransition slideTransition = new SlideTransition();
                    this.transition = slideTransition;
                    slideTransition.attach(this);
                    slideTransition.execute(container, previousView, nextView);
                    // start is skipped when the new fragment is an enabled StackHost.
                    if (!this.handleBackFragment(fragment)) {
                        slideTransition.start();
                    }
                }
            }
        }
    }

    /**
     * The enabled case passes StackCallback(2130772051, 0, 0) to attachTop; otherwise the options
     * are null.
     */
    @Override
    public final void setTabEnabled(int index, boolean enabled) {
        StackCallback options;
        if (enabled) {
            options = new StackCallback(2130772051, 0, 0);
        } else {
            options = null;
        }

        this.backStack.attachTop(index, options);
    }

    /**
     * Walks the stack keyed by id from just below the top down to index 1. It removes each
     * UnpluggedHost whose getTitle3 differs from title and returns at the first one that matches.
     * The top and bottom entries are never examined: size 5 visits 3, 2, 1, and size 2 or less
     * visits none.
     */
    @Override
    public final void setTitle(int id, String title) {
        BackStackController stackController = this.backStack;
        for (int index = stackController.getStackSize(id) - 2; index > 0; index--) {
            Fragment fragment = stackController.getFragmentAt(id, index);
            if (fragment instanceof UnpluggedHost) {
                if (title.equals(((UnpluggedHost) fragment).getTitle3())) {
                    return;
                }

                stackController.remove(fragment);
            }
        }
    }

    @Override
    public final void setFragment(int stackId, Fragment fragment) {
        this.backStack.pushOrReplace(stackId, fragment);
    }

    /**
     * Pushes or replaces fragment, through ReplaceFragmentConsumer, in the stack keyed by the id
     * of view 2131429588. Nothing happens without an activity or that view.
     */
    @Override
    public final void attachFragment(Fragment fragment) {
        Activity activity = this.activityHolder.activity;
        Optional presenceOpt = Optional.ofNullable(
                activity == null ? null : (ViewGroup) activity.findViewById(2131429588));
        if (true == presenceOpt.isPresent()) {
            presenceOpt = Optional.ofNullable(((ViewGroup) presenceOpt.get()).getId());
        }

        ReplaceFragmentConsumer consumer = new ReplaceFragmentConsumer(this, fragment);
        if (true == presenceOpt.isPresent()) {
            consumer.accept(presenceOpt.get());
        }
    }

    /**
     * Pushes or replaces fragment under the container's id. When the fragment peeked there before
     * had a view, it commits and fades from that view to the new top.
     */
    @Override
    public final void finishUpdate(ViewGroup container, Fragment fragment) {
        if (container != null) {
            BackStackController backStack = this.backStack;
            Fragment current = backStack.peekFragment(container.getId());
            View currentView;
            if (current != null) {
                currentView = current.getView();
            } else {
                currentView = null;
            }

            // current and currentView were read before this call, so they still describe the
            // outgoing fragment.
            backStack.pushOrReplace(container.getId(), fragment);
            if (currentView != null) {
                backStack.commitPending();
                this.performTransition(new FadeTransition2(), current, currentView, container);
            }
        }
    }

    /**
     * Switches the MultiStackFragmentManager to tab index, or resets that tab when it is already
     * current, then fades from the old top view when the tab changed. Any other back stack type
     * makes this a no-op. A negative index throws IllegalArgumentException before any stack
     * change.
     */
    @Override
    public final void startUpdate(int index, ViewGroup container) {
        BackStackController backStack = this.backStack;
        boolean isMultiStack = backStack instanceof MultiStackFragmentManager;
        if (isMultiStack) {
            MultiStackFragmentManager stackBackStack = (MultiStackFragmentManager) backStack;
            // isMultiStack is always true inside this branch, so previousIndex is the index before
            // the switch.
            int previousIndex = !isMultiStack ? Integer.MIN_VALUE : stackBackStack.currentIndex;
            // Taken before switching, so any fade runs from the view of the tab being left.
            Fragment fragment = backStack.getTopFragment();
            StackEntry topEntry = null;
            FragmentTransaction transaction = null;
            View fragmentView;
            if (fragment != null) {
                fragmentView = fragment.getView();
            } else {
                fragmentView = null;
            }

            if (index < 0) {
                throw new IllegalArgumentException();
            }

            FragmentManager fragmentManager = stackBackStack.fragmentManager;
            // Pending transactions run first, except when state is saved or the manager is
            // destroyed.
            if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                fragmentManager.executePendingTransactions();
            }

            int currentIndex;
            // A dirty manager reselecting its current tab resets that tab. A deeper stack is
            // popped until size 1; otherwise the lone top gets o if detached and m if hidden. A
            // clean manager always takes the switch branch, even for the same index.
            if (stackBackStack.dirty && (currentIndex = stackBackStack.currentIndex) == index) {
                StackRegistry stacks = stackBackStack.stacks;
                if (stacks.getStack(2131428474, currentIndex).size() > 1) {
                    int stackIndex = stackBackStack.currentIndex;
                    while (stacks.getStack(2131428474, stackIndex).size() > 1) {
                        stackBackStack.popStack(2131428474, false, true);
                    }
                } else {
                    Stack stack = stacks.getStack(2131428474, stackBackStack.currentIndex);
                    StackEntry top;
                    if (stack.isEmpty()) {
                        top = null;
                    } else {
                        top = (StackEntry) stack.peek();
                    }

                    if (top != null) {
                        Fragment topFragment = top.fragment;
                        if (topFragment.isDetached()) {
                            // One transaction is begun lazily here and shared, and f is called
                            // only if it was begun.
                            transaction = stackBackStack.beginTransaction();
                            transaction.o(topFragment);
                        }

                        if (topFragment.isHidden()) {
                            if (transaction == null) {
                                transaction = stackBackStack.beginTransaction();
                            }

                            transaction.m(topFragment);
                        }

                        if (transaction != null) {
                            transaction.f();
                        }
                    }
                }
            } else {
                // currentIndex is updated first, while hideTop still receives the old index along
                // with the new transaction.
                int oldIndex = stackBackStack.currentIndex;
                stackBackStack.currentIndex = index;
                FragmentTransaction newTransaction = stackBackStack.beginTransaction();
                stackBackStack.hideTop(newTransaction, 2131428474, oldIndex);
                StackRegistry stacks = stackBackStack.stacks;
                // An existing non-empty stack has its top reattached if detached and shown if
                // hidden. Otherwise the listener builds the tab's root fragment and the manager is
                // marked dirty.
                if (stacks.hasStackAt(2131428474, index) && stacks.getStack(2131428474, index).size() != 0) {
                    Stack stack = stacks.getStack(2131428474, index);
                    if (!stack.isEmpty()) {
                        topEntry = (StackEntry) stack.peek();
                    }

                    if (topEntry != null) {
                        Fragment topFragment = topEntry.fragment;
                        if (topFragment.isDetached()) {
                            newTransaction.o(topFragment);
                        }

                        if (topFragment.isHidden()) {
                            newTransaction.m(topFragment);
                        }
                    }

                    newTransaction.f();
                } else {
                    stackBackStack.dirty = true;
                    Fragment newFragment = stackBackStack.listener.createFragment(index);
                    // A null from createFragment leaves the stack empty, and f is never called on
                    // this transaction.
                    if (newFragment != null) {
                        TabTag tag = stackBackStack.getOrCreateTag(newFragment, 2131428474);
                        stacks.pushEntry(2131428474, index, new StackEntry(newFragment, tag.toString(), null));
                        newTransaction.n(2131428474, newFragment, tag.toString());
                        newTransaction.f();
                    }
                }
            }

            // With no old view, only commitPending runs. With one, a fade runs only when the tab
            // changed, so reselecting a tab that has a view neither fades nor commits here.
            if (fragmentView == null) {
                backStack.commitPending();
            } else if (previousIndex != index) {
                this.performTransition(new FadeTransition2(), fragment, fragmentView, container);
            }
        }
    }

    /**
     * A non-null tag whose fragment is already visible suppresses a second show; a null tag always
     * shows.
     */
    @Override
    public final void showDialog(DialogFragment dialog, String tag) {
        if (tag != null) {
            Fragment fragment = this.backStack.findFragmentByTag(tag);
            if (fragment != null && fragment.isVisible()) {
                return;
            }
        }

        this.backStack.showDialogFragment(dialog, tag);
    }

    @Override
    public final void replaceItem(int id, Fragment fragment) {
        this.backStack.attachFragment(id, fragment);
    }

    @Override
    public final boolean hasTag(String tag) {
        BackStackController stackController = this.backStack;
        if (stackController != null) {
            // Dismisses a matching dialog fragment and reports true. A missing or other fragment
            // gives false.
            Fragment fragment = stackController.findFragmentByTag(tag);
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean isEmpty() {
        // True for zero or one page: 1 gives true, 2 gives false.
        return this.backStack.getPageCount() <= 1;
    }

    /**
     * Searches the stack keyed by the container's id from the top down for an UnpluggedHost whose
     * getTitle3 equals tag. It pops every entry above the match through instantiateItem, then
     * calls attachTop with StackCallback(2130772051, 0, 0) and returns true. For example, size 4
     * with a match at index 1 pops twice. No match or a null container gives false.
     */
    @Override
    public final boolean hasViewForTag(ViewGroup container, String tag) {
        boolean found = false;
        if (container != null) {
            BackStackController stackController = this.backStack;
            int id = container.getId();
            int top = stackController.getStackSize(id) - 1;
            for (int index = top; index >= 0; index--) {
                Fragment fragment = stackController.getFragmentAt(id, index);
                if (fragment instanceof UnpluggedHost && tag.equals(((UnpluggedHost) fragment).getTitle3())) {
                    for (; top > index; top--) {
                        this.instantiateItem(container, false);
                    }

                    stackController.attachTop(id, new StackCallback(2130772051, 0, 0));
                    return true;
                }
            }

            return found;
        }

        return found;
    }

    /**
     * Applies RemoveFragmentFunction to the id of view 2131428934. The result is true only when
     * the back stack held a fragment for that id, and that fragment is popped as a side effect. It
     * is false without an activity, the view, or such a fragment.
     */
    @Override
    public final boolean isStateSaved() {
        Activity activity = this.activityHolder.activity;
        Optional result = Optional.ofNullable(
                activity == null ? null : (ViewGroup) activity.findViewById(2131428934));
        if (true == result.isPresent()) {
            result = Optional.ofNullable(((ViewGroup) result.get()).getId());
        }

        RemoveFragmentFunction removeFunction = new RemoveFragmentFunction(this);
        if (true == result.isPresent()) {
            result = Optional.ofNullable(removeFunction.apply(result.get()));
        }

        return (Boolean) result.orElse(Boolean.FALSE);
    }

    /**
     * Each held object is cleared after its call, so each is notified at most once per transition.
     */
    @Override
    public final void onFinished() {
        this.transition = null;
        StackHost stackHost = this.backFragment;
        if (stackHost != null) {
            stackHost.refresh3();
            this.backFragment = null;
        }

        AnimationCallback callback = this.previousController;
        if (callback != null) {
            callback.onFinished();
            this.previousController = null;
        }
    }

    @Override
    public final boolean canReplace(Fragment first, Fragment second) {
        return this.backStack.replaceFragment(first, second);
    }

    /**
     * Returns the view of the fragment exposed by getFragmentManager on a HasFragmentManager
     * adapter of the ViewPager 2131430081 inside container. A null container, no pager, another
     * adapter type or a null fragment gives null.
     */
    private static final View getPagerCurrentView(View container) {
        if (container != null) {
            ViewPager pager = (ViewPager) container.findViewById(2131430081);
            if (pager != null) {
                PagerAdapter adapter = pager.getAdapter();
                if (adapter instanceof HasFragmentManager) {
                    Fragment fragment = ((HasFragmentManager) adapter).getFragmentManager();
                    if (fragment != null) {
                        return fragment.getView();
                    }
                }
            }
        }

        return null;
    }

    // Replaces the pager in the given view with a copy that keeps showing only the current page view.
    private static final void swapPager(View view, View pageView) {
        // A null page view leaves everything untouched; getPagerCurrentView returns null for a
        // null view, so callers never reach a null view here.
        if (pageView != null) {
            ViewPager pager = (ViewPager) view.findViewById(2131430081);
            if (pager != null) {
                ViewPager replacement = new ViewPager(pager.getContext());
                // The copy gets id 2131429990 rather than 2131430081, so later getPagerCurrentView
                // and swapPager lookups on this view no longer find a pager.
                replacement.setId(2131429990);
                replacement.setPadding(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), pager.getPaddingBottom());
                // Padding and layout params are copied so the copy takes the old pager's place. It
                // is inserted at child index 0 of the old pager's parent before the old pager is
                // removed.
                replacement.setLayoutParams(pager.getLayoutParams());
                ((ViewGroup) pager.getParent()).addView(replacement, 0);
                replacement.setAdapter(new SingleViewPagerAdapter(pageView));
                if (pager.getParent() instanceof ViewGroup) {
                    ((ViewGroup) pager.getParent()).removeView(pager);
                }
            }
        }
    }

    /** The fragment the activity's fragment manager holds in the view with the given id, or null. */
    @Override
    public final Fragment findFragmentById(int id) {
        // A null activity also fails this instanceof check, so null is returned then too.
        Activity activity = this.activityHolder.activity;
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) {
            return null;
        }
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id);
    }
}
