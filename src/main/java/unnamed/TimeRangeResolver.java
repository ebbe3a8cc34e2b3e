package unnamed;

/**
 * Resolves a highlight's command to the time range it covers; ContentItem keeps one to order its
 * items by start time.
 */
public interface TimeRangeResolver {
  TimeRangeMessage getTimeRange(HighlightCommand command);
}
