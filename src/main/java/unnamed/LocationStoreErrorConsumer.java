/*
 * Handles a failure to store the location: it notifies the session's callbacks with code 2 and no
 * status, then logs a warning in the unplugged category.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class LocationStoreErrorConsumer implements ResultConsumer {
    public final LocationResolverActivity session;

    public LocationStoreErrorConsumer(LocationResolverActivity locationResolverActivity) {
        this.session = locationResolverActivity;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.session.notifyCallbacks(2, null);
        // A null throwable still notifies and logs; the log call just leaves out the throwable.
        if (th != null) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "Could not store the location.", th);
        } else {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "Could not store the location.");
        }
    }
}
