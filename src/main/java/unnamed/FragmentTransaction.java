package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment transaction as the stack manager drives it: each operation queues one change, and
 * the commit methods apply the queued changes. FragmentTransaction2 carries the operations out on
 * an androidx fragment transaction; NoOpFragmentTransaction drops them.
 */
public abstract class FragmentTransaction {
  /** Commits the transaction (androidx commit). */
  public abstract void f();

  /** Commits the transaction even if state may be lost (androidx commitAllowingStateLoss). */
  public abstract void c();

  /** Commits the transaction at once (androidx commitNow). */
  public abstract void g();

  /** Detaches the fragment. */
  public abstract void i(Fragment fragment);

  /** Hides the fragment. */
  public abstract void j(Fragment fragment);

  /** Removes the fragment. */
  public abstract void k(Fragment fragment);

  /** Shows the fragment. */
  public abstract void m(Fragment fragment);

  /** Attaches the fragment. */
  public abstract void o(Fragment fragment);

  /** Sets the enter, exit and pop-exit animations of the operations that follow. */
  public abstract void q(int enterAnim, int exitAnim, int popExitAnim);

  /** Replaces the fragments of the container with the fragment, under the tag. */
  public abstract void p(int containerId, Fragment fragment, String tag);

  /** Adds the fragment to the container under the tag. */
  public abstract void n(int containerId, Fragment fragment, String tag);
}
