/*
 * Bundles what MetricEventBuilder needs to send a metric: transmitters, crash handler, the
 * provider it reads a MetricContext from, executor, background tasks and an abdj dispatcher. The
 * constructor builds that dispatcher from the parts of an abdk module: the context, an executor,
 * an abdn sampler, an optional and an abdd made from the abde entry. It wraps the data-directory
 * provider in an aask. Every field is final and set once here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.base.Optional;

public final class MetricComponent {
    public MetricComponent(aasi transmitters, Provider transmittersProvider, aakm crashHandler, abdk dispatcherModule, Provider dataDirProvider, Executor executor, Lazy backgroundTasks, Provider dispatcherConfigProvider) {
        this.transmitters = transmitters;
        this.crashHandler = crashHandler;
        this.transmittersProvider = transmittersProvider;
        this.executor = executor;
        // MetricEventBuilder later unwraps this aask through its field a.
        aask optionalHolder = new aask(dataDirProvider);
        this.dataDirProvider = optionalHolder;
        Context context = ((bufy) dispatcherModule.a).a.a;
        Executor samplingLoggerFactory = (Executor) dispatcherModule.b.get();
        // These getClass calls throw NullPointerException at construction if the module hands back
        // null, not later at dispatch time.
        samplingLoggerFactory.getClass();
        abdn sampler = (abdn) dispatcherModule.c.get();
        sampler.getClass();
        Boolean registrationProvider = Boolean.TRUE;
        registrationProvider.booleanValue();
        Optional locallyEnabledHolder =
                (Optional) ((OptionalHolder2) dispatcherModule.d).value;
        locallyEnabledHolder.getClass();
        abde samplingContext = (abde) dispatcherModule.e;

        Optional batcherFactory = (Optional) ((OptionalHolder2) samplingContext.b).value;

        abdd dispatcher = new abdd((svf) samplingContext.a.get(), batcherFactory);
        abdj samplingContextOut = new abdj(context, samplingLoggerFactory, sampler, backgroundTasks, locallyEnabledHolder, dispatcherConfigProvider, dispatcher);

        this.dispatcher = samplingContextOut;
        this.backgroundTasks = backgroundTasks;
    }

    static void access$000(Provider provider) {
        if (((Optional) provider.get()).isPresent()) {
            aarx holder = (aarx) ((Optional) provider.get()).get();
        }
    }

    public final aasi transmitters;
    public final aakm crashHandler;
    public final Provider transmittersProvider;
    public final Executor executor;
    public final Provider dataDirProvider;
    public final abdj dispatcher;
    public final Lazy backgroundTasks;
}
