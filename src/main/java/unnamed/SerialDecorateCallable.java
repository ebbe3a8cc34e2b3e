/*
 * Runs each decorator's synchronous decorate on the input in list order, and any decorator that
 * throws is logged and skipped. It returns a no-op consumer because the input has already been
 * changed in place, so the combine step has nothing left to apply for this batch.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SerialDecorateCallable implements Callable {
    public final Object input;
    public final ArrayList decorators;

    public SerialDecorateCallable(Object input, ArrayList decorators) {
        this.input = input;
        this.decorators = decorators;
    }

    @Override
    public final Object call() {
        Object dependency = this.input;

        for (Decorator decorator : (ArrayList<Decorator>) this.decorators) {
            try {
                decorator.decorate(dependency);
            } catch (Throwable th) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.innertube, "Error in Decorator.seriallyDecorate()", th);
            }
        }

        return new NoOpConsumer2();
    }
}
