/*
 * Immutable description of a remote playback request: video id, playlist id and index, encoded
 * params, position and flags. The main constructor takes a bit mask last, and each set bit
 * replaces one argument with its default. equals and hashCode use only a subset of the fields.
 * That subset is the video id, the playlist id (compared through IdMatcher.isSameId), the active
 * source video id, the normalized index, three params and remotePlayabilityStatusParams. A missing
 * index counts the same as -1.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Objects;

import kotlin.collections.EmptyList;

import java.util.List;
import com.google.protobuf.ByteString;

public final class MdxPlaybackDescriptor {
    /**
     * Mask 524287 has its 19 low bits set, so EMPTY takes every default: empty strings for
     * videoId, playlistId, activeSourceVideoId and remotePlayabilityStatusParams, an empty
     * videoEntries list, and null, 0 or false elsewhere.
     */
    public static final MdxPlaybackDescriptor EMPTY = new MdxPlaybackDescriptor(null, null, null, 0L, null, null, null, null, null, null, false, null, null, null, null, false, 524287);
    public final MdxClientAppInfo mdxClientAppInfo;
    public final SubtitleTrack subtitleTrack;
    public final String videoId;
    public final long currentPositionMillis;
    public final MdxAudioTrack videoEntry;
    public final List videoEntries;
    public final String remotePlayabilityStatusParams;
    public final String watchParams;
    public final String playlistId;
    public final String playerParams;
    public final String csn;
    public final List videoIds;
    /**
     * May be null; equals, hashCode and PlaylistIndexUtil treat null, and any value below -1, as
     * -1.
     */
    public final Integer playlistIndexOrNull;
    /**
     * The constructor always assigns null here, whatever is passed.
     */
    public final ByteString queueContextParams;
    public final String activeSourceVideoId;
    public final boolean isPlaybackCurrentlyPaused;
    /**
     * The constructor always assigns false here.
     */
    public final boolean forceReloadPlayback;
    public final boolean prioritizeSenderPlayback;
    public final ByteString clickTrackingParams;

    public MdxPlaybackDescriptor(String str, MdxAudioTrack videoEntry, List list, long j, SubtitleTrack subtitleTrack2, String str2, Integer num, String str3, String str4, String str5, boolean z, ByteString byteString, String str6, String str7, List list2, boolean z2, int i) {
        String z3;
        ByteString byteString2;
        // Mask bits: 1 videoId, 2 videoEntry, 4 videoIds, 8 position, 16 subtitleTrack, 32
        // playlistId, 64 index, 128 activeSourceVideoId, 256 watchParams, 512 playerParams, 2048
        // paused flag, 4096 click tracking params, 16384 csn, 65536 remotePlayabilityStatusParams,
        // 131072 videoEntries, 262144 prioritize flag. For example, mask 33 sets videoId and
        // playlistId to "" whatever was passed. Bits 1024, 8192 and 32768 are not tested.
        int i2 = i;
        // Each set bit in i selects the default value for the matching argument.
        String str1 = (i2 & 1) != 0 ? "" : str;
        MdxAudioTrack videoEntry2 = (i2 & 2) != 0 ? null : videoEntry;
        List list6 = (i2 & 4) != 0 ? null : list;
        long j2 = (i2 & 8) != 0 ? 0 : j;
        SubtitleTrack subtitleTrack4 = (i2 & 16) != 0 ? null : subtitleTrack2;
        String str11 = (i2 & 32) != 0 ? "" : str2;
        Integer num4 = (i2 & 64) != 0 ? null : num;
        String str12 = (i2 & 128) != 0 ? "" : str3;
        String str13 = (i2 & 256) != 0 ? null : str4;
        String str14 = (i2 & 512) != 0 ? null : str5;
        ByteString byteString3 = (i2 & 4096) != 0 ? null : byteString;
        Integer num5 = num4;
        boolean z5 = false;
        boolean z6 = (i2 & 2048) == 0 ? z : false;
        String str15 = (i2 & 16384) != 0 ? null : str6;
        ByteString byteString4 = null;
        if ((65536 & i2) != 0) {
            z3 = "";
            byteString2 = byteString3;
        } else {
            z3 = str7;
            byteString2 = byteString3;
        }
        List z7 = (131072 & i2) != 0 ? EmptyList.INSTANCE : list2;
        String str16 = str15;
        if ((i2 & 262144) == 0) {
            z5 = z2;
        }
        // These five values must be non-null after defaults are applied; passing null without the
        // matching bit throws NullPointerException here. This is what lets equals call
        // videoId.equals and the others without null checks.
        str1.getClass();
        str11.getClass();
        str12.getClass();
        z3.getClass();
        z7.getClass();
        this.videoId = str1;
        this.videoEntry = videoEntry2;
        this.videoIds = list6;
        this.currentPositionMillis = j2;
        this.subtitleTrack = subtitleTrack4;
        this.playlistId = str11;
        this.playlistIndexOrNull = num5;
        this.activeSourceVideoId = str12;
        this.watchParams = str13;
        this.playerParams = str14;
        // The clickTrackingParams field takes the byteString argument, and the str6 argument
        // becomes csn.
        this.forceReloadPlayback = false;
        this.isPlaybackCurrentlyPaused = z6;
        this.clickTrackingParams = byteString2;
        this.queueContextParams = byteString4;
        this.csn = str16;
        this.mdxClientAppInfo = null;
        this.remotePlayabilityStatusParams = z3;
        this.videoEntries = z7;
        this.prioritizeSenderPlayback = z5;
    }

    /**
     * Compares only the video id and the playlist id, the latter through IdMatcher.isSameId.
     * Index and params are ignored.
     */
    public final boolean isSameVideoInPlaylist(MdxPlaybackDescriptor mdxPlaybackDescriptor) {
        return mdxPlaybackDescriptor.videoId.equals(this.videoId) && IdMatcher.isSameId(this.playlistId, mdxPlaybackDescriptor.playlistId);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof MdxPlaybackDescriptor) {
                MdxPlaybackDescriptor other = (MdxPlaybackDescriptor) obj;
                // Cheap string comparisons run first, and the index and params are compared only
                // when these three match.
                if (other.videoId.equals(this.videoId)
                        && IdMatcher.isSameId(this.playlistId, other.playlistId)
                        && other.activeSourceVideoId.equals(this.activeSourceVideoId)) {
                    // A missing index or one below -1 counts as -1.
                    Integer index = this.playlistIndexOrNull;
                    int thisIndex;
                    // For example, null and -5 both become -1 and compare equal, while 0 and null
                    // do not.
                    if (index == null || (thisIndex = index) < -1) {
                        thisIndex = -1;
                    }
                    int otherIndex = -1;
                    Integer otherIndexOrNull = other.playlistIndexOrNull;
                    if (otherIndexOrNull != null) {
                        int value = otherIndexOrNull;
                        if (value >= -1) {
                            otherIndex = value;
                        }
                    }
                    if (thisIndex == otherIndex) {
                        boolean forceReload = other.forceReloadPlayback;
                        // Objects.equals is used because these three fields may be null.
                        if (Objects.equals(this.watchParams, other.watchParams)
                                && Objects.equals(this.playerParams, other.playerParams)
                                && Objects.equals(this.clickTrackingParams, other.clickTrackingParams)) {
                            ByteString otherQueueContext = other.queueContextParams;
                            if (this.remotePlayabilityStatusParams.equals(other.remotePlayabilityStatusParams)) {
                                return z;
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        String str = this.videoId;
        String str2 = this.activeSourceVideoId;
        String playlist = this.playlistId;
        String str3 = "RQ";
        // Playlist ids starting with "RQ" all hash alike.
        if (true == playlist.startsWith("RQ")) {
            playlist = null;
        }
        // Any playlist id with the "RQ" prefix is hashed as the literal "RQ", so "RQa" and "RQb"
        // add the same amount.
        if (playlist != null) {
            str3 = playlist;
        }
        // The index is normalized exactly as in equals, so descriptors that are equal by index
        // also hash the same index.
        Integer index = this.playlistIndexOrNull;
        int i = -1;
        if (index != null) {
            int intValue = index;
            if (intValue >= -1) {
                i = intValue;
            }
        }
        Object[] objArr = new Object[10];
        objArr[0] = str;
        objArr[1] = str2;
        objArr[2] = str3;
        objArr[3] = Integer.valueOf(i);
        objArr[4] = this.watchParams;
        objArr[5] = this.playerParams;
        // Slots 6 and 8 are constants, so they add the same amount to every hash.
        objArr[6] = Boolean.FALSE;
        objArr[7] = this.clickTrackingParams;
        objArr[8] = null;
        objArr[9] = this.remotePlayabilityStatusParams;
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        return "MdxPlaybackDescriptor(videoId=" + this.videoId + ", videoEntry=" + this.videoEntry + ", videoIds=" + this.videoIds + ", currentPositionMillis=" + this.currentPositionMillis + ", subtitleTrack=" + this.subtitleTrack + ", playlistId=" + this.playlistId + ", playlistIndexOrNull=" + this.playlistIndexOrNull + ", activeSourceVideoId=" + this.activeSourceVideoId + ", watchParams=" + this.watchParams + ", playerParams=" + this.playerParams + ", forceReloadPlayback=" + this.forceReloadPlayback + ", isPlaybackCurrentlyPaused=" + this.isPlaybackCurrentlyPaused + ", clickTrackingParams=" + this.clickTrackingParams + ", queueContextParams=" + this.queueContextParams + ", csn=" + this.csn + ", mdxClientAppInfo=" + this.mdxClientAppInfo + ", remotePlayabilityStatusParams=" + this.remotePlayabilityStatusParams + ", videoEntries=" + this.videoEntries + ", prioritizeSenderPlayback=" + this.prioritizeSenderPlayback + ")";
    }

    /**
     * Builds a new descriptor with every default, like EMPTY; equals reports it equal to EMPTY.
     */
    public MdxPlaybackDescriptor() {
        this((String) null, (MdxAudioTrack) null, (List) null, 0L, (SubtitleTrack) null, (String) null, (Integer) null, (String) null, (String) null, (String) null, false, (ByteString) null, (String) null, (String) null, (List) null, false, 524287);
    }
}
