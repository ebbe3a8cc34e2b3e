/*
 * Formats a Location's fix time for display with the shared pattern in LocationInfoManager.
 */
package unnamed;

import com.google.common.base.Function;
import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LocationTimeFormatter implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Location location = (Location) obj;
        SimpleDateFormat simpleDateFormat = LocationInfoManager.dateFormat;
        // A null location gives "not available" instead of failing.
        return location != null ? LocationInfoManager.dateFormat.format(new Date(location.getTime())) : "not available";
    }
}
