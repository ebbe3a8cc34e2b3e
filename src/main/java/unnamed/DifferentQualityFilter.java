package unnamed;

import com.google.common.base.Predicate;

/** filter for formats whose height differs from the reference */
public final class DifferentQualityFilter implements Predicate {
  public final TrackFormatBase reference;

  public DifferentQualityFilter(TrackFormatBase trackFormatBase) {
    this.reference = trackFormatBase;
  }

  @Override
  public final boolean apply(Object object) {
    // Only height is compared, so a format with equal height is rejected whatever else differs.
    return ((TrackFormatBase) object).getHeight() != reference.getHeight();
  }
}
