package unnamed;

import j$.util.Optional;

public final class DvrRecordingKeyListener implements ResultListener3 {
    public final ResultListener3 downstream;

    public DvrRecordingKeyListener(ResultListener3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object metadataOptional) {
        // An empty Optional becomes null, which reaches the binder as a null result.
        DvrRecordingKey result = (DvrRecordingKey) ((Optional) metadataOptional).orElse(null);
        ((ResultObserver2) this.downstream).binder.onResult(result);
    }
}
