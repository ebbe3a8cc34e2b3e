package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

/**
 * Profile of a signed-in account as the profile table stores it: the account name message, the
 * photo and banner thumbnails, the channel role text and whether the channel is hidden.
 *
 * <p>Rows written before the name message existed hold plain strings and a photo uri instead; the
 * three-argument constructor keeps those, and such a status has no name message.
 */
public final class AccountStatus {
    /** Marker object of the default profile key. */
    public static final Object DEFAULT_KEY = new Object();

    /** Status returned when no profile row exists; saving it writes nothing. */
    public static final AccountStatus EMPTY =
            new AccountStatus(null, null, null, null, null, false, null, null);

    /** Status of an account state whose profile has not been loaded yet. */
    public static final AccountStatus UNSET =
            new AccountStatus(null, null, null, null, null, false, null, null);

    public final String gaiaId;
    public final TextContent accountNameProto;
    public final ThumbnailList photoThumbnails;
    public final ThumbnailList bannerThumbnails;
    public final String channelRoleText;
    public final boolean channelHidden;
    public final String accountName;
    public final String displayName;

    public AccountStatus(String gaiaId, TextContent accountNameProto, ThumbnailList photoThumbnails,
            ThumbnailList bannerThumbnails, String channelRoleText, boolean channelHidden) {
        this(gaiaId, accountNameProto, photoThumbnails, bannerThumbnails, channelRoleText,
                channelHidden, null, null);
    }

    /** Legacy row: plain account name, display name and photo uri (a null uri gives no photo). */
    public AccountStatus(String accountName, String displayName, Uri photoUri) {
        this(null, null, photoUri != null ? new ThumbnailList(photoUri) : null, null, null, false,
                accountName, displayName);
    }

    private AccountStatus(String gaiaId, TextContent accountNameProto,
            ThumbnailList photoThumbnails, ThumbnailList bannerThumbnails, String channelRoleText,
            boolean channelHidden, String accountName, String displayName) {
        this.gaiaId = gaiaId;
        this.accountNameProto = accountNameProto;
        this.photoThumbnails = photoThumbnails;
        this.bannerThumbnails = bannerThumbnails;
        this.channelRoleText = channelRoleText;
        this.channelHidden = channelHidden;
        this.accountName = accountName;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountStatus)) {
            return false;
        }
        AccountStatus that = (AccountStatus) o;
        return Objects.equals(gaiaId, that.gaiaId)
                && Objects.equals(accountNameProto, that.accountNameProto)
                && Objects.equals(photoThumbnails, that.photoThumbnails)
                && Objects.equals(bannerThumbnails, that.bannerThumbnails)
                && Objects.equals(channelRoleText, that.channelRoleText)
                && channelHidden == that.channelHidden
                && Objects.equals(accountName, that.accountName)
                && Objects.equals(displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {gaiaId, accountNameProto, photoThumbnails,
                bannerThumbnails, channelRoleText, channelHidden, accountName, displayName});
    }

    @Override
    public String toString() {
        return "AccountStatus{gaiaId=" + gaiaId + ", accountName=" + accountName
                + ", displayName=" + displayName + ", channelRoleText=" + channelRoleText
                + ", channelHidden=" + channelHidden + "}";
    }
}
