/*
 * Holds one string label, fixed at construction; null is accepted.
 */
package unnamed;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String str) {
        this.label = str;
    }
}
