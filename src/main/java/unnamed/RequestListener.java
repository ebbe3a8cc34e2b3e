package unnamed;

/**
 * Listener on a request, the base that BrowseRequestController extends. Its own methods are known
 * from no compiled caller, so none is declared here.
 */
public interface RequestListener {
}
