/*
 * Two-state switch with the values DISABLED and ENABLED.
 */
package unnamed;

public enum EnabledState {
     DISABLED,
     ENABLED;
}
