/*
 * Shows a remote video ad as a pre-roll by driving an AdSlotLayoutListener. Loading creates a
 * slot, binds and starts it, then builds, adds and attaches layouts and reports them ready and
 * changed. When the experiment flag is on, a composite player-bytes layout wraps a media layout;
 * otherwise the media layout stands alone. loadPreRollAd and release share four fields: slot,
 * metadata, top layout and media child. Loading an ad with the same layout id changes nothing, and
 * a new one first releases the current one.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class RemoteVideoAdController implements AdListener {
	/**
	 * Only its director's ads clock is used, synced on each progress callback.
	 */
	private final PlaybackEventListener clock;
	private final AdSlotLayoutListener adListener;
	private final LayoutIdProvider layoutProvider;
	private final NonceGenerator adRequestFactory;
	public final ExperimentsHolder experiments;
	public final AdEventBus loggerFactory;
	public final AdTracker adTracker;
	/**
	 * Top-level layout of the current pre-roll: the composite when the flag is on, else the media
	 * layout itself. It is null when nothing is loaded.
	 */
	public AdLayout adBreakLayout;
	private AdSlot preRollAd;
	private AdStateFactory adBreakMetadata;
	/**
	 * Media child of the composite; set only on the flag-on path.
	 */
	private AdLayout adLayoutMediaLayout;

	public RemoteVideoAdController(PlaybackEventListener clock, AdSlotLayoutListener adListener, LayoutIdProvider layoutProvider, NonceGenerator adRequestFactory, ExperimentsHolder experiments, AdEventBus loggerFactory, AdTracker adTracker) {
		this.clock = clock;
		this.adListener = adListener;
		this.layoutProvider = layoutProvider;
		this.adRequestFactory = adRequestFactory;
		this.experiments = experiments;
		this.loggerFactory = loggerFactory;
		this.adTracker = adTracker;
	}

	@Override
	public final void onProgress(int i, int mediaElement) {
		// Both arguments are ignored; every progress callback just syncs the ads clock.
		clock.director.adsClock.sync();
	}

	@Override
	public final void onComplete() {}

	/**
	 * A null ad.layoutId throws NullPointerException, but only after the new slot is already bound
	 * and started.
	 */
	public final void loadPreRollAd(RemoteVideoAd ad, String videoId, PlayerResponseModel streamingData, boolean visible) {
		boolean enabled = ConfigUtils.getConfig(experiments).enabled;
		AdLayout adLayout = adBreakLayout;
		if (enabled) {
			if (adLayout != null && adLayoutMediaLayout != null) {
				// With the flag on, the duplicate check uses the media child's id. Loading the
				// same layout id twice returns before a second slot is made.
				if (TextUtils.equals(ad.layoutId, adLayoutMediaLayout.getLayoutId())) return;
				// A different ad first tears down the current slot and layouts, reported with
				// VIDEO_ERROR.
				release(AdStateEvent.VIDEO_ERROR);
			}
			adBreakMetadata = new AdContextWrapper(AdStateFactory.create(videoId, streamingData, true), new AdVideoPlaybackContextModel(""));

			// Each load gets a new nonce from the generator for its PRE_ROLL slot.
			preRollAd = AdBreakFactory.createAdBreak(adRequestFactory.createNonce(), videoId, streamingData, AdBreakPosition.PRE_ROLL, visible);
			adListener.bindSlot(adBreakMetadata, preRollAd);
			adListener.startSlot(adBreakMetadata, preRollAd);

			LayoutIdRegistry layoutIdProvider = layoutProvider.layoutIdentifiers;
			Map layoutProviders = layoutIdProvider.layoutProviders;

			// The composite's id comes from the slot id plus an underscore, for example "s1_" for
			// slot "s1". It is then passed through the registry's buildIdentifier along with the
			// layout type.
			String adBreakLayoutId = ((AdSlotData) preRollAd).slotId.concat("_");
			LayoutType mediaBytesLayoutType = LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES;
			String mediaLayoutId = layoutIdProvider.buildIdentifier(mediaBytesLayoutType, layoutProviders, adBreakLayoutId);

			// Creates the Media Layout
			String triggerId = ad.layoutId;
			LayoutBuilder mediaLayoutBuilder = AdLayout.builder();
			if (triggerId == null) {
				throw new NullPointerException("Null layoutId");
			}
			AdLayoutImpl mediaLayoutIn = (AdLayoutImpl) mediaLayoutBuilder;
			mediaLayoutIn.layoutId = triggerId;
			mediaLayoutIn.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
			mediaLayoutIn.managerLayer = 4;
			mediaLayoutIn.version = 1;
			// The media layout carries the ad, this controller as its listener, and the
			// composite's id.
			Value[] voidsClient = {
					new RemoteVideoAdValue(ad),
					new AdListenerValue(this),
					new StringValueB(mediaLayoutId)
			};
			mediaLayoutIn.clientMetadata = ValueGetterMap.of(Arrays.asList(voidsClient));
			Object[] mediaContainerArr = {mediaLayoutBuilder.build()};
			// Checks the single array element for null before it becomes the one-item immutable
			// list.
			for (int j = 0; j <= 0; j++) {
				if (mediaContainerArr[j] == null) {
					throw new NullPointerException(StringConcat.concatInt(j, "at index "));
				}
			}
			RegularImmutableList mediaChildList = new RegularImmutableList(mediaContainerArr, 1);

			// Composite layout that wraps the media layout
			LayoutBuilder adLayoutContainer = AdLayout.builder();
			AdLayoutImpl compositeLayoutIn = (AdLayoutImpl) adLayoutContainer;
			compositeLayoutIn.layoutId = mediaLayoutId;
			compositeLayoutIn.layoutType = mediaBytesLayoutType;
			compositeLayoutIn.managerLayer = 4;
			compositeLayoutIn.version = 1;
			// The composite's only metadata is the list holding the media layout.
			compositeLayoutIn.clientMetadata = ValueGetterMap.of(Arrays.asList(new Value[]{new ListValueC(mediaChildList)}));

			adBreakLayout = adLayoutContainer.build();
			// The composite is added and attached before its child.
			adListener.addLayout(adBreakMetadata, preRollAd, adBreakLayout);
			adListener.attachLayout(adBreakMetadata, preRollAd, this.adBreakLayout);
			List mediaChildren = (List) ((AdLayoutData) this.adBreakLayout).valueMap.getValueFor(ListValueC.class);
			// The child is read back from the built composite, so the field holds the same
			// instance the composite contains.
			adLayoutMediaLayout = (AdLayout) mediaChildren.get(0);

			adListener.addLayout(adBreakMetadata, preRollAd, adLayoutMediaLayout);
			adListener.attachLayout(adBreakMetadata, preRollAd, this.adLayoutMediaLayout);
			// The layout is reported ready once per slot, then changed for the composite and then
			// for the child.
			adListener.notifyLayoutReady(adBreakMetadata, preRollAd);
			adListener.notifyLayoutChanged(adBreakMetadata, preRollAd, adBreakLayout);
			adListener.notifyLayoutChanged(adBreakMetadata, preRollAd, adLayoutMediaLayout);
			return;
		}
		if (adLayout != null) {
			// With the flag off, the top layout is the media layout, so its own id is compared
			// with the incoming one.
			if (TextUtils.equals(ad.layoutId, ((AdLayoutData) adLayout).layoutId)) return;
			release(AdStateEvent.VIDEO_ERROR);
		}
		adBreakMetadata = new AdContextWrapper(AdStateFactory.create(videoId, streamingData, true), new AdVideoPlaybackContextModel(""));

		preRollAd = AdBreakFactory.createAdBreak(adRequestFactory.createNonce(), videoId, streamingData, AdBreakPosition.PRE_ROLL, visible);
		adListener.bindSlot(adBreakMetadata, preRollAd);
		adListener.startSlot(adBreakMetadata, preRollAd);

		String triggerId = ad.layoutId;
		LayoutBuilder adLayoutContainer = AdLayout.builder();
		if (triggerId == null) {
			throw new NullPointerException("Null layoutId");
		}
		AdLayoutImpl adLayoutIn = (AdLayoutImpl) adLayoutContainer;
		adLayoutIn.layoutId = triggerId;
		adLayoutIn.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
		adLayoutIn.managerLayer = 4;
		adLayoutIn.version = 1;
		Value[] voids = {
				new RemoteVideoAdValue(ad),
				new AdListenerValue(this)
		};
		// Unlike the flag-on path, there is no parent id, because there is no composite.
		adLayoutIn.clientMetadata = ValueGetterMap.of(Arrays.asList(voids));

		adBreakLayout = adLayoutContainer.build();
		adListener.addLayout(adBreakMetadata, preRollAd, adBreakLayout);
		adListener.attachLayout(adBreakMetadata, preRollAd, this.adBreakLayout);
		adListener.notifyLayoutReady(adBreakMetadata, preRollAd);
		adListener.notifyLayoutChanged(adBreakMetadata, preRollAd, adBreakLayout);
	}

	/**
	 * Reverses a load. With the flag on, the media child is removed first, then the top layout,
	 * each with the event's code. Layouts are passed to removeLayout even when the fields are
	 * null.
	 */
	public final void release(AdStateEvent some) {
		int code = AdStateEvent.toCode(some);

		AdLayout adLayout;
		if (ConfigUtils.getConfig(experiments).enabled) {
			adLayout = adLayoutMediaLayout;
			adListener.removeLayout(adBreakMetadata, preRollAd, adLayout, code);
		}
		adLayout = adBreakLayout;
		adListener.removeLayout(adBreakMetadata, preRollAd, adLayout, code);

		AdSlot adBreak = preRollAd;
		AdSlotLayoutListener adListener;

		// The slot is cleared and then unbound only if one exists.
		if (adBreak != null) {
			adListener = this.adListener;
			adListener.clearSlot(adBreakMetadata, adBreak);
			adListener.unbindSlot(adBreakMetadata, preRollAd);
		}
		// All four fields are reset, so the next load neither takes the new ad as a duplicate nor
		// releases again.
		preRollAd = null;
		adBreakLayout = null;
		adLayoutMediaLayout = null;
		adBreakMetadata = null;
	}
}
