/*
 * Builds a new SearchExperimentsInterceptor on each get(): it digs the Context out of the context
 * provider, then fills the interceptor's four experiment fields from the other providers.
 */
package unnamed;

import android.content.Context;

public final class SearchExperimentsInterceptorFactory implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider defaultExperimentsProvider;
   private final InjectProvider searchProvider;
   private final InjectProvider libraryProvider;
   private final InjectProvider homeProvider;

   public SearchExperimentsInterceptorFactory(InjectProvider contextProvider, InjectProvider defaultExperimentsProvider, InjectProvider searchProvider, InjectProvider libraryProvider, InjectProvider homeProvider) {
      this.contextProvider = contextProvider;
      this.defaultExperimentsProvider = defaultExperimentsProvider;
      this.searchProvider = searchProvider;
      this.libraryProvider = libraryProvider;
      this.homeProvider = homeProvider;
   }

   @Override
   public final Object get() {
      // contextProvider must be a ViewUtilsProvider whose inner provider is a bufy, or the casts
      // throw ClassCastException.
      Context context = ((bufy) ((ViewUtilsProvider)this.contextProvider).contextProvider).a.a;

      SearchExperimentsInterceptor searchExperimentsInterceptor = new SearchExperimentsInterceptor(new ViewUtils(context));

      // Fields are assigned after construction, so the interceptor is ready only once get()
      // returns; each cast requires the provider's object to be of the named type.
      searchExperimentsInterceptor.defaultExperiments = (DefaultExperiments) defaultExperimentsProvider.get();
      // searchProvider fills emptyExperiments and must yield a NullExperiments.
      searchExperimentsInterceptor.emptyExperiments = (NullExperiments) searchProvider.get();
      searchExperimentsInterceptor.libraryExperiments = (BrowseEndpointExperiments) libraryProvider.get();
      searchExperimentsInterceptor.homeExperiments = (BrowseResponseExperiments) homeProvider.get();

      return searchExperimentsInterceptor;
   }
}
