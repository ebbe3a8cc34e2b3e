/*
 * Dispatches synchronous calls to a StateService by identifier. process checks that the buffer
 * parses as an EmptyProto, calls the matching getter and returns its proto serialized.
 * StateClientCreator builds this proxy from a StateService under block id 378759481.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Proxy for block 378759481 exposing six StateService getters as synchronous methods. sendRequest and
 * write always throw.
 */
public final class StateBlockProxy extends InstanceProxy {

   /**
    * Service whose getters answer every call; set once at construction.
    */
   public final StateService service;

   public StateBlockProxy(StateService service) {
      this.service = service;
   }

   @Override
   public final UpbBaseMessage getChannel() {
      return null;
   }

   @Override
   public final ListenableFuture sendRequest(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'378759481\'."));
   }

   @Override
   public final void write(int identifier, long streamHandle, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'378759481\'."));
   }

   /**
    * Must list exactly the six identifiers that process handles; the order of the checks does not
    * matter.
    */
   @Override
   public final boolean isReady(int identifier) {
      boolean temp = false;
      if(identifier == -1965322619) {
         temp = true;
      } else if(identifier == -222614826) {
         temp = true;
      } else if(identifier == -1764962356) {
         temp = true;
      } else if(identifier == -966226737) {
         temp = true;
      } else if(identifier == 659148632) {
         temp = true;
      } else if(identifier == -1127349984) {
         temp = true;
      }

      return temp;
   }

   @Override
   public final byte[] process(int identifier, byte[] buffer) {
      byte[] response;
      try {
         // -1965322619 maps to getNavigationState.
         if(identifier == -1965322619) {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // Parsing comes before the getter, so a malformed buffer throws without calling the
            // service.
            EmptyProto request = (EmptyProto)EmptyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer, registry);
            NavigationStateProto data = this.service.getNavigationState();
            response = data.toByteArray();
         } else if(identifier == -222614826) {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            EmptyProto request = (EmptyProto)EmptyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer, registry);
            StatusProto data = this.service.gethistory_state();
            response = data.toByteArray();
         } else if(identifier == -1764962356) {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            EmptyProto request = (EmptyProto)EmptyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer, registry);
            ConfigProto data = this.service.getBookmarkState();
            response = data.toByteArray();
         } else if(identifier == -966226737) {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            EmptyProto request = (EmptyProto)EmptyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer, registry);
            FooterStateProto data = this.service.getFooterState();
            response = data.toByteArray();
         } else if(identifier == 659148632) {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            EmptyProto request = (EmptyProto)EmptyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer, registry);
            TrackListProto data = this.service.getHeaderState();
            response = data.toByteArray();
         } else {
            // The last branch serves -1127349984, mapped to getSearchState. Any other identifier
            // throws here, before parsing, so the service never sees it.
            if(identifier != -1127349984) {
               throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'378759481\'."));
            }

            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            EmptyProto request = (EmptyProto)EmptyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer, registry);
            TimingProto2 data = this.service.getSearchState();
            response = data.toByteArray();
         }
      } catch (InvalidProtocolBufferException e) {
         // A buffer that does not parse fails with the parser's exception, rethrown unchanged.
         throw Int32ListParamFullParser.sneakyThrow(e);
      }

      // Each branch either assigns response or throws, so response is always set here.
      return response;
   }
}
