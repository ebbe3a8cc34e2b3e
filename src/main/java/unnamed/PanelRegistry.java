/*
 * Maps string ids to registered panels and resolves a Command to the matching entry. register
 * stores a RegisteredPanel under an id, and when tracking is off it first attaches a
 * PanelRegistration and presenter callback to the controller. findEntry pulls an id from the
 * command's renderer, metadata or identifier extension and looks it up. isRegistered checks a
 * stored entry's host against a delegate. owner must be assigned before findEntry runs.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelRegistry {
   public WatchPanelHost owner;
   public final PanelContext context;
   private final boolean trackRegistrations;
   /**
    * Keyed by panel id; RegisteredPanel values are stored here and read back as
    * EngagementStateMachine.
    */
   public final Map entries;

   public PanelRegistry(PanelContext context, PanelConfig config, boolean trackRegistrations) {
      this.context = context;
      config.getClass();
      this.trackRegistrations = trackRegistrations;
      this.entries = new HashMap();
   }

   public final EngagementStateMachine findEntry(Command command) {
      // Throws NullPointerException if owner has not been assigned yet.
      this.owner.getClass();
      EngagementStateMachine result = null;
      Object value = null;
      // A null command skips every lookup and yields null.
      if (command != null) {
         EngagementStateMachine preset;
         if (command.hasExtension(PanelRenderer.renderer)) {
            if ((((PanelRenderer)command.getExtension(PanelRenderer.renderer)).bits & 0x100) != 0) {
               Optional optional = Optional.empty();
               optional.isPresent();
               preset = (EngagementStateMachine)optional.orElse(null);
            } else {
               preset = null;
            }
         } else {
            preset = null;
         }

         if (preset != null) {
            return preset;
         }


         // The renderer extension wins: the id returned by EngagementPanelTextUtil.getId is the
         // key, and an unknown id gives null.
         if (command.hasExtension(PanelRenderer.renderer)) {
            String id = EngagementPanelTextUtil.getId((PanelRenderer)command.getExtension(PanelRenderer.renderer));
            return (EngagementStateMachine)this.entries.get(id);
         }

         GeneratedMessageLite.GeneratedExtension metadataDescriptor = ContentMetadata.descriptor;

         // For metadata the id is chosen in order. If bit 4 is set, it is the nested entry
         // command's renderer id. Otherwise, if kind is 2 and bit 2 of its SinglePanelContent is
         // set, it is that content's id. Otherwise, if kind is 1, it is the string value. In any
         // other case value stays null and the lookup uses a null key.
         if (command.hasExtension(metadataDescriptor)) {
            ContentMetadata metadata = (ContentMetadata)command.getExtension(metadataDescriptor);
            if ((metadata.bits & 4) != 0) {
               Command entry = metadata.entry;
               // A missing nested entry falls back to the default Command instance before its
               // renderer is read.
               if (entry == null) {
                  entry = Command.defaultInstance;
               }

               value = EngagementPanelTextUtil.getId((PanelRenderer)entry.getExtension(PanelRenderer.renderer));
            } else if (((metadata.kind == 2 ? (SinglePanelContent)metadata.value : SinglePanelContent.DEFAULT_INSTANCE).bits & 2) != 0) {
               value = (metadata.kind == 2 ? (SinglePanelContent)metadata.value : SinglePanelContent.DEFAULT_INSTANCE).id;
            } else {
               int kind = metadata.kind;
               if (kind == 1) {
                  if (kind == 1) {
                     value = (String)metadata.value;
                  } else {
                     value = "";
                  }
               }
            }

            return (EngagementStateMachine)this.entries.get(value);
         }

         GeneratedMessageLite.GeneratedExtension identifierDescriptor = PanelIdentifier.descriptor;

         // Last resort is the identifier extension's id. A command with none of the three
         // extensions returns null.
         if (command.hasExtension(identifierDescriptor)) {
            String id = ((PanelIdentifier)command.getExtension(identifierDescriptor)).id;
            result = (EngagementStateMachine)this.entries.get(id);
            value = result;
         } else {
            Optional optional = Optional.empty();
            optional.isPresent();
            result = (EngagementStateMachine)optional.orElse(null);
            value = result;
         }
      }

      return result;
   }

   public final void register(String id, PageDelegate delegate) {
      // The PanelRegistration and presenter callback are attached only when tracking is off. The
      // delegate must be a PanelController because of the cast.
      if (!this.trackRegistrations) {
         PanelRegistration registration = new PanelRegistration(id);
         PanelController controller = (PanelController)delegate;
         controller.registrations.add(registration);
         PanelPresenterConsumer consumer = new PanelPresenterConsumer(registration);
         PanelContent content = controller.panelContent;
         if (content != null) {
            content.setPresenterCallback(consumer.presenter);
         }
      }

      RegisteredPanel panel = new RegisteredPanel(this, id, delegate);
      // Re-registering an existing id replaces the previous panel and calls finishTransition on
      // the one displaced.
      RegisteredPanel previous = (RegisteredPanel)this.entries.put(id, panel);
      if (previous != null) {
         previous.finishTransition();
      }

   }

   public final boolean isRegistered(String id, PageDelegate delegate) {
      Map entries = this.entries;
      EngagementStateMachine entry = (EngagementStateMachine)entries.get(id);
      boolean registered;
      // True only when an entry exists under id and its host equals the given delegate; a missing
      // id gives false.
      if (entries.get(id) != null && entry != null && delegate.equals(entry.host)) {
         registered = true;
      } else {
         registered = false;
      }

      return registered;
   }
}
