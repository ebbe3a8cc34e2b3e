/*
 * Describes a notification action with fixed icon and content-description resources. Its title
 * resource depends on whether the router's presenter media state has a default title.
 */
package unnamed;

import android.text.TextUtils;

import javax.inject.Provider;

public final class NotificationActionConfig implements ActionConfig {
    private final Provider controllerProvider;

    public NotificationActionConfig(Provider provider) {
        this.controllerProvider = provider;
    }

    @Override
    public final int getTitleRes() {
        // The router is fetched from the provider on each call, so the title follows the current
        // media state.
        MediaState mediaState = ((AdOverlayEventRouter) this.controllerProvider.get()).presenter.mediaState;
        // TextUtils.isEmpty treats null and "" alike; both pick the first title resource.
        if (TextUtils.isEmpty(mediaState.getDefaultTitle())) {
            return 2131623992;
        }
        return 2131623991;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getIconRes() {
        return 2131427750;
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2131429924;
    }
}
