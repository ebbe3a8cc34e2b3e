package unnamed;

import com.google.common.base.Optional;
import java.util.HashMap;
import java.util.Map;

/** Test helper: a store holding bytes by key, read as the stored entry's lookup; writes are recorded. */
public final class RecordingDataStore implements DataStore {
    public final Map<String, byte[]> stored = new HashMap<>();
    public final Map<String, byte[]> written = new HashMap<>();

    @Override
    public bvkj get(String key) {
        bvkj entry = observer -> {
            ((ObservableObserver) observer).c(EmptyDisposable.INSTANCE);
            ((ObservableObserver) observer).b(Optional.fromNullable(stored.get(key)));
            ((ObservableObserver) observer).fb();
        };
        return new bwaq(entry, value -> value);
    }

    @Override
    public void put(String key, byte[] value) {
        written.put(key, value);
    }

    @Override
    public void remove(String key) {}
}
