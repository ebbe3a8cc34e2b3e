/*
 * Error consumer in the asynchronous Firebase init chain. It logs each received Throwable at ERROR
 * level under the initialization category.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class FirebaseInitErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        // The cast expects only Throwables to be passed in.
        Throwable throwable = (Throwable) obj;
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.initialization, "FirebaseApp init crashed", throwable);
    }
}
