/*
 * Empty HandlerEntryFactory base that DvrRecordingHandlerProviderFactory extends; it adds nothing.
 */
package unnamed;

abstract class DvrRecordingHandlerModule extends HandlerEntryFactory {

    public DvrRecordingHandlerModule() {
    }
}
