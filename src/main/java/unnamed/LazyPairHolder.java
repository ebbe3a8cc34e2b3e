/*
 * Caches a pair of content and a marker list, created on first access by createDefaultPair with
 * null content and an empty list. Reads and the cache write synchronize on one lock, so concurrent
 * first calls can't observe a half-set field.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lazily creates and caches a pair of content and items.
 */
public class LazyPairHolder {

    /**
     * Guards cachedPair; Java monitors are reentrant, so getItemList can call createDefaultPair
     * while already holding it.
     */
    public final Object lock = new Object();

    public final String key;
    public Pair<Object, List<EmptyMarkerB>> cachedPair;

    public LazyPairHolder(SessionManager sessionManager, String key) {
        // Only null-checks sessionManager; it is not kept.
        sessionManager.getClass();
        this.key = key;
    }

    protected Pair<Object, List<EmptyMarkerB>> createDefaultPair() {
        Object content = null;
        List<EmptyMarkerB> markers = Collections.emptyList();

        String key = this.key;
        // The results of these checks are not used.
        "PPSV".equals(key);
        TextUtils.isEmpty(key);
        Pair<Object, List<EmptyMarkerB>> pair;
        synchronized (lock) {
            // Storing the pair here means later getItemList calls reuse it instead of building
            // another.
            pair = cachedPair = new Pair<>(content, markers);
        }
        return pair;
    }

    public final List<EmptyMarkerB> getItemList() {
        synchronized (lock) {
            Pair<Object, List<EmptyMarkerB>> pair = cachedPair;
            if (pair == null) {
                pair = createDefaultPair();
            }
            return pair.second;
        }
    }


    public final List collectItems() {
        List result;
        synchronized (lock) {
            result = new ArrayList<>();
            // getItemList takes the same lock again, which reentrancy allows.
            Iterator iterator = getItemList().iterator();
            while (iterator.hasNext()) {
                EmptyMarkerB metadata = (EmptyMarkerB)iterator.next();
                throw null;
            }
        }
        return result;
    }
}
