// Stand-in for the support library's AppCompatSpinner saved state (the served appcompat-v7 28.0.0 has
// none; the code names it with SpinnerSavedStateCreator as its creator): the spinner's base view
// state plus whether its dropdown was showing.
package android.support.v7.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.SpinnerSavedStateCreator;

/**
 * Saved state of an AppCompatSpinner: whether its dropdown was showing. The flag is kept in the
 * parcel as one byte after the base state.
 */
public class AppCompatSpinner$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new SpinnerSavedStateCreator();

    public boolean showDropdown;

    public AppCompatSpinner$SavedState(Parcel parcel) {
        super(parcel);
        this.showDropdown = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.showDropdown ? 1 : 0));
    }
}
