/*
 * Applies a successful spoiler mode response. For each returned section it reads the original
 * command's spoiler settings and builds a spoiler item keyed by the settings' title, with a state
 * taken from the section's visibility. It then passes that item to the resolver's mapper target.
 * After the loop it notifies the updater provider's listener with the response's initial state
 * version. The settings are read again from the command for every section, and an empty section
 * list goes straight to the listener call.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerModeResponseConsumer implements ValueConsumer {
  public final SpoilerModeCommandResolver resolver;

  public final Command request;

  public SpoilerModeResponseConsumer(SpoilerModeCommandResolver resolver, Command request) {
    this.resolver = resolver;
    this.request = request;
  }

  @Override
  public final void accept(Object o) {
    SpoilerSectionsProto response = (SpoilerSectionsProto) o;
    Iterator localIterator = response.sections.iterator();
    while (localIterator.hasNext()) {
      SpoilerModeResponseConsumer responseValue = this;
      Command commandValue = responseValue.request;
      VisibilityFlag section = (VisibilityFlag) localIterator.next();
      SpoilerModeHandler sink = responseValue.resolver.mapper;
      // Reads the spoiler settings extension directly from the command's extension set.
      ExtensionHandle extension = GeneratedMessageLite.checkIsLite(SpoilerSettingsProto.SETTINGS_EXTENSION);
      if (extension.containingTypeDefault != commandValue.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extensions = commandValue.extensions;
      ExtensionKey descriptor = extension.descriptor;
      SortedEntryMap fields = extensions.fields;
      // A mutable field map that is not yet sorted is prepared before indexOf searches it.
      if (!fields.immutable && !fields.sorted) {
        fields.prepare();
      }
      // A negative index means the extension is absent, so stored stays null and the extension's
      // default value is used.
      int index = fields.indexOf(descriptor);
      Object stored = null;
      if (index >= 0) {
        stored = ((SortedEntry) fields.entries[index]).value;
      }
      // A lazily held value is replaced by its parsed value, or by its fallback if parsing throws.
      if (stored instanceof LazyExtensionValue) {
        LazyExtensionValue lazyValue = (LazyExtensionValue) stored;
        try {
          // Never taken; lets the parse exception be caught here.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          stored = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte mode = lazyValue.parseContext.mode;
          stored = lazyValue.fallback;
        }
      }
      SpoilerSettingsProto settings = (SpoilerSettingsProto) (stored == null
          ? extension.defaultValue : extension.convertValue(stored));
      // Visible sections give newState 3 and hidden ones give 2; for example, visible true gives
      // 3, so create receives true.
      boolean on = section.visible;
      int newState = 2;
      if (on != false) {
        newState = 3;
      }
      
      boolean value = true;
      // The check passes when options or values holds exactly one entry; it throws only when
      // neither does, for example with sizes 2 and 0.
      if ((settings.options.size() != 1) && (settings.values.size() != 1)) {
        value = false;
      }
      if (!value) {
        throw new IllegalStateException(
            "For menu items, there should be only 1 id populated in the spoiler mode endpoint.");
      }
      // The key is created with kind 4, and any other kind causes IllegalArgumentException.
      SpoilerItemKey key = (SpoilerItemKey) Initializer2.create(
          SpoilerModeHandler.extractSpoilerTitle(settings), 4, newState == 3);
      if (key.kind != 4) {
        throw new IllegalArgumentException();
      }
      String title = key.id;
      // The key's spoilered flag maps back to state 3, or to 2 when it is false; an empty title is
      // rejected.
      int itemState = 2;
      if (true == key.spoilered) {
        itemState = 3;
      }
      if (title.isEmpty()) {
        throw new IllegalArgumentException();
      }
      SpoilerItemState item = new SpoilerItemState(title, itemState);
      sink.target.process(SpoilerModeHandler.toSpoilerModeProto(item));
    }
    // The updater provider must wrap a non-null delegate, otherwise IllegalStateException is
    // thrown after every section has already been sent.
    InjectProvider ref = ((DelegatingProvider) resolver.updaterProvider).delegate;
    if (ref == null) {
      throw new IllegalStateException();
    }
    ((ResultListener) ref.get()).onUpdate(response.initialStateVersion, null);
    
  }
}
