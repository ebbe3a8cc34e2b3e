package unnamed;

/**
 * RetrySuggestion under the name some resolvers declare as their result; RetrySuggestion implements it.
 */
public interface StreamingDataOverride {
}
