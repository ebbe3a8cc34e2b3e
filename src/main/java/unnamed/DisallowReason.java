/*
 * Reasons the fast-zap overlay is held back; FastZapOverlayController switches on their ordinals.
 */
package unnamed;

public enum DisallowReason {
    UNKNOWN,
    BLACKOUT,
    CURRENTLY_WATCHING,
    VELOCITY,
    SPOILER_MODE
}
