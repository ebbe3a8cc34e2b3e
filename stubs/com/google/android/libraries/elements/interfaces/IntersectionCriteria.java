// Stand-in for com.google.android.libraries.elements.interfaces.IntersectionCriteria, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: a value record holding what it is made with.
package com.google.android.libraries.elements.interfaces;

public final class IntersectionCriteria {
  public final float threshold;
  public final boolean flag;

  public IntersectionCriteria(float threshold, boolean flag) {
    this.threshold = threshold;
    this.flag = flag;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof IntersectionCriteria)) {
      return false;
    }
    IntersectionCriteria that = (IntersectionCriteria) other;
    return Float.compare(threshold, that.threshold) == 0 && flag == that.flag;
  }

  @Override
  public int hashCode() {
    return Float.floatToIntBits(threshold) * 31 + (flag ? 1 : 0);
  }

  @Override
  public String toString() {
    return "IntersectionCriteria{threshold=" + threshold + ",flag=" + flag + "}";
  }
}
