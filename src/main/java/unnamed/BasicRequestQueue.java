package unnamed;

/**
 * The basic (volley) request queue the networking surface hands out; RequestQueue is the one the
 * module provides.
 */
public interface BasicRequestQueue {
}
