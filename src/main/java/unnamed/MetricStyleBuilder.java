/*
 * Converts a MetricStyle model into a platform Notification.MetricStyle. Each Metric3 becomes a
 * platform Metric built from its label, its semantic style and a converted value, and the critical
 * metric is chosen by index. Desugared j$ time values go through TimeConversions to become the
 * java.time types that the platform methods take.
 */
package unnamed;

import j$.time.TimeConversions;
import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class MetricStyleBuilder {

    /**
     * Delegates to buildMetricStyle; the result is returned as the general Notification.Style
     * type.
     */
    static android.app.Notification.Style createStyle(MetricStyle metricStyle) {
        return buildMetricStyle(metricStyle);
    }

    /**
     * Dispatches on the concrete value class; a class not listed here throws
     * IllegalArgumentException naming the value.
     */
    private static android.app.Notification.Metric.MetricValue toMetricValue(BundleListener metricValue) {
        android.app.Notification.Metric.MetricValue metricValue2;
        if (metricValue instanceof TimeDifference) {
            TimeDifference timeDifference = (TimeDifference) metricValue;
            // The first non-null anchor wins, in the order zeroTime, zeroElapsedRealtime,
            // pausedDuration. countDown picks the timer factory and otherwise the stopwatch one,
            // and if all three are null the method throws.
            if (timeDifference.zeroTime != null) {
                if (timeDifference.countDown) {
                    int i = timeDifference.format;
                    java.time.Instant zeroTime = TimeConversions.convert(timeDifference.zeroTime);
                    metricValue2 = android.app.Notification.Metric.TimeDifference.forTimer(zeroTime, i);
                } else {
                    int i2 = timeDifference.format;
                    java.time.Instant zeroTime2 = TimeConversions.convert(timeDifference.zeroTime);
                    metricValue2 = android.app.Notification.Metric.TimeDifference.forStopwatch(zeroTime2, i2);
                }
            } else if (timeDifference.zeroElapsedRealtime != null) {
                if (timeDifference.countDown) {
                    int i3 = timeDifference.format;
                    long longValue = timeDifference.zeroElapsedRealtime.longValue();
                    metricValue2 = android.app.Notification.Metric.TimeDifference.forTimer(longValue, i3);
                } else {
                    int i4 = timeDifference.format;
                    long longValue2 = timeDifference.zeroElapsedRealtime.longValue();
                    metricValue2 = android.app.Notification.Metric.TimeDifference.forStopwatch(longValue2, i4);
                }
            } else if (timeDifference.pausedDuration != null) {
                if (timeDifference.countDown) {
                    int i5 = timeDifference.format;
                    java.time.Duration pausedDuration = TimeConversions.convert(timeDifference.pausedDuration);
                    metricValue2 = android.app.Notification.Metric.TimeDifference.forPausedTimer(pausedDuration, i5);
                } else {
                    int i6 = timeDifference.format;
                    java.time.Duration pausedDuration2 = TimeConversions.convert(timeDifference.pausedDuration);
                    metricValue2 = android.app.Notification.Metric.TimeDifference.forPausedStopwatch(pausedDuration2, i6);
                }
            } else {
                Objects.toString(metricValue);
                throw new IllegalArgumentException("Unexpected TimeDifference: ".concat(metricValue.toString()));
            }
            return metricValue2;
        } else if (metricValue instanceof DateFormatSetting) {
            DateFormatSetting dateFormatSetting = (DateFormatSetting) metricValue;
            // Date, float, int, text and time values each map one-to-one onto a fixed platform
            // metric with the same fields.
            metricValue2 = new android.app.Notification.Metric.FixedDate(TimeConversions.convert(dateFormatSetting.date), dateFormatSetting.format);
        } else if (metricValue instanceof FractionDigitsConfig) {
            FractionDigitsConfig fractionDigitsConfig = (FractionDigitsConfig) metricValue;
            metricValue2 = new android.app.Notification.Metric.FixedFloat(fractionDigitsConfig.value, fractionDigitsConfig.unit, fractionDigitsConfig.minFractionDigits, fractionDigitsConfig.maxFractionDigits);
        } else if (metricValue instanceof ValueWithUnit) {
            ValueWithUnit valueWithUnit = (ValueWithUnit) metricValue;
            metricValue2 = new android.app.Notification.Metric.FixedInt(valueWithUnit.value, valueWithUnit.unit);
        } else if (metricValue instanceof TextUnitMetadata) {
            TextUnitMetadata textUnitMetadata = (TextUnitMetadata) metricValue;
            metricValue2 = new android.app.Notification.Metric.FixedText(textUnitMetadata.value, textUnitMetadata.unit);
        } else if (metricValue instanceof LocalTimeValue) {
            metricValue2 = new android.app.Notification.Metric.FixedTime(TimeConversions.convert(((LocalTimeValue)metricValue).time));
        } else {
            Objects.toString(metricValue);
            throw new IllegalArgumentException("Unexpected MetricValue: ".concat(metricValue.toString()));
        }
        return metricValue2;
    }

    /**
     * Any exception from converting the value propagates from here, so one unsupported metric
     * aborts the whole style.
     */
    private static android.app.Notification.Metric toMetric(Metric3 metric) {
        return new android.app.Notification.Metric(toMetricValue(metric.value), metric.label, metric.semanticStyle);
    }

    private static android.app.Notification.Style buildMetricStyle(MetricStyle metricStyle) {
        // Metrics are added in list order, so platform positions match model positions.
        android.app.Notification.MetricStyle metricStyle2 = new android.app.Notification.MetricStyle();
        List list = metricStyle.metrics;
        Iterator it = DesugarCollections.unmodifiableList(list).iterator();
        while (it.hasNext()) {
            metricStyle2.addMetric(toMetric((Metric3) it.next()));
        }
        List unmodifiableList = DesugarCollections.unmodifiableList(list);
        // An out-of-range criticalIndex becomes indexOf(null), which is normally -1. An in-range
        // index becomes the index of the first metric equal to that entry. For example, with 3
        // metrics, index 1 gives 1 unless an earlier equal metric exists, and index 5 gives -1.
        int i = metricStyle.criticalIndex;
        metricStyle2.setCriticalMetric(unmodifiableList.indexOf((i < 0 || i >= list.size()) ? null : (Metric3) list.get(metricStyle.criticalIndex)));
        return metricStyle2;
    }

}
