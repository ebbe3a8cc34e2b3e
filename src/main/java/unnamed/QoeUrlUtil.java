/*
 * Builds the query parameters for a QoE tracking URL and formats numbers for them. buildParams
 * starts from the tracking URI's own parameters. It fills in event, cpn and ns, plus optional
 * cotn, docid, welc and dai values, only where the URI lacks them. It then lets the
 * DeviceClassification append its constant parameters. formatElapsed renders seconds by rounding
 * or by String.format, depending on a hot-config flag. formatLong renders a long divided by a
 * thousand with three decimals.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;

import java.util.Locale;

public final class QoeUrlUtil {
    /**
     * Existing URI parameters always win, since every add is guarded by containsKey; a tracking
     * URL already carrying cpn keeps its own value. Empty or null viewerId and channelId are
     * skipped.
     */
    static QueryParamEditor buildParams(Uri url, String documentProtoB64, String viewerId, String channelId, DeviceClassification deviceClassification, WelcomePageInfo pivotBar, PlayerConfigModel playerConfig) {
        QueryParamEditor queryParamEditor = new QueryParamEditor(url);
        if (!queryParamEditor.paramMap.containsKey("event")) {
            queryParamEditor.add("event", "streamingstats", null, false, true);
        }
        if (!queryParamEditor.paramMap.containsKey("cpn")) {
            queryParamEditor.add("cpn", documentProtoB64, null, false, true);
        }
        if (!queryParamEditor.paramMap.containsKey("ns")) {
            queryParamEditor.add("ns", "yt", null, false, true);
        }
        if (!TextUtils.isEmpty((CharSequence)viewerId) && !queryParamEditor.paramMap.containsKey("cotn")) {
            queryParamEditor.add("cotn", viewerId, null, false, true);
        }
        if (!TextUtils.isEmpty((CharSequence)channelId) && !queryParamEditor.paramMap.containsKey("docid")) {
            queryParamEditor.add("docid", channelId, null, false, true);
        }
        // welc is added only when bit 1 of the welcome page's position is set; channelId is reused
        // to hold its text after docid has been handled.
        if (pivotBar != null && (pivotBar.position & 1) != 0) {
            channelId = pivotBar.text;
            if (!queryParamEditor.paramMap.containsKey("welc")) {
                queryParamEditor.add("welc", channelId, null, true, true);
            }
        }
        PlayerConfigProto playerConfigProto = playerConfig.b;
        // dai is added only when bit 0x20000 is set and DAI is enabled in the ad config, or its
        // default; serverSideStitched chooses "ss", otherwise "cs".
        if ((playerConfigProto.bitField & 0x20000) != 0) {
            AdConfig adConfig = playerConfigProto.adConfig;
            if ((adConfig == null ? AdConfig.defaultInstance : adConfig).daiEnabled) {
                AdConfig currentAdConfig = playerConfigProto.adConfig;
                if ((currentAdConfig == null ? AdConfig.defaultInstance : currentAdConfig).serverSideStitched) {
                    if (!queryParamEditor.paramMap.containsKey("dai")) {
                        queryParamEditor.add("dai", "ss", null, false, true);
                    }
                } else if (!queryParamEditor.paramMap.containsKey("dai")) {
                    queryParamEditor.add("dai", "cs", null, false, true);
                }
            }
        }
        deviceClassification.appendConstantParams(queryParamEditor);
        return queryParamEditor;
    }

    /**
     * With the string-format feature, rounds to two decimals when decimalPlaces is 2 and to three
     * for any other value, dropping a trailing ".0": 1.234567 with 2 gives "1.23", 2.5 gives
     * "2.5", 5.0 gives "5". Otherwise formats with Locale.US using a pattern built from "%." and
     * decimalPlaces.
     */
    public static String formatElapsed(QoeTrackingConfig qoeTrackingConfig, double elapsedTimeSec, int decimalPlaces) {
        String formatted;
        if (new ConvertedList(qoeTrackingConfig.hotConfigFeatures, QoeTrackingConfig.hotConfigFeaturesConverter).contains(QoeHotConfigFeature.QOE_HOT_CONFIG_FEATURES_USE_STRING_FORMAT_FOR_ELAPSED_TIME)) {
            double scale;
            if (decimalPlaces != 2) {
                scale = 1000.0;
            } else {
                scale = 100.0;
            }
            double rounded = Math.round(elapsedTimeSec * scale) / scale;
            long whole = (long)rounded;
            if (rounded == whole) {
                formatted = Long.toString(whole);
            } else {
                formatted = Double.toString(rounded);
            }
        } else {
            String format = StringConcat.concatIntAndChar((byte)102, decimalPlaces, "%.");
            formatted = String.format(Locale.US, format, Double.valueOf(elapsedTimeSec));
        }
        return formatted;
    }

    /**
     * Formats a millisecond count as seconds with three decimal places.
     */
    public static String formatLong(long value) {
        // Fills the buffer right to left from index 20, fixing '.' at index 17 once three digits
        // are written. Digits come from Math.abs of each remainder, so negative values work.
        // Twenty-one chars cover the nineteen digits of Long.MIN_VALUE plus point and sign.
        char[] digits = new char[21];
        int pos = 20;
        long remaining = value;
        while (true) {
            digits[pos] = (char)(Math.abs((int)(remaining % 10L)) + 48);
            if (pos == 18) {
                digits[17] = '.';
                pos = 17;
            }
            remaining /= 10L;
            int next = pos - 1;
            // Stops only when the value is used up and index 16, the digit before the point, has
            // been written: 1234 gives "1.234", 5 gives "0.005".
            if (remaining == 0L && next < 16) {
                // The minus sign goes just before the first digit, so -1234 gives "-1.234".
                if (value < 0L) {
                    pos -= 2;
                    digits[next] = '-';
                    next = pos;
                }
                next++;
                return new String(digits, next, 21 - next);
            }
            pos = next;
        }
    }
}
