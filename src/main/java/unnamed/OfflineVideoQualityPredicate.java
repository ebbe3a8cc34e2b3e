/*
 * A stream predicate over VideoFormat tags that keeps a format when its quality number equals the
 * owner's offline video quality setting.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class OfflineVideoQualityPredicate implements Predicate {
    public final OfflineDownloadOptionsHandler owner;

    public OfflineVideoQualityPredicate(OfflineDownloadOptionsHandler offlineDownloadOptionsHandler) {
        this.owner = offlineDownloadOptionsHandler;
    }

    /**
     * and, negate and or use the standard default combinators, which call back into test.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        ClientSettingsStore clientSettingsStore = this.owner.settings;
        VideoFormat videoFormat = (VideoFormat) obj;
        // The setting is read again on every test call.
        Object offlineQuality = clientSettingsStore.getValue(DarkThemeTypeEnum.OFFLINE_VIDEO_QUALITY);
        VideoQuality2 quality = VideoQuality2.forNumber(videoFormat.qualityType);
        // An unrecognised qualityType is compared as UNKNOWN_FORMAT_TYPE's number. The comparison
        // calls equals on the setting against a boxed int, so an Integer setting matches only when
        // it holds the same value.
        return offlineQuality.equals((quality == null ? VideoQuality2.UNKNOWN_FORMAT_TYPE : quality).number);
    }
}
