// Stand-in for the support library's AppCompatSpinner saved state (the served appcompat-v7 28.0.0 has
// none). Its only caller, SpinnerSavedStateCreator, builds it from a parcel and makes arrays of it;
// the view's base state is read from the parcel and nothing more.
package android.support.v7.widget;

import android.os.Parcel;
import android.view.View;

public class AppCompatSpinner$SavedState extends View.BaseSavedState {
    public AppCompatSpinner$SavedState(Parcel parcel) {
        super(parcel);
    }
}
