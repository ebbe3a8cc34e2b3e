/*
 * Builds an EngagementTooltip on each get() call from four injected providers. It reads the
 * current Activity out of a holder, resolves an account store for the session, fetches the tooltip
 * view model and pulls an InteractionLogger from a logging controller. The activity check comes
 * first, so a missing activity fails before any other provider is used.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;

import j$.time.Duration;

public final class BannerPresenterFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider commandProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider sessionProvider;

    public BannerPresenterFactory(InjectProvider activityHolder, InjectProvider sessionHolder, InjectProvider presenterHolder, InjectProvider providerHolder) {
        this.activityProvider = activityHolder;
        this.sessionProvider = sessionHolder;
        this.presenterProvider = presenterHolder;
        this.commandProvider = providerHolder;
    }

    @Override
    public final EngagementTooltip get() {
        // The activity provider must be a ForwardingActivityProvider whose field is an
        // OptionalHolder2; any other provider type fails here with ClassCastException.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        SourceBinding sessionBinding = (SourceBinding) this.sessionProvider;
        Optional activityOpt = (Optional) ((OptionalHolder2) sessionBinding.optionalSource).value;
        // The account store is resolved from the session binding's provider and its optional
        // value, and the getClass() call that follows throws NullPointerException if resolution
        // returned null.
        IdentityProvider2 accountStore = IdentityResolver.resolveStore(sessionBinding.provider, activityOpt);
        accountStore.getClass();
        InjectProvider configSourceProvider = this.presenterProvider;
        InjectProvider factory = ((ConfigProvider4) this.commandProvider).configSourceProvider;
        TooltipViewModel viewModel = ((WatchUiClientGlobalConfigProvider) configSourceProvider).get();
        ScreenInteractionLoggingController controller = (ScreenInteractionLoggingController) factory.get();
        Duration duration = LoggingDefaults.DEFAULT_DURATION;
        // The logger comes from the controller produced by the command provider's config source;
        // getClass() rejects a null logger before the tooltip is constructed.
        InteractionLogger logger = controller.getInteractionLogger();
        logger.getClass();
        return new EngagementTooltip(activity, accountStore, viewModel, logger);
    }
}
