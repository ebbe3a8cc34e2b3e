package unnamed;

import android.util.DisplayMetrics;

import java.util.Map;

/**
 * Data store of DirectUpdateController. PropertyValueRunnable reads its static marker before
 * applying a value, which initializes the class.
 */
public final class DirectUpdateDataStore {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    /**
     * The dynamic values, by property type, that the processor made from this store updates, and the
     * display metrics they are measured with; DirectUpdateController hands both over.
     */
    public final Map propertyListeners;
    public final DisplayMetrics displayMetrics;

    public DirectUpdateDataStore(Map propertyListeners, DisplayMetrics displayMetrics) {
        this.propertyListeners = propertyListeners;
        this.displayMetrics = displayMetrics;
    }
}
