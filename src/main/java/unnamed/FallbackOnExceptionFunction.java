/*
 * Guards each fallback step. An exception whose class matches any entry of fallbackTypes is handed
 * to fallbackFunction, and that function's future becomes the result. Any other exception is
 * logged as a warning and rethrown unchanged, which fails the surrounding catchingAsync future
 * with it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Set;

public final class FallbackOnExceptionFunction implements AsyncFunction {

    public final Set fallbackTypes;
    public final AsyncFunction fallbackFunction;

    public FallbackOnExceptionFunction(
            Set fallbackTypes,
            AsyncFunction fallbackFunction) {
        this.fallbackTypes = fallbackTypes;
        this.fallbackFunction = fallbackFunction;
    }

    @Override
    public ListenableFuture apply(Object t) throws Exception {
        Exception exception = (Exception) t;
        // A null input fails fast with NullPointerException before the set is scanned.
        exception.getClass();
        Iterator iterator = fallbackTypes.iterator();
        while (true) {
            if (iterator.hasNext()) {
                // Matching uses isInstance, so subclasses of a listed type also qualify; an empty
                // set matches nothing.
                if (((Class) iterator.next()).isInstance(exception)) {
                    break;
                }
            } else {
                ECatcherLog.log(
                        ECatcherLog$Level.WARNING,
                        ECatcherLog$Category.offline,
                        "Encountered unexpected exception during fallback",
                        exception
                );
                // rethrow throws the original exception itself, so callers see its real type
                // rather than a wrapper.
                throw rethrow(exception);
            }
        }
        return (ListenableFuture) fallbackFunction.apply(exception);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
