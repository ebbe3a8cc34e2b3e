/*
 * Holds a collapsed and an expanded TextContent and exposes them as disclosure styles, with empty
 * collapse and expand hooks. Equality and hashing depend only on the two texts.
 */
package unnamed;

public final class DisclosureControlData2 extends DisclosureStyles {
	private final TextContent collapsedText;
	private final TextContent expandedText;

	public DisclosureControlData2(TextContent collapsedText, TextContent expandedText) {
		this.collapsedText = collapsedText;
		this.expandedText = expandedText;
	}
	@Override
	public final void onCollapse() {}
	@Override
	public final void onExpand() {}

	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any DisclosureStyles with equal collapsed and expanded styles counts as equal, where
		// null matches only null. The other object's onCollapse and onExpand hooks are run before
		// true is returned.
		if (obj instanceof DisclosureStyles) {
			DisclosureStyles that = (DisclosureStyles) obj;
			TextContent thisStyle = collapsedText;
			if (thisStyle == null ? that.getCollapsedStyle() == null : thisStyle.equals(that.getCollapsedStyle())) {
				TextContent thisStyle2 = expandedText;
				if (thisStyle2 == null ? that.getExpandedStyle() == null : thisStyle2.equals(that.getExpandedStyle())) {
					that.onCollapse();
					that.onExpand();
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final TextContent getCollapsedStyle() {
		return DisclosureControlData2.this.collapsedText;
	}

	@Override
	public final TextContent getExpandedStyle() {
		return DisclosureControlData2.this.expandedText;
	}

	public final int hashCode() {
		TextContent textContent = collapsedText;
		// Null texts count as 0 and are combined with the multiplier 1000003, so two objects equal
		// by the texts give the same hash.
		int hashCode = (textContent == null ? 0 : textContent.hashCode()) ^ 1000003;
		TextContent textContent2 = expandedText;
		return ((hashCode * 1000003) ^ (textContent2 == null ? 0 : textContent2.hashCode())) * -721379959;
	}

	@Override
	public final String toString() {
		TextContent textContent = expandedText;
		// The buttonRenderer and clientSideVisualElementType parts are fixed text reading null.
		return "DisclosureControlData{collapsedText=" + collapsedText + ", expandedText=" + textContent + ", buttonRenderer=null, clientSideVisualElementType=null}";
	}
}
