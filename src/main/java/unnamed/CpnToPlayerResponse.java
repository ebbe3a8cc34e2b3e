/*
 * Immutable record tying a cpn string to a player response and a playback state value, compared
 * field by field; the cpn must be non-null while the other two may be null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class CpnToPlayerResponse {
    public final String cpn;
    public final PlayerResponseModel playerResponse;
    public final PlaybackStateValue playbackStartParameters;

    public CpnToPlayerResponse(String cpn, PlayerResponseModel playerResponse, PlaybackStateValue playbackStartParameters) {
        this.cpn = cpn;
        this.playerResponse = playerResponse;
        this.playbackStartParameters = playbackStartParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            // Only CpnToPlayerResponse instances can match, and because the class is final,
            // equality stays symmetric.
            if (obj instanceof CpnToPlayerResponse) {
                CpnToPlayerResponse cpnToPlayerResponse = (CpnToPlayerResponse) obj;
                // The cpn is dereferenced without a null check, so a null cpn throws here; the
                // next two fields use null-safe comparison in which two nulls count as equal.
                if (this.cpn.equals(cpnToPlayerResponse.cpn)) {
                    PlayerResponseModel playerResponseModel = this.playerResponse;
                    PlayerResponseModel playerResponseModel2 = cpnToPlayerResponse.playerResponse;
                    if (playerResponseModel == null ? playerResponseModel2 == null : playerResponseModel.equals(playerResponseModel2)) {
                        PlaybackStateValue playbackStartParameters = this.playbackStartParameters;
                        PlaybackStateValue playbackStartParameters2 = cpnToPlayerResponse.playbackStartParameters;
                        if (playbackStartParameters == null ? playbackStartParameters2 == null : playbackStartParameters.equals(playbackStartParameters2)) {
                            return result;
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Uses the 31-multiplier scheme with 0 for a null field, so equal objects hash alike; for
        // example, a cpn hash of 5 with both other fields null gives (5*31 + 0)*31 + 0 = 4805.
        int hashCode2 = this.cpn.hashCode() * 31;
        PlayerResponseModel playerResponseModel = this.playerResponse;
        int i = 0;
        if (playerResponseModel == null) {
            hashCode = 0;
        } else {
            hashCode = playerResponseModel.hashCode();
        }
        int i2 = (hashCode2 + hashCode) * 31;
        PlaybackStateValue playbackStartParameters = this.playbackStartParameters;
        if (playbackStartParameters != null) {
            i = playbackStartParameters.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        String str = this.cpn;
        // String.valueOf renders a null field as the text null instead of throwing.
        String valueOf = String.valueOf(this.playerResponse);
        String valueOf2 = String.valueOf(this.playbackStartParameters);
        // The capacity is just an initial size hint; the builder grows as needed.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 78 + valueOf.length() + valueOf2.length());
        sb.append("CpnToPlayerResponse(cpn=");
        sb.append(str);
        sb.append(", playerResponse=");
        sb.append(valueOf);
        sb.append(", playbackStartParameters=");
        sb.append(valueOf2);
        sb.append(")");
        return sb.toString();
    }
}
