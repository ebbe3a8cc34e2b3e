/*
 * Consumer that casts its argument to Throwable and throws it back out wrapped, so accept never
 * returns normally. A non-Throwable argument fails with ClassCastException at the cast instead.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Every error reaching this consumer is rethrown wrapped in RxRuntimeException.
 */
public final class ErrorRethrower2 implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        ECatcherLog$Level level = ECatcherLog$Level.WARNING;
        ECatcherLog$Category category = ECatcherLog$Category.ad;
        int defaultFlags = ECatcherLog.DEFAULT_FLAGS;
        throw new RxRuntimeException(error);
    }
}
