/*
 * Stores the CaptioningManager from a Guava Optional result in the owning controller; an absent
 * result leaves the previous value in place.
 */
package unnamed;

import android.view.accessibility.CaptioningManager;
import com.google.common.base.Optional;

public final class CaptioningManagerListener implements ResultConsumer {
    public final SubtitleController owner;

    public CaptioningManagerListener(SubtitleController owner) { this.owner = owner; }

    @Override
    public final void accept(Object obj) {
        Optional captions = (Optional) obj;
        if (captions.isPresent()) owner.captioningManager = (CaptioningManager) captions.get();
    }
}
