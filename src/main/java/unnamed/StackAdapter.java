/*
 * Declares the operations of a fragment adapter keyed by position: updating items within a
 * ViewGroup container; getting, setting, replacing and removing fragments; hiding and attaching
 * single fragments; showing dialogs; setting slot visibility, selection, enablement and titles;
 * and querying the count, tags and saved state. Only setSettingCategory has a body.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface StackAdapter {

  void startUpdate(int position, ViewGroup container);

  int getItemIdAt(int position);

  Fragment instantiateItem(ViewGroup container, boolean currentFragmentTop);

  void destroyItem(ViewGroup container, Fragment item);

  void finishUpdate(ViewGroup container, Fragment item);

  void replaceItem(int index, Fragment fragment);

  void removeItemAt(int index);

  void removeFragment(Fragment fragment);

  void hideFragment(Fragment fragment);

  void attachFragment(Fragment fragment);

  void showDialog(DialogFragment dialog, String tag);

  void setItemVisible(int index, boolean visible);

  void selectItem(int index);

  void setTabEnabled(int index, boolean enabled);

  int getCount();

  Fragment getItem(int position);

  Fragment getFragmentAt(int position);

  void setFragmentAt(int position, Fragment fragment);

  void setFragment(int position, Fragment fragment);

  boolean hasViewForTag(ViewGroup container, String tag);

  boolean hasTag(String tag);

  Fragment getCurrentFragment();

  void setTitle(int position, String title);

  /** Another name of setTitle: the slot's title is a setting category's constant name. */
  default void setSettingCategory(int position, String category) {
    // The category passes through unchanged, so setSettingCategory(2, "GENERAL") does exactly what
    // setTitle(2, "GENERAL") does.
    setTitle(position, category);
  }

  boolean canReplace(Fragment currentFragment, Fragment targetFragment);

  boolean isEmpty();

  boolean isStateSaved();

  /** The fragment now in the container with the given view id, or null. */
  Fragment findFragmentById(int id);
}
