/*
 * Holds the dependencies of a page list: a playback icon map, a value list mapper and two item
 * providers. It also declares a shared sixty-second REFRESH_INTERVAL that all instances read.
 */
package unnamed;

import j$.time.Duration;

import java.util.List;

public final class CachedPageList implements WatchNextEventSource2 {
    public final ValueListMapper store;
    public final ItemProvider3 primaryCache;
    public final ItemProvider3 secondaryCache;
    public List pages;
    public final PlaybackIconMap repository;
    public static final Duration REFRESH_INTERVAL;

    public CachedPageList(PlaybackIconMap repository, ValueListMapper listBuilder, final ItemProvider3 itemProvider3, final ItemProvider3 itemProvider4) {
        this.repository = repository;
        this.store = listBuilder;
        this.primaryCache = itemProvider3;
        this.secondaryCache = itemProvider4;
        // pages starts as the shared empty list, so the field is non-null before anything assigns
        // a real list.
        this.pages = EmptyLists.EMPTY_LIST;
    }

    static {
        final Duration ofSeconds = Duration.ofSeconds(60L);
        ofSeconds.getClass();
        REFRESH_INTERVAL = ofSeconds;
    }

    @Override
    public final List getItems() {
        throw null;
    }
}
