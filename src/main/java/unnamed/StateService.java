/*
 * Six getters returning state protos, each served by StateBlockProxy under its own identifier.
 */
package unnamed;

public interface StateService {

   TrackListProto getHeaderState();

   FooterStateProto getFooterState();

   TimingProto2 getSearchState();

   NavigationStateProto getNavigationState();

   StatusProto gethistory_state();

   ConfigProto getBookmarkState();
}
