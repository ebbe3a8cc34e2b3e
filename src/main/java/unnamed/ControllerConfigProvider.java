/*
 * Assembles a new ControllerEnvironment from ten injected suppliers on each get. Most suppliers
 * are cast to a concrete holder type and read at once. environmentSupplier and extraSupplier are
 * passed on unread. The module cache goes through a Lazy that is resolved in the same call. Once
 * the environment is built, the value from loggerSupplier is started as a Startable.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import dagger.Lazy;

public final class ControllerConfigProvider implements Provider2 {
    private final InjectProvider environmentSupplier;
    private final InjectProvider eventsSupplier;
    private final InjectProvider moduleCacheSupplier;
    private final InjectProvider firstFlagSupplier;
    private final InjectProvider secondOptionalSupplier;
    private final InjectProvider thirdFlagSupplier;
    private final InjectProvider fourthOptionalSupplier;
    private final InjectProvider mapSupplier;
    private final InjectProvider loggerSupplier;
    private final InjectProvider extraSupplier;

    public ControllerConfigProvider(InjectProvider moduleCacheSupplier, InjectProvider environmentSupplier, InjectProvider eventsSupplier,
            InjectProvider mapSupplier, InjectProvider firstFlagSupplier, InjectProvider secondOptionalSupplier,
            InjectProvider thirdFlagSupplier, InjectProvider fourthOptionalSupplier, InjectProvider loggerSupplier,
            InjectProvider extraSupplier) {
        this.moduleCacheSupplier = moduleCacheSupplier;
        this.environmentSupplier = environmentSupplier;
        this.eventsSupplier = eventsSupplier;
        this.mapSupplier = mapSupplier;
        this.firstFlagSupplier = firstFlagSupplier;
        this.secondOptionalSupplier = secondOptionalSupplier;
        this.thirdFlagSupplier = thirdFlagSupplier;
        this.fourthOptionalSupplier = fourthOptionalSupplier;
        this.loggerSupplier = loggerSupplier;
        this.extraSupplier = extraSupplier;
    }

    @Override
    public final Object get() {
        Lazy moduleCache = ScopedProvider.lazy(this.moduleCacheSupplier);
        // Each supplier must have the holder type it is cast to, or a ClassCastException is
        // thrown; Optional.of also throws NullPointerException on a null value.
        Optional events = Optional.of(((OptionalHolder2) this.eventsSupplier).value);
        Map idRegistry = ((ProviderMapResolver) this.mapSupplier).get();
        // The local names do not match the suppliers: logger comes from firstFlagSupplier and map
        // from loggerSupplier. Later code uses the locals, so a change must follow which supplier
        // each one reads.
        Optional logger = Optional.of(((ProviderHolder13) this.firstFlagSupplier).provider.get());
        Optional flag1 = Optional.of(((ProviderHolder13) this.secondOptionalSupplier).provider.get());
        Optional flag2 = Optional.of(((ProviderHolder13) this.thirdFlagSupplier).provider.get());
        Optional extra = Optional.of(((OptionalHolder2) this.fourthOptionalSupplier).value);
        Optional map = Optional.of(((ProviderHolder13) this.loggerSupplier).provider.get());
        
        ControllerOptions options = (ControllerOptions) moduleCache.get();
        // The values from firstFlagSupplier and thirdFlagSupplier must be Booleans; they become
        // the useIncrementalMountOnChildren and useLegacyVisible arguments.
        boolean useIncrementalMountOnChildren = (Boolean) logger.orElse(Boolean.FALSE);
        boolean useLegacyVisible = (Boolean) flag2.orElse(Boolean.FALSE);
        
        ControllerEnvironment env = new ControllerEnvironment(
            options,
            this.environmentSupplier,
            events,
            idRegistry,
            useIncrementalMountOnChildren,
            flag1,
            useLegacyVisible,
            extra,
            this.extraSupplier
        );
        
        // start runs only after the environment exists and only when loggerSupplier's value is
        // present; that value must be a Startable.
        if (map.isPresent()) {
            ((Startable) map.get()).start();
        }
        return env;
    }
}
