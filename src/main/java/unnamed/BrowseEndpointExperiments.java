package unnamed;

/** The experiment bindings SearchExperimentsInterceptor layers on a browse endpoint (library pages). */
public interface BrowseEndpointExperiments extends ItemProvider3 {
}
