package unnamed;

/**
 * Storage of notification threads, implemented by the generated ThreadDao.
 */
public interface ThreadStorage {
}
