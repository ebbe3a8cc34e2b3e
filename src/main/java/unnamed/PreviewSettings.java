package unnamed;

import android.graphics.Rect;
import android.util.Rational;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Mutable holder. enabled starts true, labels starts as the empty list,
 * and the other fields start null or false.
 */
public final class PreviewSettings {
    public boolean enabled = true;
    public Rational aspectRatio;
    public List labels = EmptyList.INSTANCE;
    public Rect cropRegion;
    public boolean stabilized;
}
