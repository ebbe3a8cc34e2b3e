/*
 * Interface with six accessors, each returning an Observable2 stream.
 */
package unnamed;

public interface FeedBundle {

  Observable2 head();

  Observable2 tail();

  Observable2 pending();

  Observable2 snapshot();

  Observable2 replayed();

  Observable2 archived();
}
