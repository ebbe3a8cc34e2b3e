package unnamed;

import java.util.Objects;

/**
 * The startup guide parts as a value: pivot bar, header and footer. Two values with equal parts
 * are equal.
 */
public final class StartupGuideInfoValue implements StartupGuideInfo {
  public final PivotBar pivotBar;
  public final CommandHeaderMessage header;
  public final Footer footer;

  public StartupGuideInfoValue(PivotBar pivotBar, CommandHeaderMessage header, Footer footer) {
    this.pivotBar = pivotBar;
    this.header = header;
    this.footer = footer;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StartupGuideInfoValue)) {
      return false;
    }
    StartupGuideInfoValue other = (StartupGuideInfoValue) o;
    return Objects.equals(pivotBar, other.pivotBar)
        && Objects.equals(header, other.header)
        && Objects.equals(footer, other.footer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pivotBar, header, footer);
  }
}
