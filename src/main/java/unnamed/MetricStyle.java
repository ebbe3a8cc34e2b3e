/*
 * Notification style holding a list of metric values plus a critical index. On SDK 37 and newer,
 * apply gives the platform builder a style made by MetricStyleBuilder. On older levels,
 * addToBundle writes each metric as a nested Bundle under "android.metrics" with a numeric "_type"
 * tag, and restoreFromBundle rebuilds the list from those bundles. The tag is the only thing that
 * selects the value class on restore, so both methods must use the same numbers.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MetricStyle extends NotificationStyle {
    /**
     * Holds Metric3 entries in display order; apply throws on an empty list at every SDK level.
     */
    public final List metrics = new ArrayList();
    /**
     * Index into metrics; it is written and restored as is, with no range check against the list.
     */
    public int criticalIndex = 0;

    @Override // unnamed.NotificationStyle
    protected final String getCompatTemplate() {
        return "androidx.core.app.NotificationCompat$MetricStyle";
    }

    @Override // unnamed.NotificationStyle
    public final void apply(NotificationBuilderWithBuilderAccessor notificationBuilder) {
        if (this.metrics.isEmpty()) {
            throw new IllegalArgumentException("A MetricStyle must have at least one Metric");
        } else if (Build.VERSION.SDK_INT >= 37) {
            ((NotificationBuilderWrapper) notificationBuilder).builder.setStyle(MetricStyleBuilder.createStyle(this));
        }
    }

    @Override // unnamed.NotificationStyle
    public final void restoreFromBundle(Bundle bundle) {
        // The list is cleared first, so a repeated restore replaces the metrics rather than
        // appending to them.
        super.restoreFromBundle(bundle);
        List list = this.metrics;
        list.clear();
        // SDK 34 and newer use the typed getter, older levels the untyped one. A missing list
        // leaves metrics empty.
        List parcelableArrayList = Build.VERSION.SDK_INT >= 34 ? bundle.getParcelableArrayList("android.metrics", Bundle.class) : bundle.getParcelableArrayList("android.metrics");
        if (parcelableArrayList != null) {
            int size = parcelableArrayList.size();
            for (int i = 0; i < size; i++) {
                Bundle bundle2 = (Bundle) parcelableArrayList.get(i);
                if (bundle2 != null) {
                    Bundle bundle3 = bundle2.getBundle("value");
                    Metric3 metric = null;
                    if (bundle3 != null) {
                        BundleListener timeDifference = null;
                        // A missing tag reads as 0 and, like any unknown tag, yields no value, so
                        // that entry is dropped.
                        switch (bundle3.getInt("_type")) {
                            case 1:
                                // containsKey keeps absent keys null rather than 0; a
                                // TimeDifference is built only if at least one of the three keys
                                // is present.
                                Long valueOf = bundle3.containsKey("zeroTime") ? Long.valueOf(bundle3.getLong("zeroTime")) : null;
                                Instant ofEpochMilli = valueOf != null ? Instant.ofEpochMilli(valueOf.longValue()) : null;
                                Long valueOf2 = bundle3.containsKey("zeroElapsedRealtime") ? Long.valueOf(bundle3.getLong("zeroElapsedRealtime")) : null;
                                Long valueOf3 = bundle3.containsKey("pausedDuration") ? Long.valueOf(bundle3.getLong("pausedDuration")) : null;
                                Duration ofMillis = valueOf3 != null ? Duration.ofMillis(valueOf3.longValue()) : null;
                                if (ofEpochMilli != null || valueOf2 != null || ofMillis != null) {
                                    timeDifference = new TimeDifference(ofEpochMilli, valueOf2, ofMillis, bundle3.getBoolean("countDown"), bundle3.getInt("format"));
                                    break;
                                }
                                break;
                            case 2:
                                Long valueOf4 = bundle3.containsKey("value") ? Long.valueOf(bundle3.getLong("value")) : null;
                                // The value is an epoch day: 0 restores 1970-01-01.
                                LocalDate ofEpochDay = valueOf4 != null ? LocalDate.ofEpochDay(valueOf4.longValue()) : null;
                                if (ofEpochDay != null) {
                                    timeDifference = new DateFormatSetting(ofEpochDay, bundle3.getInt("format", 0));
                                    break;
                                }
                                break;
                            case 3:
                                Long valueOf5 = bundle3.containsKey("value") ? Long.valueOf(bundle3.getLong("value")) : null;
                                // The value is a second of the day: 3600 restores 01:00. LocalTime
                                // throws for values outside 0–86399.
                                LocalTime ofSecondOfDay = valueOf5 != null ? LocalTime.ofSecondOfDay(valueOf5.longValue()) : null;
                                if (ofSecondOfDay != null) {
                                    timeDifference = new LocalTimeValue(ofSecondOfDay);
                                    break;
                                }
                                break;
                            case 4:
                                timeDifference = new ValueWithUnit(bundle3.getInt("value"), bundle3.getString("unit"));
                                break;
                            case 5:
                                // Missing digit bounds default to a minimum of 0 and a maximum of
                                // 2.
                                timeDifference = new FractionDigitsConfig(bundle3.getFloat("value"), bundle3.getString("unit"), bundle3.getInt("minDigits", 0), bundle3.getInt("maxDigits", 2));
                                break;
                            case 6:
                                timeDifference = new TextUnitMetadata(bundle3.getString("value", ""), bundle3.getString("unit"));
                                break;
                        }
                        if (timeDifference != null) {
                            metric = new Metric3(timeDifference, bundle2.getString("label"), bundle2.getInt("semanticStyle", 0));
                        }
                    }
                    if (metric != null) {
                        list.add(metric);
                    }
                }
            }
        }
        // An absent critical index reads as 0.
        this.criticalIndex = bundle.getInt("android.metrics.criticalIndex", 0);
    }

    @Override // unnamed.NotificationStyle
    public final void addToBundle(Bundle bundle) {
        super.addToBundle(bundle);
        // Metrics are written only below SDK 37; on newer levels only the superclass data goes
        // into the bundle.
        if (Build.VERSION.SDK_INT < 37) {
            ArrayList arrayList = new ArrayList();
            for (Metric3 metric3 : (List<Metric3>) this.metrics) {
                Bundle bundle2 = new Bundle();
                BundleListener bundleListener2 = metric3.value;
                Bundle bundle3 = new Bundle();
                // Tags 1–6 must match the cases in restoreFromBundle; an unlisted subclass throws
                // AssertionError.
                if (bundleListener2 instanceof TimeDifference) {
                    bundle3.putInt("_type", 1);
                } else if (bundleListener2 instanceof DateFormatSetting) {
                    bundle3.putInt("_type", 2);
                } else if (bundleListener2 instanceof LocalTimeValue) {
                    bundle3.putInt("_type", 3);
                } else if (bundleListener2 instanceof ValueWithUnit) {
                    bundle3.putInt("_type", 4);
                } else if (bundleListener2 instanceof FractionDigitsConfig) {
                    bundle3.putInt("_type", 5);
                } else if (bundleListener2 instanceof TextUnitMetadata) {
                    bundle3.putInt("_type", 6);
                } else {
                    throw new AssertionError("Impossible MetricValue subclass: ".concat(bundleListener2.toString()));
                }
                // The value writes its own fields after the tag, into the same inner bundle that
                // restoreFromBundle reads them from.
                bundleListener2.onBundle(bundle3);
                bundle2.putBundle("value", bundle3);
                bundle2.putString("label", metric3.label);
                bundle2.putInt("semanticStyle", metric3.semanticStyle);
                arrayList.add(bundle2);
            }
            bundle.putParcelableArrayList("android.metrics", arrayList);
            bundle.putInt("android.metrics.criticalIndex", this.criticalIndex);
        }
    }

    /**
     * Two styles are equal when their metric lists and critical indices match; hashCode uses the
     * same two fields.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricStyle)) {
            return false;
        }
        MetricStyle metricStyle = (MetricStyle) obj;
        if (this == metricStyle) {
            return true;
        }
        if (Objects.equals(this.metrics, metricStyle.metrics) && this.criticalIndex == metricStyle.criticalIndex) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(this.metrics, Integer.valueOf(this.criticalIndex));
    }

    public final String toString() {
        return "MetricStyle{mMetrics=" + this.metrics + ", mCriticalMetric=" + this.criticalIndex + "}";
    }
}
