package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The search request message: the InnerTube context, query, params, filter options, sort order,
 * continuation token, the repeated filter list, settings, personalized, cacheBypass, content and extra
 * filters and the page type number (SearchRequest.getRequestBody, ContextAttacher).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SearchRequestProto extends FieldlessMessage {
    public static final SearchRequestProto DEFAULT_INSTANCE;

    /**
     * Not on the wire: numbers unknown. Presence bits: 0x1 context, 0x2 query, 0x4 pageTypeValue,
     * 0x8 params, 0x10 continuationToken, 0x20 sortOrder, 0x40 filterOptions, 0x1000 settings,
     * 0x200000 personalized, 0x1000000 cacheBypass, 0x40000000 contentFilter, 0x80000000 extraFilter.
     */
    public int bitField;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public String query = "";
    /** Not on the wire: number unknown. The SearchPageType number. */
    public int pageTypeValue;
    /** Not on the wire: number unknown. */
    public String params = "";
    /** Not on the wire: number unknown. */
    public String continuationToken = "";
    /** Not on the wire: number unknown. */
    public int sortOrder;
    /** Not on the wire: number unknown. */
    public FilterOptionsProto filterOptions;
    /** Not on the wire: number unknown. A repeated enum field, so its numbers are kept as ints. */
    public Internal.IntList filterList = emptyIntList();
    /** Not on the wire: number unknown. */
    public SettingsMessage settings;
    /** Not on the wire: number unknown. */
    public boolean personalized;
    /** Not on the wire: number unknown. */
    public boolean cacheBypass;
    /** Not on the wire: number unknown. */
    public ContentFilterOptions contentFilter;
    /** Not on the wire: number unknown. */
    public ExtraFilterOptions extraFilter;

    static {
        final SearchRequestProto instance = new SearchRequestProto();
        registerDefaultInstance(SearchRequestProto.class, DEFAULT_INSTANCE = instance);
    }

    private SearchRequestProto() {
    }

    @Override
    protected SearchRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SearchRequestProto newInstance() {
        return new SearchRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SearchRequestProtoBuilder();
    }
}
