package unnamed;

import java.util.List;

public abstract class TabFragmentInfoValue
{
	/**
	 * Copies every field into a new FragmentInfoBuilder and returns that builder as the
	 * TabFragmentInfo. Each OR uses the requiredFlags value read before copying, widening through 0x01,
	 * 0x03, 0x07, 0x0f and 0x1f. The result therefore always has all five bits set, whatever the
	 * getters return.
	 */
	public final TabFragmentInfo build() {
		FragmentInfoBuilder builder = new FragmentInfoBuilder();
		builder.title = getTitle();
		builder.contents = getItems();
		builder.navigationEndpoint = getEndpoint();
		builder.reloadContinuation = getCommand();
		builder.maxAgeMs = getMaxAgeMillis();
		byte setBits = builder.requiredFlags;
		builder.requiredFlags = (byte) (setBits | 1);
		builder.hintRenderer = getIcon();
		builder.tabIdentifier = getTabId();
		builder.timedContinuation = getNavigation();
		builder.nextContinuation = getMessageRenderer();
		builder.contentFabRenderer = getSectionRenderer();
		builder.tabType = getPosition();
		builder.requiredFlags = (byte) (setBits | 3);
		builder.isSideRailTab = isDisabled();
		builder.requiredFlags = (byte) (setBits | 7);
		builder.sideRailContents = getAdditionalItems();
		builder.nestedDisplayInfo = getItemSpec();
		builder.hasSiblings = isHeaderVisible();
		builder.requiredFlags = (byte) (setBits | 0xf);
		builder.isSelected = isSelectable();
		builder.requiredFlags = (byte) (setBits | 0x1f);
		builder.trackingParams = getContinuationBytes();
		builder.preloadResponseTrackingParams = getResponseBytes();
		builder.slidingTabInfo = getTrackingInfo();

		return builder;
	}

	public abstract TruncatedBytes getResponseBytes();

	public abstract ContentFabRenderer getSectionRenderer();

	public abstract ListStyle getItemSpec();

	public abstract CharSequence getTitle();

	public abstract TruncatedBytes getContinuationBytes();

	public abstract boolean isHeaderVisible();

	public abstract boolean isSelectable();

	public abstract TimedContinuation getNavigation();

	public abstract SlidingTabInfoBase getTrackingInfo();

	public abstract Command getEndpoint();

	public abstract HintRenderer getIcon();

	public abstract NextContinuation getMessageRenderer();

	public abstract Route getCommand();

	public abstract String getTabId();

	/** Another name of getTabId: the id of the page this tab shows (PageIdHashFunction hashes the same id). */
	public final String getPageId() {
		return getTabId();
	}

	public abstract long getMaxAgeMillis();

	public abstract List getItems();

	public abstract List getAdditionalItems();

	public abstract boolean isDisabled();

	public abstract int getPosition();
}
