package unnamed;

/**
 * Created by EntryList.dynamicMethod for ordinal 4; starts from EntryList's default instance.
 */
public final class EntryListBuilder extends bdhk
        implements bdiw {
    public EntryListBuilder() {
        super(EntryList.DEFAULT_INSTANCE);
    }
}
