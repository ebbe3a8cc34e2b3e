package unnamed;

import com.google.common.collect.ImmutableList;

final class FixedTrackSelector extends ddg {

    public FixedTrackSelector() {
        super(0);
    }

    @Override
    public final void p(Object object) {
    }

    @Override
    public final ddh o(cik[] rendererCapabilities, dao request, cyh mediaPeriodId, buo timeline) {
        // When request.b is zero, no renderer gets a selection.
        if (request.b == 0) {
            return new ddh(new cil[0], new dcz[0], buv.a, null);
        }
        ImmutableList groups = request.c;
        bup firstGroup = (bup) groups.get(0);
        // Otherwise only the first group is selected, for one renderer, with both indices 0.
        return new ddh(new cil[]{cil.a}, new dcz[]{new dda((bup) groups.get(0), 0, 0, null)}, buv.a, null);
    }
}
