/*
 * Carries the hero list's and content list's layout-manager states on top of the view's base saved
 * state. The Parcel constructor reads both states, using LinearLayoutManager's class loader, in
 * the same order that writeToParcel writes them: superclass part, then hero, then content.
 */
package com.google.android.apps.youtube.unplugged.features.epg;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import unnamed.HeroListSavedStateCreator2;

public class HeroListLayout$SavedState extends View.BaseSavedState {

  /**
   * The Parcelable mechanism looks up this static field by name to rebuild instances from a
   * Parcel.
   */
  public static final Creator CREATOR = new HeroListSavedStateCreator2();
  public Parcelable heroState;
  public Parcelable contentState;

  public HeroListLayout$SavedState(final Parcelable superState) {
    super(superState);
  }

  public HeroListLayout$SavedState(final Parcel in) {
    super(in);
    heroState = in.readParcelable(LinearLayoutManager.class.getClassLoader());
    contentState = in.readParcelable(LinearLayoutManager.class.getClassLoader());
  }

  @Override
  public final void writeToParcel(final Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // The caller's write flags are passed on to each state.
    out.writeParcelable(heroState, flags);
    out.writeParcelable(contentState, flags);
  }
}
