/*
 * Two boolean queries that each tracker event kind answers.
 */
package unnamed;

interface TrackerEvent {
    boolean isFinal();

    boolean isVisibilityChange();
}
