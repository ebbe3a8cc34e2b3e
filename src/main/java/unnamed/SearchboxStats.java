/*
 * Collects how the current search was made (method, query, chosen suggestion and its position) and
 * turns it into a SettingsMessage protobuf. createSearchboxStats fills a fixed title, the query, a
 * revision chosen by method, one Suggestion entry per item carrying a result count, and an
 * optional detail for the chosen suggestion, then resets all four fields so each search is
 * reported once. Result counts come from each DisplayItem's trigger map under a fixed resource
 * key.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.NoSuchElementException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;

public final class SearchboxStats {
   private static final batd logger = batd.c();
   /**
    * Starting values; SearchClearClickListener and createSearchboxStats reset the fields to these
    * same values.
    */
   public SearchMethod method = SearchMethod.SEARCH_METHOD_UNKNOWN;
   public String query = "";
   public int suggestionIndex = Integer.MIN_VALUE;
   public DisplayItem suggestion = null;

   // Reads the result count stored in the item's trigger map, or MIN_VALUE when it is absent.
   private static final int getResultCount(DisplayItem item) {
      ImmutableMap trigger = (ImmutableMap) item.getTrigger();
      Integer key = R.id.search_results_count;
      Object value = trigger.get(key);
      Object found = null;
      int resultCount = Integer.MIN_VALUE;
      // A present value is looked up again and cast to Integer, so a non-Integer value throws
      // ClassCastException.
      if (value != null) {
         Object fallback = Integer.MIN_VALUE;
         ImmutableMap trigger2 = (ImmutableMap) item.getTrigger();
         Object value2 = trigger2.get(key);
         if (value2 != null) {
            found = value2;
         }
         resultCount = (Integer) (found != null ? found : fallback);
      }
      return resultCount;
   }

   /**
    * Builds a Suggestion with the given index, the item's result count only when one is present,
    * and source 1.
    */
   private static final SearchboxPerformedQuery.Suggestion createSuggestion(int entryIndex, DisplayItem item) {
      SearchboxPerformedQuery.Suggestion.Builder builder = (SearchboxPerformedQuery.Suggestion.Builder)SearchboxPerformedQuery.Suggestion.defaultInstance.createBuilder();
      // copyOnWrite comes before every write to builder.instance, so the shared default instance
      // is never changed.
      builder.copyOnWrite();
      SearchboxPerformedQuery.Suggestion suggestion = (SearchboxPerformedQuery.Suggestion)builder.instance;
      // Each field set also ORs its own bit into presenceBits.
      suggestion.presenceBits |= 1;
      suggestion.index = entryIndex;
      int resultCount = getResultCount(item);
      if (resultCount != Integer.MIN_VALUE) {
         builder.copyOnWrite();
         suggestion = (SearchboxPerformedQuery.Suggestion)builder.instance;
         suggestion.presenceBits |= 2;
         suggestion.resultCount = resultCount;
      }

      builder.copyOnWrite();
      suggestion = (SearchboxPerformedQuery.Suggestion)builder.instance;
      suggestion.source = 1;
      suggestion.presenceBits |= 8;
      return (SearchboxPerformedQuery.Suggestion)builder.build();
   }

   /**
    * Builds the message and then clears this object's state, so calling it twice in a row reports
    * a blank search the second time.
    */
   public final SettingsMessage createSearchboxStats(List items) {
      SettingsMessage.Builder builder = (SettingsMessage.Builder)SettingsMessage.defaultInstance.createBuilder();
      builder.copyOnWrite();
      SettingsMessage msg = (SettingsMessage)builder.instance;
      msg.sequenceNumber |= 4;
      msg.title = "youtube-unplugged";

      String query = this.query;
      builder.copyOnWrite();
      msg = (SettingsMessage)builder.instance;
      // Throws NullPointerException if query was set to null.
      query.getClass();
      msg.sequenceNumber |= 0x40;
      msg.subtitle = query;

      // Revision by method: TYPED_QUERY 3, CLICKED_SUGGESTION 1, SPEECH_RECOGNITION 15; any other
      // value, including SEARCH_METHOD_UNKNOWN, logs an error and records 0.
      switch(this.method) {
      case TYPED_QUERY:
         builder.copyOnWrite();
         msg = (SettingsMessage)builder.instance;
         msg.revision = 3;
         msg.sequenceNumber |= 0x10;
         break;

      case CLICKED_SUGGESTION:
         builder.copyOnWrite();
         msg = (SettingsMessage)builder.instance;
         msg.revision = 1;
         msg.sequenceNumber |= 0x10;
         break;

      case SPEECH_RECOGNITION:
         builder.copyOnWrite();
         msg = (SettingsMessage)builder.instance;
         msg.revision = 15;
         msg.sequenceNumber |= 0x10;
         break;

      default:
         basz log = (basz)((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/features/search/SearchboxStatsHandler", "createSearchboxStats", 83, "SearchboxStatsHandler.java");
         log.t("Unknown search query method: %s", this.method);

         builder.copyOnWrite();
         msg = (SettingsMessage) builder.instance;
         msg.revision = 0;
         msg.sequenceNumber |= 0x10;
         break;
      }

      // Walks items in order, advancing the iterator's position by one until it reaches the list
      // size; items must be an ImmutableList.
      barf iterator = ((ImmutableList) items).listIterator(0);
      while (true) {
         badx indexedIterator = (badx) iterator;
         int size = indexedIterator.a;
         int position = indexedIterator.b;
         if (position >= size) {
            break;
         }
         if (position >= size) {
            throw new NoSuchElementException();
         }
         indexedIterator.b = position + 1;
         DisplayItem item = (DisplayItem) ((bain) iterator).c.get(position);
         // Items without a result count are skipped, and each entry's index is the count of
         // entries already added. Example: items A (count 5), B (none), C (count 2) give entry 0
         // from A and entry 1 from C.
         if (getResultCount(item) != Integer.MIN_VALUE) {
            int index = ((SettingsMessage) builder.instance).entries.size();
            SearchboxPerformedQuery.Suggestion entry = createSuggestion(index, item);
            builder.copyOnWrite();
            msg = (SettingsMessage) builder.instance;

            entry.getClass();
            ProtobufList entries = msg.entries;
            // A protobuf list that cannot be modified is replaced by a mutable copy before adding.
            if (!entries.isModifiable()) {
               msg.entries = GeneratedMessageLite.mutableCopy(entries);
            }
            msg.entries.add(entry);
         }
      }

      DisplayItem selected = this.suggestion;
      if (selected != null) {
         int selectedIndex = this.suggestionIndex;
         // The bound is the size of items, not of entries; the starting MIN_VALUE index fails this
         // test, so no detail is written.
         if (selectedIndex >= 0 && selectedIndex < ((ImmutableList) items).size()) {
            SearchboxPerformedQuery.Suggestion detail = createSuggestion(selectedIndex, selected);
            builder.copyOnWrite();
            msg = (SettingsMessage) builder.instance;
            detail.getClass();
            msg.detail = detail;
            msg.sequenceNumber |= 0x100;
         }
      }

      builder.copyOnWrite();
      msg = (SettingsMessage) builder.instance;
      // mode and priority are set on every call, whatever the method.
      msg.mode = 4;
      msg.sequenceNumber |= 1;

      builder.copyOnWrite();
      msg = (SettingsMessage) builder.instance;
      msg.priority = 1;
      msg.sequenceNumber |= 2;

      // Reset before build, so the state is cleared for the next search.
      this.method = SearchMethod.SEARCH_METHOD_UNKNOWN;
      this.query = "";
      this.suggestionIndex = Integer.MIN_VALUE;
      this.suggestion = null;
      return (SettingsMessage) builder.build();
   }
}
