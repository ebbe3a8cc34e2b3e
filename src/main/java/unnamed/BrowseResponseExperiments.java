package unnamed;

/** The experiment bindings SearchExperimentsInterceptor layers on a browse response (home contents). */
public interface BrowseResponseExperiments extends ItemProvider3 {
}
