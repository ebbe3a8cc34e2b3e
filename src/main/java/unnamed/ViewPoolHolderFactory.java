/*
 * Creates a new AccountListItemHolder on each createHolder call from the context held by the
 * supplier given at construction; the parent ViewGroup is not passed on.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.libraries.youtube.account.fusion.presenter.AccountListViewPresenterViewPoolSupplier;

public final class ViewPoolHolderFactory implements HolderFactory {

  public final AccountListViewPresenterViewPoolSupplier supplier;

  public ViewPoolHolderFactory(AccountListViewPresenterViewPoolSupplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public final ItemHolder2 createHolder(ViewGroup parent) {
    AccountListViewPresenterViewPoolSupplier supplier = this.supplier;
    
    return new AccountListItemHolder(supplier.context);
  }
}
