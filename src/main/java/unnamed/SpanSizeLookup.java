/*
 * Contract that reports, for each adapter position, a span size and whether a span starts there.
 */
package unnamed;

public interface SpanSizeLookup {
  int getSpanSize(int position);
  
  boolean isSpanStart(int position);
}
