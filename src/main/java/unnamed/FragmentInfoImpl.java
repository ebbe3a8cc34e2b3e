/*
 * Immutable value describing one pager tab: its title, content lists, endpoints, continuations,
 * tracking bytes and flags. Fields are set once in the constructor and read through the
 * TabFragmentInfoValue getters, several of which have names unlike the field they return. equals
 * and hashCode both cover all nineteen fields in the same order, so instances that compare equal
 * hash equal, and toString prints every field by name. title must be non-null because equals and
 * hashCode call methods on it without a check; FragmentInfoBuilder constructs only with a non-null
 * title.
 */
package unnamed;

import java.util.List;

final class FragmentInfoImpl extends TabFragmentInfoValue {
    private final CharSequence title;
    /**
     * Exposed as getIcon and compared against that getter in equals.
     */
    private final HintRenderer hintRenderer;
    /**
     * Exposed as getItems; PagerFragmentBinder hands it to the fragment as preloaded content when
     * it is non-empty and no side-rail list takes its place.
     */
    private final List contents;
    /**
     * Exposed as getAdditionalItems; PagerFragmentBinder tries this list before contents when
     * isDisabled is true.
     */
    private final List sideRailContents;
    /**
     * Exposed as getCommand and serialized under "reload_continuation" in the fragment arguments.
     */
    private final Route reloadContinuation;
    /**
     * Exposed as getEndpoint and serialized under "navigation_endpoint_bytes".
     */
    private final Command navigationEndpoint;
    /**
     * Exposed as getMaxAgeMillis and passed with the preloaded items to the fragment.
     */
    private final long maxAgeMs;
    /**
     * Exposed as getContinuationBytes.
     */
    private final TruncatedBytes trackingParams;
    /**
     * Exposed as getResponseBytes; PagerFragmentBinder copies its bytes before giving them to a
     * fragment.
     */
    private final TruncatedBytes preloadResponseTrackingParams;
    /**
     * Exposed as getItemSpec.
     */
    private final ListStyle nestedDisplayInfo;
    /**
     * Exposed as getPosition and stored as an int under "is_lens_tab".
     */
    private final int tabType;
    /**
     * Exposed as getTabId and stored under "fragment_tab_id".
     */
    private final String tabIdentifier;
    /**
     * Exposed as getSectionRenderer and serialized under "content_fab_renderer".
     */
    private final ContentFabRenderer contentFabRenderer;
    /**
     * Exposed as getMessageRenderer and delivered to PreloadListener.onNextContinuation.
     */
    private final NextContinuation nextContinuation;
    /**
     * Exposed as getNavigation and delivered to PreloadListener.onTimedContinuation.
     */
    private final TimedContinuation timedContinuation;
    /**
     * Exposed as isDisabled and stored under "is_side_rail_tab".
     */
    private final boolean isSideRailTab;
    /**
     * Exposed as isHeaderVisible and stored under "has_siblings".
     */
    private final boolean hasSiblings;
    /**
     * Exposed as isSelectable.
     */
    private final boolean isSelected;
    /**
     * Exposed as getTrackingInfo.
     */
    private final SlidingTabInfoBase slidingTabInfo;

    /**
     * Parameter order differs from field order. FragmentInfoBuilder passes its arguments in
     * exactly this order, so reordering either side would silently swap same-typed values such as
     * the two TruncatedBytes or the three booleans.
     */
    public FragmentInfoImpl(CharSequence title, List contents, Command navigationEndpoint, Route reloadContinuation, long maxAgeMs, HintRenderer hintRenderer, String tabIdentifier, TimedContinuation timedContinuation, NextContinuation nextContinuation, ContentFabRenderer contentFabRenderer, int tabType, ListStyle nestedDisplayInfo, boolean isSideRailTab, List sideRailContents, boolean hasSiblings, boolean isSelected, TruncatedBytes trackingParams, TruncatedBytes responseTrackingParams, SlidingTabInfoBase slidingTabInfo) {
        this.title = title;
        this.contents = contents;
        this.navigationEndpoint = navigationEndpoint;
        this.reloadContinuation = reloadContinuation;
        this.maxAgeMs = maxAgeMs;
        this.hintRenderer = hintRenderer;
        this.tabIdentifier = tabIdentifier;
        this.timedContinuation = timedContinuation;
        this.nextContinuation = nextContinuation;
        this.contentFabRenderer = contentFabRenderer;
        this.tabType = tabType;
        this.nestedDisplayInfo = nestedDisplayInfo;
        this.isSideRailTab = isSideRailTab;
        this.sideRailContents = sideRailContents;
        this.hasSiblings = hasSiblings;
        this.isSelected = isSelected;
        this.trackingParams = trackingParams;
        this.preloadResponseTrackingParams = responseTrackingParams;
        this.slidingTabInfo = slidingTabInfo;
    }

