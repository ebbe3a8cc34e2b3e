/*
 * Empty HandlerEntryFactory base that BellFollowHandlerProviderFactory extends; it adds nothing.
 */
package unnamed;

abstract class BellFollowHandlerModule extends HandlerEntryFactory {

    public BellFollowHandlerModule() {
    }
}
