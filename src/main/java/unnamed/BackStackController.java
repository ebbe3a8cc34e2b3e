package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Back stacks of fragments addressed by int index, with entries also reachable by tag. Index
 * ranges and null handling are left to each implementation.
 */
public interface BackStackController {
    public int getCurrentIndex();
    public DialogFragment getStackFragment(final int index, final int root);
    public int getStackSize(final int index);
    public DialogFragment getCurrentFragment();
    public DialogFragment getTopFragment(final int index);
    public DialogFragment getFragmentAt(final int index);
    public BackStackItem getStackEntry(final int index, final int root);
    public void clearAll();
    public void clearStack(final int index);
    public void popStack(final int index, final StackCallback callback);
    public void resetStacks();
    public void popFragment(final int index);
    public void popToRoot(final int root);
    public void removeStack(final int index);
    public void replaceTop(final int index, final StackCallback callback);
    public void removeFragment(final DialogFragment fragment);
    public void setFragment(final int index, final DialogFragment fragment);
    public void registerFragment(final HostActivity fragmentActivity, final String tag);
    public boolean replaceFragment(final DialogFragment fragment, final DialogFragment fragment2);
    public void addTag(int index, final String tag);
    public void pushFragment(int index, final DialogFragment fragment, final StackCallback callback);
    public DialogFragment findFragmentByTag(final String tag);
    public void attachFragment(final int index, final DialogFragment fragment);
}
