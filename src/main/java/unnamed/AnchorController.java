/*
 * Holds the pieces for anchoring a RecyclerView's scroll position and a static rule that turns a
 * jump across the anchor into ANCHORED. The three enum sets are the before, after and trigger
 * groupings, and BEFORE_ANCHOR_STATES and AFTER_ANCHOR_STATES fit that rule's two set parameters.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import android.support.v7.widget.RecyclerView;

import java.util.EnumSet;
import java.util.Set;

public final class AnchorController {
    public static final ImmutableSet BEFORE_ANCHOR_STATES = Sets.immutableEnumSet(EnumSet.of(ScrollAnchorState.BEFORE_FIRST_VISIBLE, new ScrollAnchorState[]{ScrollAnchorState.BEFORE_ANCHOR}));
    public static final ImmutableSet AFTER_ANCHOR_STATES = Sets.immutableEnumSet(EnumSet.of(ScrollAnchorState.AFTER_ANCHOR, new ScrollAnchorState[]{ScrollAnchorState.AFTER_LAST_VISIBLE}));
    public static final ImmutableSet REWIND_TRIGGERS = Sets.immutableEnumSet(EnumSet.of(ScrollTrigger.AUTO_SCROLL, new ScrollTrigger[]{ScrollTrigger.REWIND}));
    public final RecyclerView recyclerView;
    public final ScrollOffsetController scrollListener;
    public final WatchUiClientGlobalConfig scrollCallback;
    public final bwja targetSubject;
    public final bwja visibilitySubject;
    public final bwja pendingSubject;
    public Observable2 subscription;

    public AnchorController(RecyclerView recyclerView, ScrollOffsetController scrollListener, WatchUiClientGlobalConfig scrollCallback) {
        this.recyclerView = recyclerView;
        this.scrollListener = scrollListener;
        this.scrollCallback = scrollCallback;
        this.targetSubject = new bwja();
        // Only visibilitySubject is given a starting value, false; targetSubject and
        // pendingSubject are built without one.
        this.visibilitySubject = new bwja(false);
        this.pendingSubject = new bwja();
        this.subscription = null;
    }

    /**
     * Yields ANCHORED when current is at or before the anchor (in before, or already ANCHORED) and
     * target lies in after; otherwise target is returned as is. With the class sets, BEFORE_ANCHOR
     * to AFTER_ANCHOR gives ANCHORED, while AFTER_ANCHOR to AFTER_LAST_VISIBLE gives
     * AFTER_LAST_VISIBLE.
     */
    public static ScrollAnchorState resolveAnchorPosition(ScrollAnchorState current, ScrollAnchorState target, Set before, Set after) {
        boolean inBefore = before.contains(current) || current == ScrollAnchorState.ANCHORED;
        boolean isAfter = after.contains(target);
        return (inBefore && isAfter) ? ScrollAnchorState.ANCHORED : target;
    }
}
