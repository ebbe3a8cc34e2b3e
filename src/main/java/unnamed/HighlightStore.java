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
}
