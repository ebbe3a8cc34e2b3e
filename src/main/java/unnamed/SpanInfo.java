/*
 * A mutable holder for a span's start, end, text and description.
 */
package unnamed;

final class SpanInfo implements Span2 {

  int start;

  int end;

  CharSequence text;

  CharSequence description;

  public SpanInfo() {}

  public SpanInfo(int i) {}
}
