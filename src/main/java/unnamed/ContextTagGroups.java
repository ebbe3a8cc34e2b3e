/*
 * Immutable value object holding int codes for ten tag groups; platform, vertical, adaptive and
 * mainstageColors are always 0. equals and hashCode use only the six settable codes, which is
 * consistent because the other four never differ between instances. toString maps each code to a
 * name and prints null for 0 or for any code it does not know.
 */
package unnamed;

public final class ContextTagGroups {
   /**
    * In every field, 0 marks an unset group, and toString prints it as null.
    */
   private final int platform;
   private final int os;
   public final int theme;
   public final int experiment;
   private final int vertical;
   private final int adaptive;
   private final int mainstageColors;
   public final int genaiColors;
   public final int marquee;
   public final int colors;

   public ContextTagGroups(int os, int theme, int experiment, int genaiColors, int marquee, int colors) {
      platform = 0;
      this.os = os;
      this.theme = theme;
      this.experiment = experiment;
      vertical = 0;
      adaptive = 0;
      mainstageColors = 0;
      this.genaiColors = genaiColors;
      this.marquee = marquee;
      this.colors = colors;
   }

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      // The same instance is equal at once; an argument that is not a ContextTagGroups, including
      // null, falls through to false.
      if (this != o) {
         if (o instanceof ContextTagGroups) {
            ContextTagGroups other = (ContextTagGroups) o;
            int otherPlatform = other.platform;
            if (os == other.os && theme == other.theme && experiment == other.experiment) {
               int otherVertical = other.vertical;
               int otherAdaptive = other.adaptive;
               int otherMainstageColors = other.mainstageColors;
               if (genaiColors == other.genaiColors && marquee == other.marquee && colors == other.colors) {
                  return equal;
               }
            }
         }
         equal = false;
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      int os = this.os;
      int absent = 0;
      // Each x == 0 ? 0 : x term is just x, so the result is the plain 31-based polynomial over
      // the six codes, wrapping on int overflow. Example: only marquee = 1 gives 1 * 31 = 31, only
      // colors = 5 gives 5, and all zero gives 0.
      int osHash = os == 0 ? 0 : os;
      int theme = this.theme;
      int themeHash = theme == 0 ? 0 : theme;
      int withOs = osHash * 31;
      int experiment = this.experiment;
      int experimentHash = experiment == 0 ? 0 : experiment;
      int withTheme = (withOs + themeHash) * 31;
      int genaiColors = this.genaiColors;
      // vertical, adaptive and mainstageColors are always 0, leaving only their 31^4 factor
      int withGenaiColors = ((withTheme + experimentHash) * 923521 + (genaiColors == 0 ? 0 : genaiColors)) * 31;
      int marquee = this.marquee;
      int withMarquee = (withGenaiColors + (marquee == 0 ? 0 : marquee)) * 31;
      int colors = this.colors;
      return withMarquee + (colors != 0 ? colors : absent);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("YtContextTagGroups(platform=null, os=");
      int os = this.os;
      String colorsName = "null";
      StringBuilder withOs = builder.append(os != 1 ? os != 2 ? "null" : "GOOGLE" : "APPLE")
            .append(", theme=");
      int theme = this.theme;
      // Example: theme = 1 appends DARK, theme = 2 appends LIGHT, and any other value appends
      // null.
      StringBuilder withTheme = withOs.append(theme != 1 ? theme != 2 ? "null" : "LIGHT" : "DARK")
            .append(", experiment=");
      int experiment = this.experiment;
      StringBuilder withExperiment = withTheme.append(experiment != 1 ? experiment != 2 ? "null" : "DEFAULT" : "BUTTON_MEDIUM")
            .append(", vertical=null, adaptive=null, mainstageColors=null, genaiColors=");
      int genaiColors = this.genaiColors;
      StringBuilder withGenaiColors = withExperiment.append(genaiColors != 1 ? genaiColors != 2 ? "null" : "GENAI_UPDATE" : "DEFAULT")
            .append(", marquee=");
      int marquee = this.marquee;
      StringBuilder withMarquee = withGenaiColors.append(marquee != 1 ? marquee != 2 ? "null" : "UPDATE" : "DEFAULT")
            .append(", colors=");
      int colors = this.colors;
      // colors has five named codes, 1 to 5, while every other group has two; a value outside 1 to
      // 5 keeps the preset "null" string.
      if (colors != 1) {
         if (colors != 2) {
            if (colors != 3) {
               if (colors != 4) {
                  if (colors == 5) {
                     colorsName = "DEFAULT";
                  }
               } else {
                  colorsName = "COLORSREFERENCEMIGRATION";
               }
            } else {
               colorsName = "COLORS_MAINSTAGE";
            }
         } else {
            colorsName = "COLORS_COOLER";
         }
      } else {
         colorsName = "COLORS_CONSOLIDATION";
      }
      return withMarquee.append(colorsName).append(')').toString();
   }

   /**
    * All codes are 0, so the instance equals any other all-zero instance, hashes to 0, and prints
    * every group as null.
    */
   public ContextTagGroups() {
      this(0, 0, 0, 0, 0, 0);
   }
}
