/*
 * Bundles the activity, the logger, the account and identity providers and the toast host that
 * GoogleHelpSender reads while sending. showUpgradeHelp builds a sender for an upgrade reason and
 * fills a bundle, first from the logger and then from its data provider. It passes the sender and
 * the bundle to logger.sendLogs.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;

public final class NavigationBinder {
    public final Activity activity;
    public final GFeedbackLogger logger;
    public final AccountProvider accountProvider;
    public final IdentityProvider identityProvider;
    public final ToastPresenterHost toastPresenterHost;

    public NavigationBinder(Activity activity, GFeedbackLogger logger, AccountProvider accountProvider, IdentityProvider identityProvider, ToastPresenterHost toastPresenterHost) {
        this.activity = activity;
        this.logger = logger;
        this.accountProvider = accountProvider;
        this.identityProvider = identityProvider;
        this.toastPresenterHost = toastPresenterHost;
    }

    // Opens Google Help for the given upgrade reason, with the collected feedback data attached
    public void showUpgradeHelp(UpgradeReason reason) {
        // A reason without a message key falls back to the DEFAULT reason's key; requireNonNull
        // throws if that key is null too.
        String name = reason.messageKey;
        if (name == null) {
            name = UpgradeReason.DEFAULT.messageKey;
            Objects.requireNonNull(name);
        }
        Uri upgradeWarningUri = Uri.parse("https://support.google.com/youtubetv");
        // The null content URL makes GoogleHelpSender take the help-intent path, not in-product
        // help.
        GoogleHelpSender sender = new GoogleHelpSender(name, upgradeWarningUri, this, null /* content URL argument */);
        Bundle bundle = new Bundle();
        // The bundle is filled before sendLogs so the sender's send receives the complete data.
        logger.populateBundle(bundle);
        ((FeedbackDataSource) logger.dataProvider.get()).addTo(bundle);
        logger.sendLogs(sender, bundle);
    }
}
