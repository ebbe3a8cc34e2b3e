/*
 * Turns an ad tracking proto into per-event lists of tracking pings, dropping pings whose URL is
 * empty or not absolute. The constructor does all of this once, so every list field is an
 * immutable snapshot derived from config. Equality, hashing and parceling look only at config, not
 * at the filtered lists. The JSON form comes from VideoAdTrackingModelConverter.
 */
package com.google.android.libraries.youtube.ads.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdTrackingProto;
import unnamed.FormatFlags;
import unnamed.PingGroup;
import unnamed.TrackingPing;
import unnamed.VideoAdTrackingModelConverter;
import unnamed.VideoAdTrackingModelCreator;
import unnamed.ViewabilityTypeUtil;
import com.google.common.collect.ImmutableList;
import unnamed.bars;

public class VideoAdTrackingModel implements Parcelable, Jsonable {
    /**
     * Model over the default tracking proto; ThrottledAd builds separate instances from the same
     * proto, and they compare equal to this one.
     */
    public static final VideoAdTrackingModel EMPTY = new VideoAdTrackingModel(AdTrackingProto.defaultInstance);
    public static final Parcelable.Creator CREATOR = new VideoAdTrackingModelCreator();

    public final List abandonPings;
    public final List acceptInvitationPings;
    public final List adBreakEndPings;
    public final List adBreakStartPings;
    public final List audibilityPings;
    public final List clickPings;
    public final List closePings;
    public final List collapsePings;
    /**
     * The proto the model was built from, never null because the constructor substitutes the
     * default instance. It alone drives equals, hashCode and writeToParcel.
     */
    public final AdTrackingProto config;
    public final List customPings;
    public final List engagementEndPings;
    public final List engagementPings;
    public final List exitFullscreenPings;
    public final List expandPings;
    public final List extraPings;
    public final List finalPings;
    public final List firstQuartilePings;
    public final List fullscreenPings;
    public final List hoverPings;
    public final List impressionPings;
    public final List measurablePings;
    public final List midpointPings;
    public final List mutePings;
    public final List otherPings;
    public final List pausePings;
    public final List progressPings;
    public final List replayPings;
    public final List resumePings;
    public final List rewindPings;
    public final List skipPings;
    public final List skipPings2;
    public final List startPings;
    public final List thirdQuartilePings;
    public final List unmutePings;
    public final List viewablePings;
    /**
     * Never 0: the constructor maps a 0 from ViewabilityTypeUtil.fromNumber to 1.
     */
    public final int viewabilityType;
    public final List watchPings;
    public final List completePings;
    public final List errorPings;

