/*
 * Carries a view's base saved state plus two list layout-manager states through a Parcel, for the
 * hero list and the collapsed list. The Parcel constructor reads them back in the same order that
 * writeToParcel writes them, right after the super state.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import unnamed.HeroListSavedStateCreator;

public class HeroListLayout$SavedState
    extends View.BaseSavedState {
  public Parcelable heroListState;
  public Parcelable collapsedListState;

  HeroListLayout$SavedState(Parcelable superState) {
    super(superState);
  }

  public HeroListLayout$SavedState(Parcel source) {
    super(source);
    // Both states are read with the class loader of LinearLayoutManager, so that the classes of
    // its saved states can be loaded.
    heroListState = source.readParcelable(LinearLayoutManager.class.getClassLoader());
    collapsedListState = source.readParcelable(LinearLayoutManager.class.getClassLoader());
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Write order must match the read order, hero first.
    out.writeParcelable(heroListState, flags);
    out.writeParcelable(collapsedListState, flags);
  }

  public static final Parcelable.Creator CREATOR =
      new HeroListSavedStateCreator();
}
