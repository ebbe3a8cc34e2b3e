/*
 * Abstract accessors for one ad request: break type, request body slot, triggers, skippable flag,
 * index, header restrictor, URI, duration in milliseconds and layout.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

public abstract class AdRequestSpec {
    public abstract AdBreakType getPayload();

    public abstract AbstractAdSlot getRequestBody();

    public abstract TriggerList getTriggers();

    public abstract boolean isSkippable();

    public abstract int getIndex();

    public abstract HeaderRestrictor getHeaderRestrictor();

    public abstract Uri getUri();

    public abstract long getDurationMs();

    public abstract AdLayout getLayout();
}
