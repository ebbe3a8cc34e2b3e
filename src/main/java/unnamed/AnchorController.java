package unnamed;

import com.google.common.collect.ImmutableSet;
import android.support.v7.widget.RecyclerView;

import java.util.EnumSet;
import java.util.Set;

public final class AnchorController {
    public static final ImmutableSet BEFORE_ANCHOR_STATES = bail.a(EnumSet.of(AnchorPosition.BEFORE_FIRST_VISIBLE, new AnchorPosition[]{AnchorPosition.BEFORE_ANCHOR}));
    public static final ImmutableSet AFTER_ANCHOR_STATES = bail.a(EnumSet.of(AnchorPosition.AFTER_ANCHOR, new AnchorPosition[]{AnchorPosition.AFTER_LAST_VISIBLE}));
    public static final ImmutableSet REWIND_TRIGGERS = bail.a(EnumSet.of(ScrollTrigger.AUTO_SCROLL, new ScrollTrigger[]{ScrollTrigger.REWIND}));
    public final RecyclerView recyclerView;
    public final ScrollOffsetController scrollListener;
    public final buow scrollCallback;
    public final bwja targetSubject;
    public final bwja visibilitySubject;
    public final bwja pendingSubject;
    public Observable2 subscription;

    public AnchorController(RecyclerView recyclerView, ScrollOffsetController scrollListener, buow scrollCallback) {
        this.recyclerView = recyclerView;
        this.scrollListener = scrollListener;
        this.scrollCallback = scrollCallback;
        this.targetSubject = new bwja();
        this.visibilitySubject = new bwja(false);
        this.pendingSubject = new bwja();
        this.subscription = null;
    }

    /**
     * Returns ANCHORED only when current is in before (or already ANCHORED) and target is in
     * after. Otherwise it returns target unchanged. For example, BEFORE_ANCHOR to AFTER_ANCHOR
     * gives ANCHORED, and AFTER_ANCHOR to AFTER_LAST_VISIBLE gives AFTER_LAST_VISIBLE.
     */
    public static AnchorPosition resolveAnchorPosition(AnchorPosition current, AnchorPosition target, Set before, Set after) {
        boolean inBefore = before.contains(current) || current == AnchorPosition.ANCHORED;
        boolean isAfter = after.contains(target);
        return (inBefore && isAfter) ? AnchorPosition.ANCHORED : target;
    }
}
