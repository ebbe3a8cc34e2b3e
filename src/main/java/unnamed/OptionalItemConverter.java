/*
 * Unwraps a ThemeDetails. When its bit 1 is set, the nested OfflineConfigProto, or the default
 * instance if null, goes to the ConverterRegistry and that result is returned. Otherwise an empty
 * mutable ArrayList is returned.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OptionalItemConverter implements ListStore {
   @Override
   public final List listAll() {
      throw null;
   }

   @Override
   public final List listFor(Object model) {
      throw null;
   }

   @Override
   public final List buildFor(Object model, ValueListMapper foo) {
      ThemeDetails themeDetails = (ThemeDetails) model;
      List shelfItemsListBuilder;
      if ((themeDetails.bitField0 & 1) != 0) {
         OfflineConfigProto offlineConfigProto = themeDetails.config;
         if (offlineConfigProto == null) {
            offlineConfigProto = OfflineConfigProto.DEFAULT_INSTANCE;
         }
         // foo must be a ConverterRegistry whose contextProvider is non-null, or the cast or
         // requireNonNull throws.
         ConverterRegistry objRefCopy = (ConverterRegistry) foo;
         ConverterContextProvider contextProvider = objRefCopy.contextProvider;
         Objects.requireNonNull(contextProvider);
         shelfItemsListBuilder = offlineConfigProto != null ? ConverterRegistry.convertObject(offlineConfigProto, objRefCopy.createContext(contextProvider.createBinding())) : ImmutableList.of();
      } else {
         shelfItemsListBuilder = new ArrayList<>();
      }
      return shelfItemsListBuilder;
   }
}
