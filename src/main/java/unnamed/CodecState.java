/*
 * MediaDecoder's lifecycle states; its queue, dequeue, flush and discard act only in EXECUTING.
 */
package unnamed;

enum CodecState{ STOPPED, EXECUTING, RELEASED}
