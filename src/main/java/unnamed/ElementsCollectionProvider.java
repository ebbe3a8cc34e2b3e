/*
 * Builds the ElementsViewController for the app. When the enabled input is true it resolves the
 * engine, main handle, executor and span filter, reads a long flag and a boolean flag, and passes
 * them with a ResolutionOptionsFetcher into a new ElementsHandleImpl. When it is false it returns
 * ElementsViewController.NONE. The dependencies are wrapped in Lazy first and only read inside the
 * enabled branch, so the disabled path never resolves them.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class ElementsCollectionProvider implements Provider2 {
    private final InjectProvider enabled;
    private final InjectProvider engineProvider;
    private final InjectProvider handleProvider;
    private final InjectProvider spanFilterProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider optionalProvider;

    public ElementsCollectionProvider(InjectProvider enabled, InjectProvider engineProvider, InjectProvider handleProvider, InjectProvider spanFilterProvider, InjectProvider executorProvider, InjectProvider flagsProvider, InjectProvider providerHolder) {
        this.enabled = enabled;
        this.engineProvider = engineProvider;
        this.handleProvider = handleProvider;
        this.spanFilterProvider = spanFilterProvider;
        this.executorProvider = executorProvider;
        this.flagsProvider = flagsProvider;
        this.optionalProvider = providerHolder;
    }

    @Override
    public final Object get() {
        // Unboxing means a null from the enabled provider throws NullPointerException here.
        boolean isEnabled = (Boolean) this.enabled.get();
        // optionalProvider must be an AppComponents2. Its inner provider is wrapped in a Lazy and
        // handed to the ResolutionOptionsFetcher.
        InjectProvider op = ((AppComponents2) this.optionalProvider).provider;

        // These four Lazy values have get called only in the enabled branch below.
        Lazy engine = ScopedProvider.lazy(this.engineProvider);
        Lazy mainHandle = ScopedProvider.lazy(this.handleProvider);
        Lazy spanFilter = ScopedProvider.lazy(this.spanFilterProvider);
        Lazy executor = ScopedProvider.lazy(this.executorProvider);

        FlagValues flVal = ((FlagValuesProvider) this.flagsProvider).get();
        Lazy opVal = ScopedProvider.lazy(op);

        ResolutionOptionsFetcher resOptionsFetcher;
        // The fetcher is built on both paths, but only the ElementsHandleImpl receives it.
        resOptionsFetcher = new ResolutionOptionsFetcher(opVal);
        ElementsViewController elHandleCommon;

        if (isEnabled) {
            // Each cast fixes the type the provider must supply, and a different type fails here
            // with ClassCastException.
            EmptyElementsHolder engObj = (EmptyElementsHolder) engine.get();
            MainHandle mainHandleObj = (MainHandle) mainHandle.get();
            Executor elHandleExec = (Executor) executor.get();
            SpanFilter elHandleSpanFilt = (SpanFilter) spanFilter.get();

            if (flVal.midOffset + 17 >= 0)
            {
                boolean fvLd = Flags.state.loaded;
            }
            FlagLoadState fvDef = Flags.state;
            boolean fvLd = fvDef.loaded;
            ConfigSource snapshot = flVal.snapshot;
            ExperimentFlag enabledFlag = null;
            // Stays 0 when there is no snapshot, when flag 45653760 is absent, or when its value
            // is not in case 2, the case read as a Long.
            long fvLong = 0L;

            if (snapshot != null)
            {
                ExperimentConfig cRtExp = snapshot.getConfig().experimentConfig;
                ExperimentConfig eCf;
                if (cRtExp == null)
                {
                    eCf = ExperimentConfig.DEFAULT_INSTANCE;
                }
                else
                {
                    eCf = cRtExp;
                }
                ExperimentFlag fVal2 = (ExperimentFlag) eCf.flags.get(45653760L);
                if (fVal2 != null && fVal2.valueCase == 2)
                {
                    fvLong = (Long) fVal2.value;
                }
            }

            if (flVal.startOffset + 144 >= 0)
            {
                boolean loaded = fvDef.loaded;
            }
            boolean loaded = fvDef.loaded;
            // Stays false unless flag 45715290 is present with valueCase 1 and holds true.
            boolean flagEnabled = false;
            if (snapshot != null)
            {
                ExperimentConfig idExp = snapshot.getConfig().experimentConfig;
                ExperimentConfig expConfig;
                if (idExp == null)
                {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                else
                {
                    expConfig = idExp;
                }
                ExperimentFlag eFlag = (ExperimentFlag) expConfig.flags.get(45715290L);
                if (eFlag != null)
                {
                    enabledFlag = eFlag;
                }
                if (enabledFlag != null && enabledFlag.valueCase == 1)
                {
                    flagEnabled = (Boolean) enabledFlag.value;
                }
            }
            // Argument order matters: the long flag value comes before the boolean, and the
            // fetcher comes last.
            elHandleCommon = new ElementsHandleImpl(engObj,
                    mainHandleObj,
                    elHandleExec,
                    elHandleSpanFilt,
                    fvLong,
                    flagEnabled,
                    resOptionsFetcher);
        }
        else
        {
            // The disabled path returns the shared NONE controller rather than building anything.
            elHandleCommon = ElementsViewController.NONE;
        }
        return elHandleCommon;
    }
}
