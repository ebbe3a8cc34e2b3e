/*
 * Describes one named-values row for ConstraintRowBinder: the config holding labels and values,
 * the ids that label baselines and value bottoms align to, and the fixed cell layouts inflated for
 * each label and value.
 */
package unnamed;

public final class LayoutSpec {
  final NamedValuesConfig layoutInfo;
  final int topId;
  final int bottomId;
  final int labelLayoutRes;
  final int valueLayoutRes;

  public LayoutSpec(NamedValuesConfig layoutInfo, int topId, int bottomId) {
    this.layoutInfo = layoutInfo;
    this.topId = topId;
    this.bottomId = bottomId;
    this.labelLayoutRes = R.layout.named_values_column_labels_cell;
    this.valueLayoutRes = R.layout.named_values_column_values_cell;
  }
}
