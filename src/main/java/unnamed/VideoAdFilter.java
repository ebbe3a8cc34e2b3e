/*
 * Builds a companion layout for a video ad slot, or returns null when it cannot. It rejects an ad
 * whose player ad is not a VideoAd or has an empty video id, and logs an error. It rejects a
 * missing or default companion renderer without logging. Otherwise
 * AdLayoutFactory.createCompanionLayout builds the layout from the metadata values read here.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.VideoAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Objects;

public final class VideoAdFilter implements FulfillmentFunction {
    public final VideoAdSlot owner;
    /**
     * Renderer captured by VideoAdSlot at fulfill time from its own stored slot's metadata.
     */
    public final CompanionAdRenderer adRenderer;

    public VideoAdFilter(VideoAdSlot owner, CompanionAdRenderer adRenderer) {
        this.owner = owner;
        this.adRenderer = adRenderer;
    }

    @Override
    public final Object apply(Object t) {
        AbstractAdSlot slot = (AbstractAdSlot) t;
        InstreamAdImpl instreamAdImpl = (InstreamAdImpl) slot.getClientMetadata().getValueFor(InstreamAdValue.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
        AdCountMetadata countMetadata = (AdCountMetadata) slot.getClientMetadata().getValueFor(AdCountMetadataValue.class);
        String str = (String) slot.getClientMetadata().getValueFor(StringValueB.class);
        String str2 = (String) slot.getClientMetadata().getValueFor(StringValueE.class);
        PlayerAd playerAd = instreamAdImpl.playerAd;
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!(playerAd instanceof VideoAd) || TextUtils.isEmpty(((VideoAd) playerAd).getVideoId())) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Missing ad video id.");
            return null;
        } else if (this.adRenderer == null || Objects.equals(this.adRenderer, CompanionAdRenderer.DEFAULT_INSTANCE)) {
            return null;
        } else {
            AdLayoutFactory adLayoutFactory = this.owner.slotContext;
            // The layout is built for the owner's stored slot, while the other values come from
            // the slot passed to apply.
            return adLayoutFactory.createCompanionLayout(this.owner.slot, str2, instreamAdImpl, this.adRenderer, playerResponseModel, str, countMetadata);
        }
    }
}
