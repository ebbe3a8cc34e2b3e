/*
 * Exception for a manifest that could not be parsed; the base keeps the request spec and message,
 * and the separate reason is returned as the description.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

/**
 * An unparsable manifest.
 */
public final class ManifestUnparseableError extends NamedException implements LabelProvider {
    public final String reason;

    public ManifestUnparseableError(DataSpec requestSpec, String detailedMessage, String reason) {
        super(requestSpec, detailedMessage);
        this.reason = reason;
    }

    @Override
    public final String getLabel(boolean stale) {
        String label;
        // When stale is false the label is "staleconfig"; when stale is true it is
        // "manifest.unparseable".
        if (true != stale)
            label = "staleconfig";
        else label = "manifest.unparseable";
        return label;
    }

    @Override
    public final String getDescription() {
        return reason;
    }
}
