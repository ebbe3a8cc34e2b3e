// Stand-in for Firebase JobDispatcher's JobParameters (the description of a job handed to a
// JobService). No member of it is called here.
package unnamed;

public interface JobParams {
}
