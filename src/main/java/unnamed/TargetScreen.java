package unnamed;

/**
 * The screen a DisplayTarget points at. DisplayTarget compares and hashes targets only through
 * equals and hashCode; no caller shows more of it.
 */
public final class TargetScreen {
}
