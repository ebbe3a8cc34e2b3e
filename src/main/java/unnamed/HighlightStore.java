package unnamed;

/**
 * Current key, highlight info, count, enabled state and marked flags, each readable or observable.
 */
public interface HighlightStore {
    bvkf observeEnabled();

    bvkf observeCurrentKey();

    bvkf observeHighlightInfo();

    bvkf observeCount();

    bvkq lookupFlag(String str);

    String getCurrentKey();

    void setCurrentKey(String str);

    void setHighlightInfo(HighlightInfo highlightInfo);

    void setEnabled(boolean z);

    void setCount(int i);

    boolean isEnabled();

    void markFlag(String str);

    /**
     * The id of the video that autoplays now; empty while none does. It is the current key:
     * PagerPresenter dims the tab strip for a non-empty current key just as
     * HighlightAutoplayDimmerView dims every lens but the one with this id.
     */
    default String getPrimaryAutoplayVideoId() {
        return getCurrentKey();
    }

    /** Emits each new primary autoplay video id: the current key's stream. */
    default bvkf observePrimaryAutoplayVideoId() {
        return observeCurrentKey();
    }

    /** Emits each new highlight count, as TextCardStack's count consumer reads it: the count's stream. */
    default bvkf updates() {
        return observeCount();
    }
}
