package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks Play services when the main activity resumes: MainActivity reads its availability instance
 * to build the error resolution intent and dialog.
 */
public final class GooglePlayServicesHelper {
    public final GoogleApiAvailability availability;

    public GooglePlayServicesHelper(GoogleApiAvailability availability) {
        this.availability = availability;
    }
}
