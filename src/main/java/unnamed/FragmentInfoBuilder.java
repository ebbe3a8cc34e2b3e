/*
 * Collects a tab's fields in public mutable fields, and toBuilder turns them into an immutable
 * FragmentInfoImpl once the title and all five primitive fields are present. Otherwise it throws,
 * naming what is missing.
 */
package unnamed;

import java.util.List;

public final class FragmentInfoBuilder extends TabFragmentInfo {
	public CharSequence title;
	public HintRenderer hintRenderer;
	public List contents;
	public List sideRailContents;
	public Route reloadContinuation;
	public Command navigationEndpoint;
	public long maxAgeMs;
	public TruncatedBytes trackingParams;
	public TruncatedBytes preloadResponseTrackingParams;
	public ListStyle nestedDisplayInfo;
	public int tabType;
	public String tabIdentifier;
	/**
	 * One bit per primitive field that has been assigned: 1 maxAgeMs, 2 tabType, 4 isSideRailTab,
	 * 8 hasSiblings, 16 isSelected, so 31 means all five. Whoever sets a field must also set its
	 * bit, because a default value does not count.
	 */
	public byte requiredFlags;
	public ContentFabRenderer contentFabRenderer;
	public NextContinuation nextContinuation;
	public TimedContinuation timedContinuation;
	public boolean isSideRailTab;
	public boolean hasSiblings;
	public boolean isSelected;
	public SlidingTabInfoBase slidingTabInfo;

	@Override
	public TabFragmentInfoValue toBuilder() {
		if (requiredFlags == 31) {
			CharSequence currentTitle = this.title;
			if (currentTitle != null) {
				return new FragmentInfoImpl(
						currentTitle,
						contents,
						navigationEndpoint,
						reloadContinuation,
						maxAgeMs,
						hintRenderer,
						tabIdentifier,
						timedContinuation,
						nextContinuation,
						contentFabRenderer,
						tabType,
						nestedDisplayInfo,
						isSideRailTab,
						sideRailContents,
						hasSiblings,
						isSelected,
						trackingParams,
						preloadResponseTrackingParams,
						slidingTabInfo);
			}
		}

		// Reached when any bit is clear or the title is null; for example flags 23 (bit 8 clear)
		// with no title gives "Missing required properties: title hasSiblings".
		StringBuilder sb = new StringBuilder();
		if (this.title == null) {
			sb.append(" title");
		}
		if ((requiredFlags & 1) == 0) {
			sb.append(" maxAgeMs");
		}
		if ((requiredFlags & 2) == 0) {
			sb.append(" tabType");
		}
		if ((requiredFlags & 4) == 0) {
			sb.append(" isSideRailTab");
		}
		if ((requiredFlags & 8) == 0) {
			sb.append(" hasSiblings");
		}
		if ((requiredFlags & 16) == 0) {
			sb.append(" isSelected");
		}
		throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
	}

}
