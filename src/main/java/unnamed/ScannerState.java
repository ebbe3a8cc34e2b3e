package unnamed;

import java.util.Set;

/**
 * The entries the background scanner scans for; BackgroundScanner schedules its scan task only
 * once this set is non-empty.
 */
public final class ScannerState {
    public final Set entries;

    public ScannerState(Set entries) {
        this.entries = entries;
    }
}
