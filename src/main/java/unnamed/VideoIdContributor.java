/*
 * Response callback that may attach a component carrying a content token to the response being
 * built. It reads an experiment flag from the config holder's snapshot; with no snapshot, or with
 * the flag not reading true, the response is left untouched. When it attaches, it uses the current
 * session's token if a session exists and the flag still reads true, and otherwise uses the key
 * provider's key. The builder is changed in place through copyOnWrite.
 */
package unnamed;

public final class VideoIdContributor implements StringResultListener {
    final FlagConfigHolder configProvider;
    final KeyProvider fallbackIdProvider;
    final MdxSessionManager playerProvider;

    public VideoIdContributor(KeyProvider fallbackIdProvider, MdxSessionManager playerProvider, FlagConfigHolder configProvider) {
        this.fallbackIdProvider = fallbackIdProvider;
        this.playerProvider = playerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final void onResult(ResponseBuilder responseBuilder) {
        String contentToken;
        FlagValues flagValues = this.configProvider;
        int i = flagValues.startOffset + 126;
        if (i >= 0) {
            boolean z = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean z2 = flagState.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        // Without a snapshot nothing is added.
        if (snapshot != null) {
            FeatureFlagConfig3 featureFlagConfig3 = snapshot.getConfig();
            ExperimentConfig experimentConfig2 = featureFlagConfig3.experiments;
            // Missing experiments fall back to ExperimentConfig.DEFAULT_INSTANCE, so the flag
            // lookup never runs on a null config.
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig2.getClass();
            Long l = 45630215L;
            // Lookup uses a Long key; an absent flag gives null, which counts as off.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig2.flags.get(l);
            boolean z3 = false;
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The component is only attached while experiment flag 45630215 is on.
            if ((experimentFlag == null || experimentFlag.valueCase != 1 || !((Boolean) experimentFlag.value).booleanValue()) ? false : true) {
                // A null session goes straight to the fallback key.
                MdxSession session = this.playerProvider.getCurrentSession();
                if (session != null) {
                    if (i >= 0) {
                        boolean z4 = flagState.loaded;
                    }
                    boolean z5 = flagState.loaded;
                    FeatureFlagConfig3 featureFlagConfig32 = snapshot.getConfig();
                    ExperimentConfig experimentConfig22 = featureFlagConfig32.experiments;
                    if (experimentConfig22 == null) {
                        experimentConfig22 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig22.getClass();
                    ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig22.flags.get(l);
                    if (experimentFlag2 == null) {
                        experimentFlag2 = null;
                    }
                    // The flag is read again from a new getConfig() call; if it no longer reads
                    // true, the fallback key is used even though a session exists.
                    if (experimentFlag2 != null && experimentFlag2.valueCase == 1 && ((Boolean) experimentFlag2.value).booleanValue()) {
                        z3 = true;
                    }
                    if (z3) {
                        contentToken = session.getSessionToken();
                    } else {
                        contentToken = this.fallbackIdProvider.getKey();
                    }
                } else {
                    contentToken = this.fallbackIdProvider.getKey();
                }
                // Builds a Component with bit 1 of bitField0 set and value holding the chosen
                // token.
                ComponentBuilder componentBuilder = (ComponentBuilder) Component.DEFAULT_INSTANCE.createBuilder();
                componentBuilder.copyOnWrite();
                Component component = (Component) componentBuilder.instance;
                component.bitField0 |= 1;
                component.value = contentToken;
                Component component2 = (Component) componentBuilder.build();
                // copyOnWrite must come before the direct writes to instance; the component is
                // then stored with bit 32768 of the response's bitField0 set.
                responseBuilder.copyOnWrite();
                Response response = (Response) responseBuilder.instance;
                Response response2 = Response.DEFAULT_INSTANCE;
                // Null-checks the built component before assignment.
                component2.getClass();
                response.component = component2;
                response.bitField0 |= 32768;
            }
        }
    }
}
