/*
 * Describes how a playback should start. A settings proto, source type, endpoint command and
 * origin are fixed at construction, while playlistId, startIndex, autoplay and trackingParams stay
 * mutable. buildRequest copies these into a PlaybackStartBuilder, lifting three flags out of the
 * proto. equals and hashCode cover the same set of fields. toString and the index lookup read from
 * the proto rather than from the mutable fields.
 */
package com.google.android.libraries.youtube.player.model;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;
import j$.util.Optional;

import java.util.Locale;

import unnamed.PlaybackOrigin;
import unnamed.PlaybackStartDescriptorCreator;
import unnamed.PlaybackStartBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.Command;
import unnamed.PlaybackStartSettingsProto;

public class PlaybackStartDescriptor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackStartDescriptorCreator();
    private static final String STRING_FORMAT_VARS = "PlaybackStartDescriptor:\n  VideoId:%s\n  PlaylistId:%s\n  Index:%d\n  VideoIds:%s";
    public boolean autoplay;
    public Command endpoint;
    public String playlistId;
    public final PlaybackOrigin origin;
    public final int sourceType;
    public int startIndex;
    /**
     * Starts as an empty string, so two descriptors that never set it still compare equal on this
     * field.
     */
    public String trackingParams = "";
    public PlaybackStartSettingsProto videoData;

    public PlaybackStartDescriptor(PlaybackStartSettingsProto playbackStartSettingsProto, int sourceType, Command command, PlaybackOrigin playbackOrigin) {
        this.videoData = playbackStartSettingsProto;
        this.sourceType = sourceType;
        this.endpoint = command;
        this.origin = playbackOrigin;
    }

    /**
     * Each call returns a new builder that shares the proto, command and origin references with
     * this descriptor. videoData must be non-null, because its flags are read directly.
     */
    public final PlaybackStartBuilder buildRequest() {
        PlaybackStartBuilder playbackStartBuilder = new PlaybackStartBuilder();
        playbackStartBuilder.localProto = this.videoData;
        playbackStartBuilder.playbackProto = this.endpoint;
        playbackStartBuilder.playbackType = this.sourceType;
        playbackStartBuilder.settings = this.origin;
        PlaybackStartSettingsProto playbackStartSettingsProto = this.videoData;
        playbackStartBuilder.isLive = playbackStartSettingsProto.isLive;
        playbackStartBuilder.isAdPlayback = playbackStartSettingsProto.isAdPlayback;
        playbackStartBuilder.isEmbedded = playbackStartSettingsProto.isEmbedded;
        return playbackStartBuilder;
    }

    /**
     * The index counts as present only when bit 0x200 of bitField0 is set. Otherwise the result is
     * empty, whatever startPosition holds.
     */
    public final Optional getIndexIfPresent() {
        if ((this.videoData.bitField0 & 0x200) != 0) {
            // The long startPosition is narrowed to int, which keeps only its low 32 bits.
            return Optional.of(Integer.valueOf((int) this.videoData.startPosition));
        }
        return Optional.empty();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackStartDescriptor) {
                PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) obj;
                if (Objects.equals(this.videoData, playbackStartDescriptor.videoData) && this.sourceType == playbackStartDescriptor.sourceType && Objects.equals(this.endpoint, playbackStartDescriptor.endpoint) && Objects.equals(this.playlistId, playbackStartDescriptor.playlistId) && Objects.equals(this.origin, playbackStartDescriptor.origin) && this.startIndex == playbackStartDescriptor.startIndex) {
                    // autoplay takes no part in the comparison, and hashCode hashes a constant
                    // Boolean.FALSE rather than any field. Descriptors that differ only in
                    // autoplay are therefore equal and hash alike.
                    boolean otherAutoplay = playbackStartDescriptor.autoplay;
                    if (Objects.equals(this.trackingParams, playbackStartDescriptor.trackingParams)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[8];
        objArr[0] = this.videoData;
        objArr[1] = Integer.valueOf(this.sourceType);
        objArr[2] = this.endpoint;
        objArr[3] = this.playlistId;
        objArr[4] = this.origin;
        objArr[5] = Integer.valueOf(this.startIndex);
        objArr[6] = Boolean.FALSE;
        objArr[7] = this.trackingParams;
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        ProtobufList videoIdList;
        // An empty videoIds list prints as an empty string rather than "[]".
        if (this.videoData.videoIds.size() > 0) {
            videoIdList = this.videoData.videoIds;
        } else {
            videoIdList = null;
        }
        // For example, videoId "a", playlistId "p", index 3 and no ids give the lines VideoId:a,
        // PlaylistId:p, Index:3 and an empty VideoIds: under the header. The default locale
        // affects only how %d renders the index.
        Locale locale = Locale.getDefault();
        String str = STRING_FORMAT_VARS;
        Object[] objArr = new Object[4];
        objArr[0] = this.videoData.videoId;
        objArr[1] = this.videoData.playlistId;
        objArr[2] = Integer.valueOf(this.videoData.index);
        objArr[3] = videoIdList != null ? videoIdList.toString() : "";
        return String.format(locale, str, objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the proto bytes and playlistId are written, so the reader of this Parcel must take
        // a byte array and then a string, in that order.
        parcel.writeByteArray(this.videoData.toByteArray());
        parcel.writeString(this.playlistId);
    }
}
