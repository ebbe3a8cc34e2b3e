/*
 * Tells whether a cue endpoint marks entering a range or leaving it.
 */
package unnamed;

public enum EndpointType {
    ENTER,
    EXIT
}
