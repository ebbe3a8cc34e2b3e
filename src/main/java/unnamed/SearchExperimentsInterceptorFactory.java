package unnamed;

import android.content.Context;

/**
 * Each get() builds a new interceptor and returns it only after all four experiment fields are
 * set.
 */
public final class SearchExperimentsInterceptorFactory implements bugp {
   private final bugu contextProvider;
   private final bugu defaultExperimentsProvider;
   private final bugu searchProvider;
   private final bugu libraryProvider;
   private final bugu homeProvider;

   public SearchExperimentsInterceptorFactory(bugu contextProvider, bugu defaultExperimentsProvider, bugu searchProvider, bugu libraryProvider, bugu homeProvider) {
      this.contextProvider = contextProvider;
      this.defaultExperimentsProvider = defaultExperimentsProvider;
      this.searchProvider = searchProvider;
      this.libraryProvider = libraryProvider;
      this.homeProvider = homeProvider;
   }

   @Override
   public final Object get() {
      // contextProvider must be a ViewUtilsProvider whose contextProvider is a bufy, or the casts
      // throw.
      Context context = ((bufy) ((ViewUtilsProvider)this.contextProvider).contextProvider).a.a;

      SearchExperimentsInterceptor searchExperimentsInterceptor = new SearchExperimentsInterceptor(new ViewUtils(context));

      searchExperimentsInterceptor.defaultExperiments = (DefaultExperiments) defaultExperimentsProvider.get();
      // searchProvider fills emptyExperiments and must yield a NullExperiments.
      searchExperimentsInterceptor.emptyExperiments = (NullExperiments) searchProvider.get();
      searchExperimentsInterceptor.libraryExperiments = (BrowseEndpointExperiments) libraryProvider.get();
      searchExperimentsInterceptor.homeExperiments = (BrowseResponseExperiments) homeProvider.get();

      return searchExperimentsInterceptor;
   }
}
