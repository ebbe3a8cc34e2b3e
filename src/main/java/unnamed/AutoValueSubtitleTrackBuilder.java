/*
 * Collects the parts of a subtitle track and builds an AutoValue_SubtitleTrack from them. A
 * builder can start empty or as a copy of an existing track. Callers then assign the public fields
 * directly and record the four primitive ones in initBits. build() succeeds only when all four
 * bits are set and the nine required strings are non-null; otherwise it throws and lists what is
 * missing.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.AutoValue_SubtitleTrack;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Optional;

public final class AutoValueSubtitleTrackBuilder extends SubtitleTrackBuilder {
    public boolean isForOffline;
    public boolean isForcedTrack;
    public String url;
    public int format;
    public String kind;
    public String id;
    public String languageName;
    public String trackName;
    /**
     * Bits for the primitives, which have no null state to test: 1 for format, 2 for isForOffline,
     * 4 for autoTranslateRecommendedDisplayOrder and 8 for isForcedTrack.
     */
    public byte initBits;
    public int autoTranslateRecommendedDisplayOrder;
    /**
     * Defaults to Optional.empty(), so a track built without an assigned overlay still carries a
     * non-null Optional.
     */
    public Optional containerOverlay;
    public String languageCode;
    public String sourceLabel;
    public String trackId;
    public String vssId;
    public String videoId;
    public String translationTargetCode;
    public CharSequence displayName;

    /**
     * Only an AutoValue_SubtitleTrack can be copied; any other SubtitleTrack throws
     * ClassCastException at the cast. Each of its components is copied into the matching builder
     * field.
     */
    public AutoValueSubtitleTrackBuilder(SubtitleTrack last) {
        this.containerOverlay = Optional.empty();
        AutoValue_SubtitleTrack autoValueSubtitleTrack = (AutoValue_SubtitleTrack) last;
        this.languageCode = autoValueSubtitleTrack.a;
        this.languageName = autoValueSubtitleTrack.b;
        this.trackName = autoValueSubtitleTrack.c;
        this.videoId = autoValueSubtitleTrack.d;
        this.format = autoValueSubtitleTrack.e;
        this.sourceLabel = autoValueSubtitleTrack.f;
        this.trackId = autoValueSubtitleTrack.g;
        this.isForOffline = autoValueSubtitleTrack.h;
        this.autoTranslateRecommendedDisplayOrder = autoValueSubtitleTrack.i;
        this.translationTargetCode = autoValueSubtitleTrack.j;
        this.vssId = autoValueSubtitleTrack.k;
        this.kind = autoValueSubtitleTrack.l;
        this.url = autoValueSubtitleTrack.m;
        this.id = autoValueSubtitleTrack.n;
        this.containerOverlay = autoValueSubtitleTrack.o;
        this.displayName = autoValueSubtitleTrack.p;
        this.isForcedTrack = autoValueSubtitleTrack.q;
        // All four primitives were copied, so every bit is marked and a copied builder can be
        // built again without further calls.
        this.initBits = (byte) 15;
    }

    @Override
    public final SubtitleTrack build() {
        String str;
        // Only these nine strings are required; sourceLabel, translationTargetCode,
        // containerOverlay and displayName may be null and pass through unchecked.
        if (this.initBits == 15 && (str = this.languageCode) != null && (str = this.languageName) != null && (str = this.trackName) != null && (str = this.videoId) != null && (str = this.trackId) != null && (str = this.vssId) != null && (str = this.kind) != null && (str = this.url) != null && (str = this.id) != null) {
            return new AutoValue_SubtitleTrack(this.languageCode, this.languageName, this.trackName, this.videoId, this.format, this.sourceLabel, this.trackId, this.isForOffline, this.autoTranslateRecommendedDisplayOrder, this.translationTargetCode, this.vssId, this.kind, this.url, this.id, this.containerOverlay, this.displayName, this.isForcedTrack);
        }
        // Strings are reported when null and primitives when their bit is missing, in constructor
        // parameter order; for example, a null url with initBits 7 gives "Missing required
        // properties: url isForcedTrack".
        StringBuilder sb2 = new StringBuilder();
        if (this.languageCode == null) {
            sb2.append(" languageCode");
        }
        if (this.languageName == null) {
            sb2.append(" languageName");
        }
        if (this.trackName == null) {
            sb2.append(" trackName");
        }
        if (this.videoId == null) {
            sb2.append(" videoId");
        }
        if ((this.initBits & 1) == 0) {
            sb2.append(" format");
        }
        if (this.trackId == null) {
            sb2.append(" trackId");
        }
        if ((this.initBits & 2) == 0) {
            sb2.append(" isForOffline");
        }
        if ((this.initBits & 4) == 0) {
            sb2.append(" autoTranslateRecommendedDisplayOrder");
        }
        if (this.vssId == null) {
            sb2.append(" vssId");
        }
        if (this.kind == null) {
            sb2.append(" kind");
        }
        if (this.url == null) {
            sb2.append(" url");
        }
        if (this.id == null) {
            sb2.append(" id");
        }
        if ((this.initBits & 8) == 0) {
            sb2.append(" isForcedTrack");
        }
        throw new IllegalStateException("Missing required properties:" + sb2.toString());
    }

    /**
     * Starts with initBits 0, so all four primitives must be marked before build() will succeed.
     */
    public AutoValueSubtitleTrackBuilder() {
        this.containerOverlay = Optional.empty();
    }
}
