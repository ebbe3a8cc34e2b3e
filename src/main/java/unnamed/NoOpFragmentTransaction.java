/*
 * Each override here has an empty body. MultiStackFragmentManager.beginTransaction returns this
 * once the FragmentManager's state is saved or the manager is destroyed, and callers then record
 * and commit steps without reaching the manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** No-op implementation for {@link FragmentTransaction}. */
final class NoOpFragmentTransaction extends FragmentTransaction {
  @Override
  public void f() {}

  @Override
  public void c() {}

  @Override
  public void i(Fragment frg) {}

  @Override
  public void j(Fragment frg) {}

  @Override
  public void k(Fragment frg) {}

  @Override
  public void m(Fragment frg) {}

  @Override
  public void o(Fragment frg) {}

  @Override
  public void q(int enterAnim, int exitAnim, int popAnim) {}

  @Override
  public void p(int ctrId, Fragment frg, String tag) {}

  @Override
  public void n(int ctrId, Fragment frg, String tag) {}

  @Override
  public void g() {}

  public NoOpFragmentTransaction() {}
}
