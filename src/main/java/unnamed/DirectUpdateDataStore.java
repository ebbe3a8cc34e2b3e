package unnamed;

/**
 * Data store of DirectUpdateController. PropertyValueRunnable reads its static marker before
 * applying a value, which initializes the class.
 */
public final class DirectUpdateDataStore {
    public static final int initMarker;

    static {
        initMarker = 0;
    }
}
