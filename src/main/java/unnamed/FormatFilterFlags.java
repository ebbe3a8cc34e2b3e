package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.Collections;

/**
 * The itag sets the format filters read (AudioFormatFilter, VideoBitrateFilter, VideoBlacklistFilter,
 * VideoResolutionFilter): a format whose itag is in a set is filtered out. The flags that fill them
 * and their defaults appear nowhere in the tree, so each reads its type's default, an empty set.
 */
public final class FormatFilterFlags {
    private FormatFilterFlags() {}

    /** Audio itags that are blocked. */
    public static final Supplier blockedAudioItags = Suppliers.ofInstance(Collections.emptySet());

    /** Audio itags that are disabled. */
    public static final Supplier disabledAudioItags = Suppliers.ofInstance(Collections.emptySet());

    /** Video itags filtered out by bitrate. */
    public static final Supplier bitrateFilteredVideoItags = Suppliers.ofInstance(Collections.emptySet());

    /** Video itags that are blocked. */
    public static final Supplier blockedVideoItags = Suppliers.ofInstance(Collections.emptySet());

    /** Video itags filtered out by resolution. */
    public static final Supplier resolutionFilteredVideoItags = Suppliers.ofInstance(Collections.emptySet());
}
