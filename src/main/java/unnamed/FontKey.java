/*
 * Immutable key made of a family name, a numeric weight and an italic flag. equals and hashCode
 * both use all three fields and handle a null family safely, so keys built from equal values match
 * in hash maps.
 */
package unnamed;

import j$.util.Objects;

final class FontKey extends ValueBase {

  public final boolean italic;
  public final int weight;
  public final String family;

  public FontKey(String family, int weight, boolean italic) {
    this.family = family;
    this.weight = weight;
    this.italic = italic;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FontKey)) {
      return false;
    }
    FontKey fontKey = (FontKey) o;
    return italic == fontKey.italic
        && weight == fontKey.weight
        && Objects.equals(family, fontKey.family);
  }

  /**
   * Combines the Boolean.hashCode values (1231 for true, 1237 for false) with the weight and the
   * family hash using the usual multiplier 31. For italic, weight 400 and a null family:
   * (1231*31+400)*31+0 = 1195391.
   */
  @Override
  public final int hashCode() {
    int italicHash;
    boolean isItalic = italic;
    int hashCode = Objects.hashCode(family);
    if (true != isItalic) {
      italicHash = 1237;
    } else {
      italicHash = 1231;
    }
    return (italicHash * 31 + weight) * 31 + hashCode;
  }

  /**
   * Prints as xxo[family=serif, weight=400, italic=false].
   */
  @Override
  public final String toString() {
    String paramNames = "family;weight;italic";
    Object[] paramData = {this.family, Integer.valueOf(this.weight), Boolean.valueOf(this.italic)};
    String[] spr = paramNames.split(";");
    StringBuilder sb = new StringBuilder("xxo[");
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
