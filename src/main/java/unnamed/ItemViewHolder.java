/*
 * Builds one menu row in one of two layouts chosen by withImage and gives it an accessibility
 * delegate and a click listener that reaches the presenter's listener. The view is built once in
 * the constructor and returned by getItemView, and bindItem only sets the title and, in the image
 * layout, the icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class ItemViewHolder implements ItemHolder2 {

  /**
   * Also guards bindItem, because iconView is null in the other layout.
   */
  private final boolean withImage;
  private final View rootView;
  private final TextView titleView;
  private final ImageView iconView;

  public ItemViewHolder(Context context, AccountListPresenter presenter, boolean withImage) {
    this.withImage = withImage;

    View root;
    if (withImage) {
      // Inflated with a null parent, so the root gets no layout params from a parent.
      root = LayoutInflater.from(context).inflate(R.layout.expandable_principal_menu_item_layout, null);
      this.rootView = root;

      titleView = (TextView) root.findViewById(R.id.menu_item_title);
      iconView = (ImageView) root.findViewById(R.id.menu_item_image);

      AccessibilityDelegateCompat accessibilityDelegate = new AccessibilityButtonDelegate();

      // Raises an unset importance (0, auto) to 1 (yes) and sets the delegate.
      ViewCompat.setAccessibilityDelegate(root, accessibilityDelegate);
    } else {
      root = LayoutInflater.from(context).inflate(R.layout.non_expandable_principal_menu_item_layout, null);
      this.rootView = root;

      // The non-image layout uses other view ids and has no image view, so iconView stays null.
      titleView = (TextView) root.findViewById(R.id.non_expandable_principal_menu_item_title);
      iconView = null;

      AccessibilityDelegateCompat accessibilityDelegate = new AccessibilityButtonDelegate();
      // In this layout the title view, not the root, carries the accessibility delegate.
      ViewCompat.setAccessibilityDelegate(titleView, accessibilityDelegate);
    }

    // The click listener goes on the root in both layouts, while the accessibility delegate sits
    // on the root or on the title depending on the layout.
    root.setOnClickListener(new ListingClickListener(presenter));
  }

  @Override
  public final View getItemView() {
    return rootView;
  }

  /**
   * The holder keeps nothing per item, so unbinding has nothing to release.
   */
  @Override
  public final void unbind(HolderRegistry registry) {
  }

  @Override
  public final void bindItem(ItemState2 itemState, Object genericItem) {
    // The cast throws ClassCastException for other item types; the model's contents do not change
    // what is shown.
    ItemModel itemModel = (ItemModel) genericItem;

    // Fixed string resource id, so every row gets the same title whatever the item.
    titleView.setText(2132017269);

    // Both checks are needed: withImage picks the layout, and iconView is only assigned in that
    // branch.
    if (withImage && iconView != null) {
      iconView.setImageResource(2131233101);
      iconView.setVisibility(View.VISIBLE);
    }
  }
}
