package unnamed;

/**
 * The listener/logger a media component reports through (HdrFormatController's listener,
 * UmpDataSource's and UmpParserCallbacks' logger, UmpSession's errorReporter). No member is called
 * on it in the tree; HdrFormatController casts it to VideoRendererController.
 */
public interface ErrorReporter3 {
}
