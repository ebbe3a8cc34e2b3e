package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.mdx.model.AppStatus;
import com.google.android.libraries.youtube.mdx.model.AutoValue_AppStatus;

import java.util.Map;

/**
 * Builder for {@link AppStatus}. Callers set all four primitive fields (setFlags 15) and a
 * non-null additionalData before build; the other fields may stay null.
 */
public final class AppStatusBuilder
{
    /** Goes to AppStatus.status. */
    public int state;
    public boolean stopAllowed;
    public boolean inAppDial;
    /** Goes to AppStatus.castSupported. */
    public boolean installable;
    /** Goes to AppStatus.installUrl. */
    public Uri name;
    /** Goes to AppStatus.runningPathSegment. */
    public String runLink;
    public ScreenIdentity screenId;
    /** Goes to AppStatus.loungeDeviceId. */
    public LoungeDeviceId deviceId;
    public Map additionalData;
    public String theme;
    /** One bit per primitive field set; 15 once all four are. */
    public byte setFlags;

    public final AppStatus build()
    {
        return new AutoValue_AppStatus(state, stopAllowed, inAppDial, installable, name, screenId,
                                       deviceId, runLink, additionalData, theme);
    }
}
