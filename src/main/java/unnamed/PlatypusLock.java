package unnamed;

/**
 * Only its class object is used: the monitor that MediaFetchControllerWrapper holds while it calls
 * into the shared media fetch controller.
 */
public final class PlatypusLock {
    private PlatypusLock() {
    }
}
