package unnamed;

/**
 * The add-to-toast payload type that UnpluggedAddToToastEvent first named; that payload is the toast queue's
 * AddToToastEvent, which UnpluggedAddToToastEvent now carries, so no file names this type any more.
 */
public class ToastEndpoint {
}
