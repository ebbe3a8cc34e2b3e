package unnamed;

/** The experiment bindings FeatureExperimentInterceptor gives the library browse page. */
public interface LibraryExperiments extends ItemProvider3 {
}
