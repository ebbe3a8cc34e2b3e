/*
 * Callable that builds a fresh InnerTube context by running every decorator in turn on one builder
 * for the key's service name, logging failures and returning the built context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class SerialDecorateTask implements Callable {
    public final RequestContextKey requestKey;
    public final ArrayList decorators;

    public SerialDecorateTask(RequestContextKey requestKey, ArrayList decorators) {
        this.requestKey = requestKey;
        this.decorators = decorators;
    }

    @Override
    public final Object call() {
        // Each call starts from the default instance, so nothing from an earlier call carries
        // over.
        InnerTubeContextBuilder result = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        RequestContextKey key = this.requestKey;
        Iterator iterator = decorators.iterator();
        // Decorators run in list order on the same builder, so later ones see earlier changes; an
        // empty list yields a default context.
        while (iterator.hasNext()) {
            ContextDecorator decorator = (ContextDecorator) iterator.next();
            try {
                String serviceName = key.serviceName;
                decorator.decorate(result, serviceName);
            } catch (Throwable th) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.innertube, "Error in RequestContextDecorator.seriallyDecorate()", th);
            }
        }
        return (InnertubeContext$InnerTubeContext) result.build();
    }
}
