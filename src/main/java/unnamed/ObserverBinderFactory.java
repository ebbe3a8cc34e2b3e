/*
 * Builds a new VisibilityGate on each get call and, when the second flag asks for it, ties the
 * gate's release to a lifecycle. The gate receives the handler map, the command handler, an inner
 * provider, two further providers and two flags. Each flag is read through a HasValue delegate and
 * must be non-null. When that flag is true and a lifecycle owner is present, a
 * LifecycleDestroyTask either releases the gate at once or attaches a DestroyCallbackObserver. The
 * task runs on the main thread, directly when get is already there and posted otherwise.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ObserverBinderFactory implements Provider2
{
    private final InjectProvider mapProvider;
    private final InjectProvider observerRegistryProvider;
    private final InjectProvider contextProviderHolder;
    private final InjectProvider handlerProvider;
    private final InjectProvider lifecycleProvider;
    private final InjectProvider tracingProvider;
    private final InjectProvider mainThreadFlagProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider lifecycleOwnerProvider;

    public ObserverBinderFactory(InjectProvider mapProvider, InjectProvider observerRegistryProvider, InjectProvider contextProviderHolder, InjectProvider handlerProvider, InjectProvider lifecycleProvider, InjectProvider tracingProvider, InjectProvider mainThreadFlagProvider, InjectProvider loggerProvider, InjectProvider lifecycleOwnerProvider)
    {
        this.mapProvider = mapProvider;
        this.observerRegistryProvider = observerRegistryProvider;
        this.contextProviderHolder = contextProviderHolder;
        this.handlerProvider = handlerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.tracingProvider = tracingProvider;
        this.mainThreadFlagProvider = mainThreadFlagProvider;
        this.loggerProvider = loggerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public final Object get()
    {
        Map handlerMap = (Map)mapProvider.get();
        ExtensionCommandHandler commandHandler = (ExtensionCommandHandler)contextProviderHolder.get();
        InjectProvider optionalProvider = ((ProviderHolder)handlerProvider).provider;
        // The inner provider is wrapped without a null check and passed to the gate as a Provider.
        OptionalHolder2 providerHolder = new OptionalHolder2(optionalProvider);
        Object mainThreadFlag = ((HasValue)mainThreadFlagProvider).delegate.get();
        OptionalHolder2 mainThreadFlagValueHolder = new OptionalHolder2(Objects.requireNonNull(mainThreadFlag));
        Object tracingFlag = ((HasValue)loggerProvider).delegate.get();
        OptionalHolder2 tracingHolder = new OptionalHolder2(Objects.requireNonNull(tracingFlag));
        Optional lifecycleOwner = (Optional) ((InstanceProvider) lifecycleOwnerProvider).instance;
        Object provider = providerHolder.value;
        InjectProvider lifecycleProvider = this.lifecycleProvider;
        InjectProvider tracingProvider = this.tracingProvider;
        InjectProvider observerRegistryProvider = this.observerRegistryProvider;
        VisibilityGate observerHolder = new VisibilityGate(observerRegistryProvider, commandHandler, (Provider) provider, lifecycleProvider, tracingProvider, mainThreadFlagValueHolder, tracingHolder, handlerMap);
        // This is the flag passed to the gate as its last holder. When it is false or no owner is
        // present, nothing here arranges the gate's release.
        if ((Boolean) tracingHolder.value && lifecycleOwner.isPresent()) {
            EventSource lifecycle = (EventSource) lifecycleOwner.get();
            LifecycleDestroyTask lifecycleDestroyTask = new LifecycleDestroyTask(lifecycle, observerHolder);
            // When the task is posted, get returns the gate before the task runs, so the lifecycle
            // check and the attach happen later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                lifecycleDestroyTask.run();
            } else {
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(lifecycleDestroyTask);
            }
        }
        return observerHolder;
    }
}