    public VideoAdTrackingModel(AdTrackingProto adTrackingProto) {
        // A null proto is treated like the default one, so config is never null and the field
        // reads below have an object to read from.
        if (adTrackingProto == null) {
            adTrackingProto = AdTrackingProto.defaultInstance;
        }
        this.config = adTrackingProto;
        this.impressionPings = createPingList(adTrackingProto.impressionPings);
        this.clickPings = createPingList(adTrackingProto.clickPings);
        this.skipPings = createPingList(adTrackingProto.skipPings);
        this.startPings = createPingList(adTrackingProto.startPings);
        // The engagement group may be null in the proto; in that case the default PingGroup stands
        // in for its pings, end pings and viewability type.
        this.engagementPings = createPingList((adTrackingProto.engagement == null ? PingGroup.defaultInstance : adTrackingProto.engagement).pings);
        this.engagementEndPings = createPingList((adTrackingProto.engagement == null ? PingGroup.defaultInstance : adTrackingProto.engagement).endPings);
        int type = ViewabilityTypeUtil.fromNumber((adTrackingProto.engagement == null ? PingGroup.defaultInstance : adTrackingProto.engagement).viewabilityType);
        // Example: fromNumber returning 0 stores 1, while returning 3 stores 3 unchanged.
        this.viewabilityType = type == 0 ? 1 : type;
        this.firstQuartilePings = createPingList(adTrackingProto.firstQuartilePings);
        this.midpointPings = createPingList(adTrackingProto.midpointPings);
        this.thirdQuartilePings = createPingList(adTrackingProto.thirdQuartilePings);
        this.completePings = createPingList(adTrackingProto.completePings);
        this.resumePings = createPingList(adTrackingProto.resumePings);
        this.pausePings = createPingList(adTrackingProto.pausePings);
        this.errorPings = createPingList(adTrackingProto.errorPings);
        this.mutePings = createPingList(adTrackingProto.mutePings);
        this.unmutePings = createPingList(adTrackingProto.unmutePings);
        createPingList(adTrackingProto.auxiliaryPings);
        this.fullscreenPings = createPingList(adTrackingProto.fullscreenPings);
        this.exitFullscreenPings = createPingList(adTrackingProto.exitFullscreenPings);
        this.closePings = createPingList(adTrackingProto.closePings);
        this.progressPings = createPingList(adTrackingProto.progressPings);
        this.skipPings2 = createPingList(adTrackingProto.skipPings2);
        this.acceptInvitationPings = createPingList(adTrackingProto.acceptInvitationPings);
        this.adBreakStartPings = createPingList(adTrackingProto.adBreakStartPings);
        createPingList(adTrackingProto.firstQuartilePings);
        createPingList(adTrackingProto.supplementalPings);
        createPingList(adTrackingProto.additionalPings);
        this.abandonPings = createPingList(adTrackingProto.abandonPings);
        this.adBreakEndPings = createPingList(adTrackingProto.adBreakEndPings);
        this.watchPings = createPingList(adTrackingProto.watchPings);
        this.viewablePings = createPingList(adTrackingProto.viewablePings);
        this.audibilityPings = createPingList(adTrackingProto.audibilityPings);
        this.measurablePings = createPingList(adTrackingProto.measurablePings);
        this.hoverPings = createPingList(adTrackingProto.hoverPings);
        this.expandPings = createPingList(adTrackingProto.expandPings);
        this.collapsePings = createPingList(adTrackingProto.collapsePings);
        createPingList(adTrackingProto.backupPings);
        this.rewindPings = createPingList(adTrackingProto.rewindPings);
        createPingList(adTrackingProto.secondaryPings);
        this.replayPings = createPingList(adTrackingProto.replayPings);
        this.customPings = createPingList(adTrackingProto.customPings);
        this.otherPings = createPingList(adTrackingProto.otherPings);
        this.extraPings = createPingList(adTrackingProto.extraPings);
        this.finalPings = createPingList(adTrackingProto.finalPings);
    }

    // Keeps only the pings whose URL is non-empty and absolute.
    private static ImmutableList createPingList(List list) {
        // Null and empty inputs both return ImmutableList.of() without allocating a working list.
        if (list == null || list.isEmpty()) {
            return ImmutableList.of();
        }
        // Sized to the input because at most every ping is kept; surviving pings keep their input
        // order.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TrackingPing trackingPing = (TrackingPing) it.next();
            // Empty URLs are skipped silently, without a log entry, unlike malformed or relative
            // ones.
            if (!trackingPing.url.isEmpty()) {
                try {
                    // The absolute check runs on the resolved URL, but the stored entry is the
                    // original TrackingPing, so callers see the unresolved URL.
                    String resolvedUrl = FormatFlags.resolveUrl(trackingPing.url);
                    if (Uri.parse(resolvedUrl).isAbsolute()) {
                        arrayList.add(trackingPing);
                    } else {
                        // A relative URL is routed into the same catch as a malformed one, so both
                        // are logged and dropped. Example: a ping whose URL has a scheme is kept,
                        // while one holding only a path such as /ads is logged and skipped.
                        throw new MalformedURLException("Uri must have an absolute scheme");
                    }
                } catch (MalformedURLException e) {
                    // One bad ping never aborts the loop; the remaining pings are still checked.
                    bars api = (bars) PrimesLoggerHolder.singletonLogger.e();
                    ((bars) api.j("com/google/android/libraries/youtube/ads/model/VideoAdTrackingModel", "createTrackingPingList", 342, "VideoAdTrackingModel.java")).q("Badly formed uri - ignoring");
                }
            }
        }
        // Copies into an immutable list so callers cannot modify the public final list fields.
        return ImmutableList.copyOf(arrayList);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two models are equal exactly when their source protos are equal, and hashCode hashes
        // that same single field, so the two stay consistent.
        return (obj instanceof VideoAdTrackingModel) && Objects.equals(this.config, ((VideoAdTrackingModel) obj).config);
    }

    @Override // com.google.android.libraries.youtube.net.converter.Jsonable
    public final Jsonable.Converter getConverter() {
        return new VideoAdTrackingModelConverter(this);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.config);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors or other special objects are written, so the Parcelable contract
        // value is 0.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is ignored rather than rejected.
        if (parcel != null) {
            // Only the serialized config bytes go into the parcel; the filtered ping lists
            // themselves are not written.
            parcel.writeByteArray(this.config.toByteArray());
        }
    }
}
