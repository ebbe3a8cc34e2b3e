/*
 * Chooses which experiment provider applies to a browse page, picking by the endpoint's browse id
 * and a boolean resource read once at construction. Binding by renderer can swap in the library,
 * feature or home provider; binding by model returns the given provider unchanged.
 */
package unnamed;

public final class FeatureExperimentInterceptor implements ItemMapper3 {
   private final FeatureExperiments featureExperiments;
   private final HomeExperiments homeExperiments;
   private final LibraryExperiments libraryExperiments;
   private final boolean hasLegacyLayout;

   public FeatureExperimentInterceptor(FeatureExperiments featureExperiments,
                                       HomeExperiments homeExperiments,
                                       LibraryExperiments libraryExperiments,
                                       ViewUtils context) {
      this.featureExperiments = featureExperiments;
      this.homeExperiments = homeExperiments;
      this.libraryExperiments = libraryExperiments;
      // Read once; getBoolean throws if the resource id is missing.
      this.hasLegacyLayout = context.context.getResources().getBoolean(2131034138);
   }

   @Override
   public final ItemProvider3 bindWith(ItemProvider3 experiment, Object o) {
      return experiment;
   }

   @Override
   public final ItemProvider3 bindWithRenderer(ItemProvider3 itemProvider3, BrowseEndpoint endpoint) {

      // Without the flag the library page gets libraryExperiments; with it (below) the library
      // page gets featureExperiments. The home page gets homeExperiments either way, and any other
      // id keeps the provider passed in.
      if (!hasLegacyLayout) {
         // A switch on a String throws NullPointerException when browseId is null.
         switch (endpoint.browseId) {
            case "FEunplugged_library":
               return this.libraryExperiments;
            case "FEunplugged_home":
               return this.homeExperiments;
         }

         return itemProvider3;
      }

      switch (endpoint.browseId) {
         case "FEunplugged_library":
            return this.featureExperiments;
         case "FEunplugged_home":
            return this.homeExperiments;
         default:
            break;
      }
      return itemProvider3;
   }
}
