/*
 * Holds one caption track's seventeen properties in final fields that the constructor sets once,
 * and answers the SubtitleTrack getters straight from them. equals, hashCode and toString cover
 * all seventeen fields in the same a-to-q order, so two tracks built from equal values behave as
 * the same map or set key. getKey returns the video id, not the track id, so every track of one
 * video shares one key.
 */
package com.google.android.libraries.youtube.player.subtitles.model;

import j$.util.Objects;
import j$.util.Optional;

/**
 * Immutable value behind {@link SubtitleTrack}. Fields a to q are, in order: languageCode,
 * languageName, trackName, videoId, format, sourceLabel, trackId, isForOffline,
 * autoTranslateRecommendedDisplayOrder, translationTargetCode, vssId, kind, url, id,
 * containerOverlay, displayName and isForcedTrack.
 */
public final class AutoValue_SubtitleTrack extends SubtitleTrack {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final int e;
    public final String f;
    public final String g;
    public final boolean h;
    public final int i;
    public final String j;
    public final String k;
    public final String l;
    public final String m;
    public final String n;
    public final Optional o;
    /**
     * Compared with its own equals, so a String and another CharSequence type holding the same
     * text need not be equal.
     */
    public final CharSequence p;
    public final boolean q;

    /**
     * Nothing is checked or copied here, so direct callers must pass non-null values for every
     * field except sourceLabel, translationTargetCode, containerOverlay and displayName, because
     * equals and hashCode dereference the rest.
     */
    public AutoValue_SubtitleTrack(String languageCode, String languageName, String trackName, String videoId, int format, String sourceLabel, String trackId, boolean isForOffline, int autoTranslateRecommendedDisplayOrder, String translationTargetCode, String vssId, String kind, String url, String id, Optional containerOverlay, CharSequence displayName, boolean isForcedTrack) {
        this.a = languageCode;
        this.b = languageName;
        this.c = trackName;
        this.d = videoId;
        this.e = format;
        this.f = sourceLabel;
        this.g = trackId;
        this.h = isForOffline;
        this.i = autoTranslateRecommendedDisplayOrder;
        this.j = translationTargetCode;
        this.k = vssId;
        this.l = kind;
        this.m = url;
        this.n = id;
        this.o = containerOverlay;
        this.p = displayName;
        this.q = isForcedTrack;
    }

    /**
     * Each getter returns its field as stored; languageName, trackName, sourceLabel, isForOffline,
     * autoTranslateRecommendedDisplayOrder, url and isForcedTrack have no getter here and are
     * reachable only as public fields.
     */
    @Override
    public final String getLanguageCode() {
        return this.a;
    }

    @Override
    public final String getTrackId() {
        return this.g;
    }

    @Override
    public final String getVssId() {
        return this.k;
    }

    @Override
    public final String getId() {
        return this.n;
    }

    @Override
    public final CharSequence getDisplayName() {
        return this.p;
    }

    @Override
    public final int getFormatType() {
        return this.e;
    }

    @Override
    public final String getTranslationLanguageCode() {
        return this.j;
    }

    @Override
    public final String getTrackKind() {
        return this.l;
    }

    @Override
    public final Optional getLayoutRatios() {
        // Returns the containerOverlay field under the layout-ratios name.
        return this.o;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof AutoValue_SubtitleTrack)) {
            return false;
        }
        AutoValue_SubtitleTrack other = (AutoValue_SubtitleTrack) obj;
        // sourceLabel, translationTargetCode and displayName may be null; the rest are checked
        // non-null by the builder.
        return this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c)
                && this.d.equals(other.d) && this.e == other.e && Objects.equals(this.f, other.f)
                && this.g.equals(other.g) && this.h == other.h && this.i == other.i
                && Objects.equals(this.j, other.j) && this.k.equals(other.k) && this.l.equals(other.l)
                && this.m.equals(other.m) && this.n.equals(other.n) && Objects.equals(this.o, other.o)
                && Objects.equals(this.p, other.p) && this.q == other.q;
    }

    @Override
    public final int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003; int
        // overflow simply wraps, and the field order must match equals.
        int h = 1000003;
        h = (h ^ this.a.hashCode()) * 1000003;
        h = (h ^ this.b.hashCode()) * 1000003;
        h = (h ^ this.c.hashCode()) * 1000003;
        h = (h ^ this.d.hashCode()) * 1000003;
        h = (h ^ this.e) * 1000003;
        // Objects.hashCode gives 0 for null, so the nullable fields hash without throwing.
        h = (h ^ Objects.hashCode(this.f)) * 1000003;
        h = (h ^ this.g.hashCode()) * 1000003;
        // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
        // a track differing only in isForOffline therefore gets a different hash.
        h = (h ^ (this.h ? 1231 : 1237)) * 1000003;
        h = (h ^ this.i) * 1000003;
        h = (h ^ Objects.hashCode(this.j)) * 1000003;
        h = (h ^ this.k.hashCode()) * 1000003;
        h = (h ^ this.l.hashCode()) * 1000003;
        h = (h ^ this.m.hashCode()) * 1000003;
        h = (h ^ this.n.hashCode()) * 1000003;
        h = (h ^ Objects.hashCode(this.o)) * 1000003;
        h = (h ^ Objects.hashCode(this.p)) * 1000003;
        // The last field is XORed in without a final multiply.
        return h ^ (this.q ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints fields under their property names rather than their letters; a null field prints
        // as "null", and containerOverlay prints through Optional's own toString.
        return "SubtitleTrack{languageCode=" + this.a + ", languageName=" + this.b + ", trackName="
                + this.c + ", videoId=" + this.d + ", format=" + this.e + ", sourceLabel=" + this.f
                + ", trackId=" + this.g + ", isForOffline=" + this.h
                + ", autoTranslateRecommendedDisplayOrder=" + this.i + ", translationTargetCode="
                + this.j + ", vssId=" + this.k + ", kind=" + this.l + ", url=" + this.m + ", id="
                + this.n + ", containerOverlay=" + this.o + ", displayName=" + this.p
                + ", isForcedTrack=" + this.q + "}";
    }

    /** The videoId property (field d). */
    @Override
    public final String getKey() {
        // Two tracks of the same video in different languages or kinds return the same key here.
        return this.d;
    }
}
