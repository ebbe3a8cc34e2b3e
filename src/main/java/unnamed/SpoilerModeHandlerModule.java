/*
 * Empty HandlerEntryFactory base that SpoilerModeHandlerProviderFactory extends; it adds nothing.
 */
package unnamed;

abstract class SpoilerModeHandlerModule extends HandlerEntryFactory {

    public SpoilerModeHandlerModule() {
    }
}
