/*
 * Keeps highlights in a map by key, plus a current key, a count, an enabled state, highlight info
 * and flags; each change is passed to its own bwjr subject through b. putHighlight stores the
 * proto and also pushes it to highlightsSubject, on which observeHighlights builds. Keys with no
 * stored proto resolve through HighlightKeyMapper to new protos that are not stored.
 */
package unnamed;

import j$.util.Optional;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

public final class HighlightRepository implements HighlightQuery, HighlightStore {
    private boolean isLoaded;
    /**
     * Holds only Boolean.TRUE values, put there by markFlag.
     */
    private final Map flags;
    public final Map highlightsByKey;
    private final bwkf highlightsSubject;
    private final bwkf currentKeySubject;
    private final bwkf countSubject;
    private final bwkf enabledSubject;
    private final bwkf infoSubject;
    private String currentKey;

    public HighlightRepository() {
        this.flags = new HashMap();
        this.highlightsByKey = new HashMap();
        this.highlightsSubject = new bwjr();
        this.currentKeySubject = new bwjr();
        this.countSubject = new bwjr();
        this.enabledSubject = new bwjr();
        this.infoSubject = new bwjr();
        this.currentKey = "";
    }

    @Override
    public bvkf observeEnabled() {
        return this.enabledSubject;
    }

    @Override
    public bvkf observeCurrentKey() {
        return currentKeySubject;
    }

    @Override
    public bvkf observeHighlightInfo() {
        return infoSubject;
    }

    @Override
    public bvkf observeCount() {
        return countSubject;
    }

    /**
     * Wraps Optional.of(TRUE) for a marked flag, and Optional.empty() otherwise, in a bwfh.
     */
    @Override
    public bvkq lookupFlag(String str) {
        if (this.flags.containsKey(str)) {
            return new bwfh(Optional.of(this.flags.get(str)));
        }
        return new bwfh(Optional.empty());
    }

    public String getCurrentKey() {
        return this.currentKey;
    }

    /**
     * getCurrentKey returns the last value set here; observeCurrentKey delivers it through the
     * subject.
     */
    public void setCurrentKey(String str) {
        this.currentKey = str;
        this.currentKeySubject.b(str);
    }

    public void setHighlightInfo(HighlightInfo highlightInfo) {
        this.infoSubject.b(highlightInfo);
    }

    /**
     * isLoaded keeps the last value so that isEnabled can answer without a subscription.
     */
    public void setEnabled(boolean z) {
        this.isLoaded = z;
        this.enabledSubject.b(Boolean.valueOf(z));
    }

    public void setCount(int i) {
        this.countSubject.b(Integer.valueOf(i));
    }

    public boolean isEnabled() {
        return this.isLoaded;
    }

    public void markFlag(String str) {
        this.flags.put(str, Boolean.TRUE);
    }

    @Override
    public bvkf observeHighlights(String... highlightList) {
        List setList = Arrays.asList(highlightList);
        bvmb isRequested = key -> setList.contains(key);
        // highlightsSubject is wrapped with HighlightKeyExtractor, then with bvzp and the test for
        // membership in the requested keys, then with HighlightLookupFunction, which yields the
        // list for all requested keys, not just the one that changed.
        return new bwaq(new bvzp(new bwaq(this.highlightsSubject, new HighlightKeyExtractor()), isRequested), new HighlightLookupFunction(this, setList));
    }

    @Override
    public bvkq getHighlights(String... strArr) {
        List setList = Arrays.asList(strArr);
        // Reads the map once; a key with no stored proto gets a new one with value 0.0f.
        return new bwfh(Optional.of(ImmutableList.copyOf(Lists.transform(setList, new HighlightKeyMapper(this)))));
    }

    @Override
    public void putHighlight(Highlight imageProto) {
        this.highlightsByKey.put(imageProto.key, imageProto);
        this.highlightsSubject.b(imageProto);
    }
}
