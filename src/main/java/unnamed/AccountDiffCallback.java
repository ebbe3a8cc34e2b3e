package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Calculates the difference in the list of accounts. */
final class AccountDiffCallback extends DiffUtil.Callback {

  final List oldList;
  final List newList;

  public AccountDiffCallback(List oldList, List newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  /**
   * getNewListSize() is the new list size and getOldListSize() is the old one; swapping them breaks the diff.
   */
  @Override
  public final int getNewListSize() {
    return newList.size();
  }

  @Override
  public final int getOldListSize() {
    return oldList.size();
  }

  @Override
  public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Object a = oldList.get(oldItemPosition);
    Object b = newList.get(newItemPosition);
    return AccountItem.fromSnapshot(a).equals(AccountItem.fromSnapshot(b));
  }

  @Override
  public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    DeviceAccount oldItem = (DeviceAccount) oldList.get(oldItemPosition);
    DeviceAccount newItem = (DeviceAccount) newList.get(newItemPosition);
    return oldItem.accountName().equals(newItem.accountName());
  }
}