    /**
     * Compares field by field through the other object's getters and returns false at the first
     * difference. Reference fields match when both are null or equals holds; maxAgeMs, tabType and
     * the booleans are compared with ==.
     */
    public final boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        // Any TabFragmentInfoValue can compare equal, not only this class; null and other types
        // give false, since instanceof is false for null.
        if (!(x instanceof TabFragmentInfoValue)) {
            return false;
        }
        TabFragmentInfoValue other = (TabFragmentInfoValue) x;
        // A different title skips every other check and falls through to the final return false.
        if (this.title.equals(other.getTitle())) {
            List list = this.contents;
            if (list == null) {
                if (other.getItems() != null) {
                    return false;
                }
            } else if (!list.equals(other.getItems())) {
                return false;
            }
            Command command = this.navigationEndpoint;
            if (command == null) {
                if (other.getEndpoint() != null) {
                    return false;
                }
            } else if (!command.equals(other.getEndpoint())) {
                return false;
            }
            Route route = this.reloadContinuation;
            if (route == null) {
                if (other.getCommand() != null) {
                    return false;
                }
            } else if (!route.equals(other.getCommand())) {
                return false;
            }
            if (this.maxAgeMs != other.getMaxAgeMillis()) {
                return false;
            }
            HintRenderer hint = this.hintRenderer;
            if (hint == null) {
                if (other.getIcon() != null) {
                    return false;
                }
            } else if (!hint.equals(other.getIcon())) {
                return false;
            }
            String tabId = this.tabIdentifier;
            if (tabId == null) {
                if (other.getTabId() != null) {
                    return false;
                }
            } else if (!tabId.equals(other.getTabId())) {
                return false;
            }
            TimedContinuation timed = this.timedContinuation;
            if (timed == null) {
                if (other.getNavigation() != null) {
                    return false;
                }
            } else if (!timed.equals(other.getNavigation())) {
                return false;
            }
            NextContinuation next = this.nextContinuation;
            if (next == null) {
                if (other.getMessageRenderer() != null) {
                    return false;
                }
            } else if (!next.equals(other.getMessageRenderer())) {
                return false;
            }
            ContentFabRenderer fab = this.contentFabRenderer;
            if (fab == null) {
                if (other.getSectionRenderer() != null) {
                    return false;
                }
            } else if (!fab.equals(other.getSectionRenderer())) {
                return false;
            }
            // tabType is matched against getPosition, the getter that returns it.
            if (this.tabType != other.getPosition()) {
                return false;
            }
            ListStyle listStyle = this.nestedDisplayInfo;
            if (listStyle == null) {
                if (other.getItemSpec() != null) {
                    return false;
                }
            } else if (!listStyle.equals(other.getItemSpec())) {
                return false;
            }
            // The three booleans gate the remaining checks: if isSideRailTab differs here, or
            // hasSiblings or isSelected differ below, control drops to the final return false.
            if (this.isSideRailTab == other.isDisabled()) {
                List sideRail = this.sideRailContents;
                if (sideRail != null) {
                    if (!sideRail.equals(other.getAdditionalItems())) {
                        return false;
                    }
                } else if (other.getAdditionalItems() != null) {
                    return false;
                }
                // hasSiblings pairs with isHeaderVisible and isSelected with isSelectable, the
                // getters that return them.
                if (this.hasSiblings == other.isHeaderVisible() && this.isSelected == other.isSelectable()) {
                    TruncatedBytes truncatedBytes = this.trackingParams;
                    if (truncatedBytes == null) {
                        if (other.getContinuationBytes() != null) {
                            return false;
                        }
                    } else if (!truncatedBytes.equals(other.getContinuationBytes())) {
                        return false;
                    }
                    TruncatedBytes truncatedBytes2 = this.preloadResponseTrackingParams;
                    if (truncatedBytes2 == null) {
                        if (other.getResponseBytes() != null) {
                            return false;
                        }
                    } else if (!truncatedBytes2.equals(other.getResponseBytes())) {
                        return false;
                    }
                    // The last field decides the result directly: true only when slidingTabInfo
                    // matches as well.
                    SlidingTabInfoBase slidingTabInfoBase = this.slidingTabInfo;
                    if (slidingTabInfoBase == null) {
                        if (other.getTrackingInfo() == null) {
                            return true;
                        }
                    } else if (slidingTabInfoBase.equals(other.getTrackingInfo())) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Folds each field into a running value in the same order equals checks them: xor in the
     * field's hash, using 0 for null, then multiply by 1000003. The int multiplications overflow
     * and wrap as Java int arithmetic does.
     */
    public final int hashCode() {
        // title is dereferenced with no null check, so a null title throws here.
        int titleHash = this.title.hashCode();
        List contentList = this.contents;
        // The seed is title's hash xored with 1000003 before the first multiplication.
        int contentsHash = (((titleHash ^ 1000003) * 1000003) ^ (contentList == null ? 0 : contentList.hashCode())) * 1000003;
        Command command = this.navigationEndpoint;
        int endpointHash = (contentsHash ^ (command == null ? 0 : command.hashCode())) * 1000003;
        Route route = this.reloadContinuation;
        int reloadHash = (endpointHash ^ (route == null ? 0 : route.hashCode())) * 1000003;
        long maxAge = this.maxAgeMs;
        // The long is folded to an int by xoring its high and low halves, as Long.hashCode does;
        // for example 0x100000005 gives 1 ^ 5 = 4.
        int maxAgeHash = (reloadHash ^ ((int) (maxAge ^ (maxAge >>> 32)))) * 1000003;
        HintRenderer hint = this.hintRenderer;
        int hintHash = (maxAgeHash ^ (hint == null ? 0 : hint.hashCode())) * 1000003;
        String tabId = this.tabIdentifier;
        int tabIdHash = (hintHash ^ (tabId == null ? 0 : tabId.hashCode())) * 1000003;
        TimedContinuation timed = this.timedContinuation;
        int timedHash = (tabIdHash ^ (timed == null ? 0 : timed.hashCode())) * 1000003;
        NextContinuation next = this.nextContinuation;
        int nextHash = (timedHash ^ (next == null ? 0 : next.hashCode())) * 1000003;
        ContentFabRenderer fab = this.contentFabRenderer;
        // tabType is xored in as its own hash, and the multiply for it follows on the next line.
        int tabTypeHash = ((nextHash ^ (fab == null ? 0 : fab.hashCode())) * 1000003) ^ this.tabType;
        ListStyle listStyle = this.nestedDisplayInfo;
        int shiftedTabTypeHash = tabTypeHash * 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int sideRailBit = true != this.isSideRailTab ? 1237 : 1231;
        List sideRail = this.sideRailContents;
        // Chains nestedDisplayInfo, isSideRailTab, sideRailContents and hasSiblings in that order,
        // each followed by a multiply.
        int siblingsHash = (((((((shiftedTabTypeHash ^ (listStyle == null ? 0 : listStyle.hashCode())) * 1000003) ^ sideRailBit) * 1000003) ^ (sideRail == null ? 0 : sideRail.hashCode())) * 1000003) ^ (true != this.hasSiblings ? 1237 : 1231)) * 1000003;
        int selectedBit;
        if (true == this.isSelected) {
            selectedBit = 1231;
        } else {
            selectedBit = 1237;
        }
        int selectedHash = (siblingsHash ^ selectedBit) * 1000003;
        TruncatedBytes truncatedBytes = this.trackingParams;
        int trackingHash = (selectedHash ^ (truncatedBytes == null ? 0 : truncatedBytes.hashCode())) * 1000003;
        TruncatedBytes truncatedBytes2 = this.preloadResponseTrackingParams;
        int preloadHash = (trackingHash ^ (truncatedBytes2 == null ? 0 : truncatedBytes2.hashCode())) * 1000003;
        SlidingTabInfoBase slidingTabInfoBase = this.slidingTabInfo;
        // The final field is xored in without a trailing multiply.
        return preloadHash ^ (slidingTabInfoBase == null ? 0 : slidingTabInfoBase.hashCode());
    }

    /**
     * Builds "FragmentInfo{title=..., contents=..., ...}" with every field in constructor order.
     * Null fields print as "null", because String.valueOf and StringBuilder.append both render
     * null that way.
     */
    public final String toString() {
        CharSequence titleText = this.title;
        String contentsText = String.valueOf(this.contents);
        String endpointText = String.valueOf(this.navigationEndpoint);
        String reloadText = String.valueOf(this.reloadContinuation);
        String hintText = String.valueOf(this.hintRenderer);
        String timedText = String.valueOf(this.timedContinuation);
        String nextText = String.valueOf(this.nextContinuation);
        String fabText = String.valueOf(this.contentFabRenderer);
        String nestedText = String.valueOf(this.nestedDisplayInfo);
        String sideRailText = String.valueOf(this.sideRailContents);
        String trackingText = String.valueOf(this.trackingParams);
        String preloadText = String.valueOf(this.preloadResponseTrackingParams);
        String slidingText = String.valueOf(this.slidingTabInfo);
        StringBuilder sb = new StringBuilder("FragmentInfo{title=");
        sb.append(titleText);
        sb.append(", contents=");
        sb.append(contentsText);
        sb.append(", navigationEndpoint=");
        sb.append(endpointText);
        sb.append(", reloadContinuation=");
        sb.append(reloadText);
        sb.append(", maxAgeMs=");
        sb.append(this.maxAgeMs);
        sb.append(", hintRenderer=");
        sb.append(hintText);
        sb.append(", tabIdentifier=");
        sb.append(this.tabIdentifier);
        sb.append(", timedContinuation=");
        sb.append(timedText);
        sb.append(", nextContinuation=");
        sb.append(nextText);
        sb.append(", contentFabRenderer=");
        sb.append(fabText);
        sb.append(", tabType=");
        sb.append(this.tabType);
        sb.append(", nestedDisplayInfo=");
        sb.append(nestedText);
        sb.append(", isSideRailTab=");
        sb.append(this.isSideRailTab);
        sb.append(", sideRailContents=");
        sb.append(sideRailText);
        sb.append(", hasSiblings=");
        sb.append(this.hasSiblings);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", trackingParams=");
        sb.append(trackingText);
        sb.append(", preloadResponseTrackingParams=");
        sb.append(preloadText);
        sb.append(", slidingTabInfo=");
        sb.append(slidingText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final HintRenderer getIcon() {
        return this.hintRenderer;
    }

    @Override
    public final List getItems() {
        return this.contents;
    }

    @Override
    public final List getAdditionalItems() {
        return this.sideRailContents;
    }

    @Override
    public final Route getCommand() {
        return this.reloadContinuation;
    }

    @Override
    public final Command getEndpoint() {
        return this.navigationEndpoint;
    }

    @Override
    public final long getMaxAgeMillis() {
        return this.maxAgeMs;
    }

    @Override
    public final TruncatedBytes getContinuationBytes() {
        return this.trackingParams;
    }

    @Override
    public final TruncatedBytes getResponseBytes() {
        return this.preloadResponseTrackingParams;
    }

    @Override
    public final ListStyle getItemSpec() {
        return this.nestedDisplayInfo;
    }

    @Override
    public final int getPosition() {
        return this.tabType;
    }

    @Override
    public final boolean isDisabled() {
        return this.isSideRailTab;
    }

    @Override
    public final String getTabId() {
        return this.tabIdentifier;
    }

    @Override
    public final ContentFabRenderer getSectionRenderer() {
        return this.contentFabRenderer;
    }

    @Override
    public final NextContinuation getMessageRenderer() {
        return this.nextContinuation;
    }

    @Override
    public final TimedContinuation getNavigation() {
        return this.timedContinuation;
    }

    @Override
    public final boolean isHeaderVisible() {
        return this.hasSiblings;
    }

    @Override
    public final boolean isSelectable() {
        return this.isSelected;
    }

    @Override
    public final SlidingTabInfoBase getTrackingInfo() {
        return this.slidingTabInfo;
    }
}
