/*
 * Unwraps an Optional to a DvrRecordingKey, or to null when it is empty, and hands it to the
 * binder of the downstream observer, which must be a ResultObserver2 for the cast to succeed.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class DvrRecordingKeyListener implements Observer {
    public final Observer downstream;

    public DvrRecordingKeyListener(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onChanged(Object metadataOptional) {
        DvrRecordingKey result = (DvrRecordingKey) ((Optional) metadataOptional).orElse(null);
        ((ResultObserver2) this.downstream).binder.onResult(result);
    }
}
