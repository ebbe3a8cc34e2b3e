package unnamed;

import java.util.List;

/** Calculates the difference in the list of accounts. */
final class AccountDiffCallback extends kl {

  final List oldList;
  final List newList;

  public AccountDiffCallback(List oldList, List newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  /**
   * a() is the new list size and b() is the old one; swapping them breaks the diff.
   */
  @Override
  public final int a() {
    return newList.size();
  }

  @Override
  public final int b() {
    return oldList.size();
  }

  @Override
  public final boolean c(int oldItemPosition, int newItemPosition) {
    Object a = oldList.get(oldItemPosition);
    Object b = newList.get(newItemPosition);
    return AccountItem.fromSnapshot(a).equals(AccountItem.fromSnapshot(b));
  }

  @Override
  public final boolean d(int oldItemPosition, int newItemPosition) {
    Account2 oldItem = (Account2) oldList.get(oldItemPosition);
    Account2 newItem = (Account2) newList.get(newItemPosition);
    return oldItem.getAccountName().equals(newItem.getAccountName());
  }
}
