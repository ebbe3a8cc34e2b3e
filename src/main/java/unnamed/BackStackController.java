package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Back stacks of fragments addressed by int index, with entries also reachable by tag. Index
 * ranges and null handling are left to each implementation.
 */
public interface BackStackController {
    public int getCurrentIndex();
    public Fragment getStackFragment(final int index, final int root);
    public int getStackSize(final int index);
    public Fragment getCurrentFragment();
    public Fragment getTopFragment(final int index);
    public Fragment getFragmentAt(final int index);
    public BackStackItem getStackEntry(final int index, final int root);
    public void clearAll();
    public void clearStack(final int index);
    public void popStack(final int index, final StackCallback callback);
    public void resetStacks();
    public void popFragment(final int index);
    public void popToRoot(final int root);
    public void removeStack(final int index);
    public void replaceTop(final int index, final StackCallback callback);
    public void removeFragment(final Fragment fragment);
    public void setFragment(final int index, final Fragment fragment);
    public void registerFragment(final HostActivity fragmentActivity, final String tag);
    public boolean replaceFragment(final Fragment fragment, final Fragment fragment2);
    public void addTag(int index, final String tag);
    public void pushFragment(int index, final Fragment fragment, final StackCallback callback);
    public Fragment findFragmentByTag(final String tag);
    public void attachFragment(final int index, final Fragment fragment);
}
