/*
 * Supplies a description and a label whose text may depend on a boolean flag.
 */
package unnamed;

public interface LabelProvider {
    String getDescription();

    String getLabel(boolean flag);
}
