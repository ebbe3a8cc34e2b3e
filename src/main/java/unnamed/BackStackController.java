/*
 * Declares back-stack operations over a set of fragment stacks addressed by integer index. They
 * cover querying sizes and top entries, pushing, popping, clearing and attaching, committing
 * pending changes, tag lookup and dialog display. Only popBack has an implementation, and it
 * forwards to pop, so each implementing class fully defines how the stacks behave.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface BackStackController {
    public int getPageCount();
    public Fragment getFragmentAt(final int index, final int root);
    public int getStackSize(final int index);
    public Fragment getTopFragment();
    public Fragment peekFragment(final int index);
    public Fragment getFragment(final int index);
    public BackStackItem getStackEntry(final int index, final int root);
    public void clearAllStacks();
    public void clearStack(final int index);
    public void showTop(final int index, final StackCallback callback);
    public void commitPending();
    public void pop(final int index);
    public void popWithoutDetach(final int root);
    public void popAndCommit(final int index);
    public void attachTop(final int index, final StackCallback callback);
    public void remove(final Fragment fragment);
    public void pushOrReplace(final int index, final Fragment fragment);
    public void showDialogFragment(final DialogFragment fragmentActivity, final String tag);
    public boolean replaceFragment(final Fragment fragment, final Fragment fragment2);
    public void popToTag(int index, final String tag);
    public void pushFragment(int index, final Fragment fragment, final StackCallback callback);
    public Fragment findFragmentByTag(final String tag);
    public void attachFragment(final int index, final Fragment fragment);

    /** Pops the top entry of the stack at the given index (RemoveFragmentFunction). */
    public default void popBack(final int index) {
        // Behaves exactly as the implementing class's pop does for the same index, including on an
        // empty or out-of-range stack.
        pop(index);
    }
}
