/*
 * Forwards every queued operation and every commit to a single androidx transaction, begun on the
 * given manager when the object is built, so operations must come before one of the commit
 * methods.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A fragment transaction that carries each operation out on an androidx transaction of the manager. */
public final class FragmentTransaction2 extends FragmentTransaction {
  private final androidx.fragment.app.FragmentTransaction transaction;

  public FragmentTransaction2(FragmentManager manager) {
    // androidx lets a transaction be committed only once, so after f, c or g this object cannot be
    // used again.
    this.transaction = manager.beginTransaction();
  }

  @Override
  public void f() {
    transaction.commit();
  }

  @Override
  public void c() {
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void g() {
    transaction.commitNow();
  }

  @Override
  public void i(Fragment fragment) {
    transaction.detach(fragment);
  }

  @Override
  public void j(Fragment fragment) {
    transaction.hide(fragment);
  }

  @Override
  public void k(Fragment fragment) {
    transaction.remove(fragment);
  }

  @Override
  public void m(Fragment fragment) {
    transaction.show(fragment);
  }

  @Override
  public void o(Fragment fragment) {
    transaction.attach(fragment);
  }

  @Override
  public void q(int enterAnim, int exitAnim, int popExitAnim) {
    // The third androidx argument is the pop-enter animation, and 0 leaves it unset; the
    // animations apply only to operations queued after this call.
    transaction.setCustomAnimations(enterAnim, exitAnim, 0, popExitAnim);
  }

  @Override
  public void p(int containerId, Fragment fragment, String tag) {
    transaction.replace(containerId, fragment, tag);
  }

  @Override
  public void n(int containerId, Fragment fragment, String tag) {
    transaction.add(containerId, fragment, tag);
  }
}
