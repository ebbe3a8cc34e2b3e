/*
 * Value key made of a typeface, a paint variation settings string and a family name. equals and
 * hashCode compare these three fields and handle nulls safely, so keys built from equal inputs are
 * equal and hash alike.
 */
package unnamed;

import android.graphics.Typeface;

import j$.util.Objects;

public final class TypefaceKey2 extends ValueBase {

  public final Typeface typeface;
  public final String paintVariationSettings;
  public final String familyName;
  public final boolean supportsVariation;

  public TypefaceKey2(
      Typeface typeface,
      String paintVariationSettings,
      String familyName,
      boolean supportsVariation) {
    this.typeface = typeface;
    this.paintVariationSettings = paintVariationSettings;
    this.familyName = familyName;
    this.supportsVariation = false;
  }

  /**
   * The typeface is compared with its own equals and the two strings are compared by content.
   */
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof TypefaceKey2)) {
      return false;
    }
    TypefaceKey2 typefaceKey2 = (TypefaceKey2) o;
    Typeface typeface = this.typeface;
    boolean supportsVariation = typefaceKey2.supportsVariation;
    return Objects.equals(typeface, typefaceKey2.typeface)
        && Objects.equals(this.paintVariationSettings, typefaceKey2.paintVariationSettings)
        && Objects.equals(this.familyName, typefaceKey2.familyName);
  }

  /**
   * Null fields hash as 0. With all three fields null, the result is (38347*31+0)*31+0 = 36851467.
   */
  @Override
  public final int hashCode() {
    // 38347 folds in the hash of supportsVariation, which is always false.
    return ((Objects.hashCode(this.typeface) + 38347) * 31
            + Objects.hashCode(this.paintVariationSettings))
            * 31
        + Objects.hashCode(this.familyName);
  }

  /**
   * Renders as xxp[typeface=..., paintVariationSettings=..., family=..., supportsVariation=false].
   * The familyName field is labelled family, and the last value is always the literal false.
   */
  @Override
  public final String toString() {
    String paramNames = "typeface;paintVariationSettings;family;supportsVariation";
    Object[] paramData = {this.typeface, this.paintVariationSettings, this.familyName, false};
    String[] spr = paramNames.split(";");
    StringBuilder sb = new StringBuilder("xxp[");
    for (int i = 0; i < spr.length; i++) {
      sb.append(spr[i]);
      sb.append('=');
      sb.append(paramData[i]);
      if (i != spr.length - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
    return sb.toString();
  }
}
