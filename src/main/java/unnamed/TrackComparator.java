/*
 * Orders FormatStreamModel entries through an ActiveOrderingChain of tie-breakers, where the first
 * step that finds a difference decides. The chain starts from r(), compared right against left. It
 * then checks, in turn, whether the audio track id matches trackId, whether m() and i() match
 * preferHdr, a(), whether isAv1 matches preferAv1, then q() and t().
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Objects;

import java.util.Comparator;

final class TrackComparator implements Comparator {
    String trackId;
    boolean skipH264;
    boolean preferHdr;
    boolean preferAv1;

    @Override
    public final int compare(Object l, Object r) {
        FormatStreamModel ll = (FormatStreamModel) l;
        FormatStreamModel rr = (FormatStreamModel) r;
        boolean leftPreferred = ll.r();
        // A missing audioTrack falls back to AudioTrackInfo.DEFAULT_INSTANCE's id, and
        // Objects.equals accepts null ids and a null trackId. a() is passed right before left, so
        // its order runs opposite to the boolean steps. Unless skipH264 is set, a value of 4
        // counts as 0; e.g. left 4 and right 2 become compareInts(2, 0).
        return ActiveOrderingChain.classify(Boolean.compare(rr.r(), leftPreferred))
                .compareBooleans(Objects.equals((ll.proto.audioTrack == null ? AudioTrackInfo.DEFAULT_INSTANCE : ll.proto.audioTrack).id, trackId), Objects.equals((rr.proto.audioTrack == null ? AudioTrackInfo.DEFAULT_INSTANCE : rr.proto.audioTrack).id, trackId))
                .compareBooleans(ll.m() == preferHdr, rr.m() == preferHdr)
                .compareBooleans(ll.i() == preferHdr, rr.i() == preferHdr)
                .compareInts(!skipH264 && rr.a() == 4 ? 0 : rr.a(), !skipH264 && ll.a() == 4 ? 0 : ll.a())
                .compareBooleans(ll.proto.isAv1 == preferAv1, rr.proto.isAv1 == preferAv1)
                .compareBooleans(ll.q(), rr.q())
                .compareBooleans(ll.t(), rr.t())
                .result();
    }

    public TrackComparator() {}
}
