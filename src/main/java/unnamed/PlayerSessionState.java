/*
 * Value holder for three session collaborators with field-by-field equality, a matching hash and a
 * bracketed name=value string.
 */
package unnamed;

import j$.util.Objects;

public final class PlayerSessionState extends ValueBase {
    private final PlayerControlsModel playerControlsModel;
    private final MediaSessionAdapterCallback mediaSessionAdapterCallback;
    private final MediaSessionCallback mediaSessionCallback;

    public PlayerSessionState(PlayerControlsModel playerControlsModel, MediaSessionAdapterCallback mediaSessionAdapterCallback, MediaSessionCallback mediaSessionCallback) {
        this.playerControlsModel = playerControlsModel;
        this.mediaSessionAdapterCallback = mediaSessionAdapterCallback;
        this.mediaSessionCallback = mediaSessionCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false; fields are compared with
        // null-safe Objects.equals.
        if (!(obj instanceof PlayerSessionState)) {
            return false;
        }
        PlayerSessionState other = (PlayerSessionState) obj;
        return Objects.equals(playerControlsModel, other.playerControlsModel)
                && Objects.equals(mediaSessionAdapterCallback, other.mediaSessionAdapterCallback)
                && Objects.equals(mediaSessionCallback, other.mediaSessionCallback);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, with null fields counting as 0. Example: hashes 1,
        // 2, 3 give (1*31+2)*31+3 = 1026. Equal objects therefore hash equally.
        return (Objects.hashCode(playerControlsModel) * 31 + Objects.hashCode(mediaSessionAdapterCallback)) * 31 + Objects.hashCode(mediaSessionCallback);
    }

    @Override
    public final String toString() {
        PlayerControlsModel playerControlsModel = this.playerControlsModel;
        MediaSessionAdapterCallback mediaSessionAdapterCallback = this.mediaSessionAdapterCallback;
        MediaSessionCallback mediaSessionCallback = this.mediaSessionCallback;
        int index = 0;
        Object[] values = {playerControlsModel, mediaSessionAdapterCallback, mediaSessionCallback};
        // names and values must stay the same length and order; index i pairs names[i] with
        // values[i].
        String[] names = "playerControlsModel;mediaSessionAdapterCallback;mediaSessionCallback".split(";");
        StringBuilder sb = new StringBuilder("auaa");
        sb.append('[');
        int count = names.length;
        // Appends name=value for each field, with ", " between entries but not after the last,
        // giving prefix[playerControlsModel=a, mediaSessionAdapterCallback=b,
        // mediaSessionCallback=c].
        while (true) {
            if (index >= count) {
                return sb.append(']').toString();
            }
            sb.append(names[index]);
            sb.append('=');
            sb.append(values[index]);
            if (index != count - 1) {
                sb.append(", ");
            }
            index++;
        }
    }
}
