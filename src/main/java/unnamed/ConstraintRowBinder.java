package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.apps.youtube.unplugged.lenses.widget.LabeledUpdatableTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;

/**
 * Lays out label and value views as columns in a ConstraintLayout. The last column has a fixed
 * width, and each earlier column ends where the next one starts.
 */
public final class ConstraintRowBinder extends ViewBinder {
  public ConstraintRowBinder(int layoutId, LayoutSpec layoutSpec) {
    super(layoutId, layoutSpec, true);
  }

  @Override
  protected void onBind(View view, Object value) {
    ConstraintLayout container = (ConstraintLayout) view;
    LayoutSpec layoutSpec = (LayoutSpec) value;
    NamedValuesConfigValue config = (NamedValuesConfigValue) layoutSpec.layoutInfo;
    List<CharSequence> labels = config.labels;
    List<ScoreEntry> values = config.namedValues;
    // Empty or mismatched lists bind nothing and leave the existing children in place.
    if (values.isEmpty() || labels == null || labels.size() != values.size()) {
      return;
    }
    // Inflate labels and values.
    int valueCount = values.size();
    for (int i = valueCount - 1; i >= 0; i--) {
      // Inflate label.
      LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
      UnpluggedTextView labelView =
          (UnpluggedTextView)
              layoutInflater.inflate(
                  layoutSpec.labelLayoutRes, container, /* attachToParent= */ false);
      labelView.setText(labels.get(i));
      // View ids are the hashCode of the label or value. The constraint loop recomputes the same
      // hashes to find these views.
      labelView.setId(labels.get(i).hashCode());
      // Hidden from accessibility, because the value view receives the same label through
      // setLabel.
      labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      container.addView(labelView);
      // Inflate value.
      layoutInflater = LayoutInflater.from(container.getContext());
      LabeledUpdatableTextView valueView =
          (LabeledUpdatableTextView)
              layoutInflater.inflate(
                  layoutSpec.valueLayoutRes, container, /* attachToParent= */ false);
      valueView.setData(values.get(i));
      valueView.setLabel(labels.get(i));
      valueView.setId(values.get(i).hashCode());
      container.addView(valueView);
    }
    // Build the constraints.
    ConstraintSet constraints = new ConstraintSet();
    // Copies the constraints of the views just added, so the connect calls below extend them.
    constraints.clone(container);
    // Because of the earlier if-check, we know that labels.size() == values.size()
    int columnCount = labels.size();
    int columnWidth =
        container.getResources().getDimensionPixelSize(R.dimen.element_spacing);
    int lastColumnLabelId = 0;
    int lastColumnValueId = 0;
    // Walks from last to first, so the lastColumn ids always name the column to the right. With 3
    // columns, column 2 gets a width, column 1 ends at column 2, and column 0 ends at column 1.
    for (int i = columnCount - 1; i >= 0; i--) {
      // Align the label's baseline (5) with the baseline of topId.
      int labelId = labels.get(i).hashCode();
      constraints.connect(labelId, 5, layoutSpec.topId, 5);
      // Except for the last column, constrain the label's end (7) to the start (6) of the label
      // after it.
      if (i == valueCount - 1) {
        // The last column has no right neighbour, so it gets the fixed element_spacing width
        // instead.
        constraints.constrainWidth(labelId, columnWidth);
      } else {
        constraints.connect(labelId, 7, lastColumnLabelId, 6);
      }
      // Align the value's bottom (4) with the bottom of bottomId.
      int valueId = values.get(i).hashCode();
      constraints.connect(valueId, 4, layoutSpec.bottomId, 4);
      if (i == valueCount - 1) {
        constraints.constrainWidth(valueId, columnWidth);
      } else {
        constraints.connect(valueId, 7, lastColumnValueId, 6);
      }
      lastColumnLabelId = labelId;
      lastColumnValueId = valueId;
    }
    // Connect the end of topId and bottomId to the start of the first label and value.
    constraints.connect(layoutSpec.topId, 7, lastColumnLabelId, 6);
    // After the loop the last ids belong to column 0, so topId and bottomId end where the first
    // column begins.
    constraints.connect(layoutSpec.bottomId, 7, lastColumnValueId, 6);
    // Apply the constraints.
    constraints.applyTo(container);

    // Force the ConstraintLayout to lay out again.
    container.setConstraintSet(null);
    container.requestLayout();
  }
}
