/*
 * Supplies a new NamedLabel with the text "Offline" on each getLabel call.
 */
package unnamed;

public final class OfflineLabelSource implements LabelSource {
    @Override
    public final Label getLabel() {
        return new NamedLabel("Offline");
    }
}
