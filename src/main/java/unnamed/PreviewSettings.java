package unnamed;

import android.graphics.Rect;
import android.util.Rational;

import java.util.List;

/**
 * Mutable holder. enabled starts true, labels starts as EmptyList.foregroundNotificationProvider,
 * and the other fields start null or false.
 */
public final class PreviewSettings {
    public boolean enabled = true;
    public Rational aspectRatio;
    public List labels = EmptyList.foregroundNotificationProvider;
    public Rect cropRegion;
    public boolean stabilized;
}
