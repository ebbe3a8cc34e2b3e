/*
 * Wraps an incoming experiment provider with extra providers chosen from the browse response or
 * endpoint it is bound with. The four experiment fields are not set by the constructor, so the
 * factory must fill them before either bind method runs. Each wrap is a CombinedExperiments, where
 * the later provider wins on shared keys.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class SearchExperimentsInterceptor implements ItemMapper3 {
   DefaultExperiments defaultExperiments;
   NullExperiments emptyExperiments;
   BrowseEndpointExperiments libraryExperiments;
   BrowseResponseExperiments homeExperiments;
   private final boolean hasSearchSupport;

   public SearchExperimentsInterceptor(ViewUtils viewUtils) {
      // Resource flag read once at construction; a true value rules out libraryExperiments below.
      this.hasSearchSupport = viewUtils.context.getResources().getBoolean(2131034138);
   }

   @Override
   public final ItemProvider3 bindWith(ItemProvider3 provider, Object model) {
      // getClass() on each argument throws NullPointerException early when either is null.
      provider.getClass();
      model.getClass();
      if(model instanceof BrowseResponseModel) {
         BrowseResponse response = ((BrowseResponseModel) model).a;
         // Only responses with bit 2 set in fieldBits are wrapped; any other model or response
         // returns the provider unchanged.
         if(response != null && (response.fieldBits & 2) != 0) {
            BrowseContents contents = response.contents;
            if(contents == null) {
               contents = BrowseContents.defaultInstance;
            }

            ItemProvider3 extra;
            if(contents == null) {
               extra = this.emptyExperiments;
            } else if(contents.contentsCase == 116164391) {
               extra = this.homeExperiments;
            } else {
               extra = this.emptyExperiments;
            }

            extra.getClass();
            provider = new CombinedExperiments(provider, extra);
         }
      }
      return provider;
   }

   @Override
   public final ItemProvider3 bindWithRenderer(ItemProvider3 experiment, BrowseEndpoint item) {
      // Without bit 16384 in size, the provider is returned unwrapped.
      if((item.size & 16384) != 0) {
         ServerInfo server = item.server;
         if (server == null) {
            server = ServerInfo.DEFAULT_INSTANCE;
         }

         ItemProvider3 extra;
         // libraryExperiments is chosen only when the flag is false and server.port has bit 64 or
         // bit 1 set; otherwise emptyExperiments.
         if(!this.hasSearchSupport && server != null) {
            int port = server.port;
            if((port & 64) != 0 || (port & 1) != 0) {
               extra = this.libraryExperiments;
            } else {
               extra = this.emptyExperiments;
            }
         } else {
            extra = this.emptyExperiments;
         }

         // Throws NullPointerException if the chosen field was never set.
         extra.getClass();
         CombinedExperiments experiment2 = new CombinedExperiments(experiment, extra);
         if((item.size & 16384) != 0) {
            ServerInfo serverInfo = item.server;
            CommandList host = (serverInfo == null ? ServerInfo.DEFAULT_INSTANCE : serverInfo).host;

            // When the host holds at least one command and bit 2 of size is clear,
            // defaultExperiments is layered on top, so its keys override both earlier providers.
            // Example: size 16384 with one command gives three layers; size 16386 stops at two.
            if((host == null ? CommandList.defaultInstance : host).commands.size() > 0 && (item.size & 2) == 0) {
               DefaultExperiments defaults = this.defaultExperiments;
               defaults.getClass();
               return new CombinedExperiments(experiment2, defaults);
            }
         }

         return experiment2;
      } else {
         return experiment;
      }
   }
}
