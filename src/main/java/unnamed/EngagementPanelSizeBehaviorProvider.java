/*
 * Creates a new EngagementPanelSizeBehavior on every get() from a context, a command session, a
 * sheet source and a PanelHost. The PanelHost comes from PanelHostFactory and flag inputs, built
 * the same way EngagementPanelControllerProvider builds its host.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;

public final class EngagementPanelSizeBehaviorProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider commandSessionProvider;
    private final InjectProvider sheetSourceProvider;
    private final InjectProvider configProvider;

    public EngagementPanelSizeBehaviorProvider(InjectProvider contextProvider, InjectProvider commandSessionProvider, InjectProvider sheetSourceProvider, InjectProvider config) {
        this.contextProvider = contextProvider;
        this.commandSessionProvider = commandSessionProvider;
        this.sheetSourceProvider = sheetSourceProvider;
        this.configProvider = config;
    }

    @Override
    public Object get() {
        // contextProvider must be a bufy instance, or this cast throws ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        CommandSession commandSession = (CommandSession) commandSessionProvider.get();
        SheetSource sheetSource = (SheetSource) this.sheetSourceProvider.get();
        // configProvider is cast rather than called, so it must itself be a FlagInputs; its flag
        // is unboxed, and a null value throws NullPointerException.
        FlagInputs flagInputs = (FlagInputs) this.configProvider;
        boolean isWrapped = (Boolean) ((OptionalHolder2) flagInputs.flagHolder).value;
        InjectProvider fallbackProvider = flagInputs.fallback;
        PanelHost host = PanelHostFactory.create(isWrapped, flagInputs.config, fallbackProvider);
        return new EngagementPanelSizeBehavior(context, commandSession, sheetSource, host);
    }
}
