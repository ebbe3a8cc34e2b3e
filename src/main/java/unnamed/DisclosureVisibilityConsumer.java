/*
 * Consumer that copies each Flaggable's flag into the disclosure banner presenter's dismissed
 * field. When the presenter is attached, it then re-checks availability, shows or hides the banner
 * view to match, dispatches the visibility command and calls maybeLogImpression.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.player.ui.AdDisclosureBannerView;

public final class DisclosureVisibilityConsumer  implements ValueConsumer {
    public final OverlayPlugin owner;

    public DisclosureVisibilityConsumer(OverlayPlugin controller) {
        this.owner = controller;
    }

    @Override
    public final void accept(Object obj) {
        Flaggable flaggable = (Flaggable) obj;
        boolean dismissed = flaggable.flag;
        AdDisclosureBannerPresenter presenter = this.owner.ownerController.bannerPresenter;
        // With no presenter the value is dropped; a detached presenter still keeps the new
        // dismissed flag.
        if (presenter != null) {
            presenter.dismissed = dismissed;
            boolean attached = presenter.attached;
            if (attached) {
                boolean visibility = presenter.isDisclosureAvailable();
                AdDisclosureBannerView disclosureView = (AdDisclosureBannerView) presenter.view;
                disclosureView.setVisibility(true == visibility ? 0 : 8);
                presenter.dispatchVisibilityCommand(visibility);
                presenter.maybeLogImpression();
            }
        }
    }
}
