/*
 * Mutable record of an upload's events, pending items, last update time and settings, tied to one
 * UploadController.
 */
package unnamed;

import java.util.List;

public final class UploadBatch {
    public final UploadController client;
    public List events;
    public long lastUpdate;
    public List pending;
    public UploadSettings settings;

    public UploadBatch(UploadController uploadController) {
        this.client = uploadController;
    }
}
