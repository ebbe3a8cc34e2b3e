/*
 * Reacts to each child view attaching to the RecyclerView by reading two boolean experiment flags
 * from the config snapshot held in FlagValues. With the first flag on and a pending target in the
 * helper, an attached view is passed to onTargetAttached if its adapter position equals the
 * position of the helper's current snap entry. With the second flag on, the helper's
 * onChildAttached runs for every attached view. Both checks are skipped when there is no snapshot,
 * and detaching does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final /* synthetic */ FlagValues source;
    final /* synthetic */ StickyHeaderController helper;

    public ChildAttachListener(StickyHeaderController jumpRightScrollHelper, FlagValues flagValues) {
        this.source = flagValues;
        this.helper = jumpRightScrollHelper;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        FlagValues flagValues = this.source;
        int revision = flagValues.startOffset;
        if (revision + 302 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState registryState = Flags.state;
        boolean loaded = registryState.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        ExperimentFlag attachFlag = null;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            // A config without experiments falls back to the default instance, so the flag lookup
            // below never dereferences null.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45873479L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // A flag counts as on only when valueCase is 1 and its value is true, and the Boolean
            // cast is reached only in that case.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                StickyHeaderController jumpRightScrollHelper = this.helper;
                if (jumpRightScrollHelper.pendingTarget != null) {
                    int m;
                    if (view != null) {
                        // -1 when the view's holder has no owning RecyclerView.
                        m = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                    } else {
                        // A null view yields -1, and the view is then ignored.
                        m = -1;
                    }
                    if (m != -1) {
                        ItemPositionIndex snapEntries = jumpRightScrollHelper.snapEntries;
                        // A cursorIndex of -1 gives an expected position of -1, which cannot match
                        // m here because m was just checked not to be -1.
                        int currentIndex = snapEntries.cursorIndex;
                        // Only the view of the current entry is handed to the helper.
                        if (m == (currentIndex != -1 ? ((SnapEntry) snapEntries.spans.get(currentIndex)).position : -1)) {
                            jumpRightScrollHelper.onTargetAttached(view, m);
                        }
                    }
                }
            }
        }
        revision += 239;
        if (revision >= 0) {
            boolean loadedAfter = registryState.loaded;
        }
        boolean loadedAfter = registryState.loaded;
        if (snapshot != null) {
            ExperimentConfig experimentConfig2 = snapshot.getConfig().experimentConfig;
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig2.getClass();
            ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45835904L);
            if (experimentFlag2 != null) {
                attachFlag = experimentFlag2;
            }
            // This check does not depend on the first flag or on pendingTarget.
            if (attachFlag != null && attachFlag.valueCase == 1 && (Boolean) attachFlag.value) {
                this.helper.onChildAttached();
            }
        }
    }

    /**
     * Detaching a child needs no work.
     */
    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
