/*
 * Handles a command that opens the inline authentication flow. It reads a WrapperMessage extension
 * from the command, registers an optional InlineAuthListener passed in the endpoint map, makes
 * sure the tagged InlineAuthFragment is attached and visible, then stores the response on the
 * controller. It copies the header renderer and the first item's prompt, header, dialog or step
 * renderer into controller fields and moves the controller to step 3, 7, 8 or 9 through setStep.
 * Each extension read follows one pattern: type check, freeze the field set, look up by
 * descriptor, unwrap a lazy value, fall back to the extension default.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import androidx.fragment.app.FragmentManager;

@Deprecated
public final class InlineAuthCommandHandler implements CommandHandler {
    /**
     * Must be an InlineAuthControllerProvider when handleWith runs; it is cast there and any other
     * type throws ClassCastException.
     */
    private final Provider presenterProvider;

    public InlineAuthCommandHandler(Provider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Does nothing; all work happens in handleWith, which also receives the endpoint map.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        InlineAuthController controller = ((InlineAuthControllerProvider) this.presenterProvider).get();
        // checkIsLite yields the lite extension; its containing default instance must be the
        // command's own default instance, otherwise the extension belongs to another message type
        // and IllegalArgumentException is thrown.
        ExtensionDescriptor2 wrapperExtension = GeneratedMessageLite.checkIsLite(WrapperMessage.extension);
        if (wrapperExtension.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        ExtensionDescriptor descriptor = wrapperExtension.descriptor;
        ExtensionEntryMap fieldSet = extensions.fieldSet;
        // makeImmutable is called only when the set is neither immutable nor frozen, so a second
        // read of the same command skips it.
        if (!fieldSet.immutable && !fieldSet.frozen) {
            fieldSet.makeImmutable();
        }
        // A negative index means the command carries no wrapper extension; value then stays null
        // and the extension default is used.
        int index = fieldSet.indexOf(descriptor);
        Object extensionValue = null;
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fieldSet.entries[index]).value;
        } else {
            value = null;
        }
        // Lazily parsed entries are unwrapped to their value; if parsing throws
        // InvalidProtocolBufferException the lazy value's default is used instead.
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException e) {
                byte sourceTag = lazyValue.source.tag;
                value = lazyValue.defaultValue;
            }
        }
        // fromValue converts the stored entry to the WrapperMessage type, while a missing entry
        // yields the extension's default value.
        WrapperMessage itemWrapper = (WrapperMessage) (value == null ? wrapperExtension.defaultValue : wrapperExtension.fromValue(value));

        Object tag;
        // A null map is allowed and simply means no listener tag.
        if (map == null) {
            tag = null;
        } else {
            tag = map.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        }
        // The tag is used only if it is an InlineAuthListener; any other type, or a missing key,
        // registers nothing.
        InlineAuthListener listener = (InlineAuthListener) (InlineAuthListener.class.isInstance(tag) ? InlineAuthListener.class.cast(tag) : null);
        // The listener is added on each command that carries one; nothing here checks whether it
        // is already registered.
        if (listener != null) {
            controller.listeners.add(listener);
        }
        FragmentManager fragmentMgr = controller.fragmentManager;
        // The fragment is looked up by tag on every command, so one added by an earlier command is
        // reused instead of a second being added.
        controller.controls = (InlineAuthFragment) fragmentMgr.findFragmentByTag("INLINE_AUTH_FRAGMENT_TAG");
        InlineAuthFragment existingFragment = controller.controls;
        if (existingFragment == null) {
            // A new fragment is wired to the controller before the add transaction is committed.
            InlineAuthFragment newFragment = new InlineAuthFragment();
            newFragment.presenter = controller;
            controller.controls = newFragment;
            FragmentTransaction trans = fragmentMgr.beginTransaction();
            trans.add(controller.controls, "INLINE_AUTH_FRAGMENT_TAG");
            trans.commit();
        } else {
            // An existing fragment is re-pointed at the current controller and shown only when
            // hidden, so a visible one gets no extra transaction.
            existingFragment.presenter = controller;
            if (!existingFragment.isVisible()) {
                FragmentTransaction trans = fragmentMgr.beginTransaction();
                trans.show(controller.controls);
                trans.commit();
            }
        }

        // When the controller's state is not 0 the flow goes to step 3 without storing this
        // response or reading any renderer; the fragment work above has already happened.
        if (controller.state != 0) {
            controller.setStep(3);
            return;
        }

        // Stored before classification, so the response is kept even when the flow later takes the
        // step 3 exit.
        controller.response = itemWrapper;

        // Only the first item is inspected, here and below; later items never affect the step
        // chosen. These two flags feed the early-exit test.
        boolean hasDialogRenderer = false;
        if (itemWrapper.items.size() != 0) {
            ContentRenderer firstItem = (ContentRenderer) itemWrapper.items.get(0);
            ExtensionDescriptor2 firstItemDialogCheck = GeneratedMessageLite.checkIsLite(AuthDialogExtensions.rendererExtension);
            if (firstItemDialogCheck.defaultInstance != firstItem.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (firstItem.extensions.contains(firstItemDialogCheck.descriptor)) {
                hasDialogRenderer = true;
            }
        }
        boolean hasStepRenderer = false;
        if (itemWrapper.items.size() != 0) {
            ContentRenderer firstItem = (ContentRenderer) itemWrapper.items.get(0);
            ExtensionDescriptor2 firstItemStepCheck = GeneratedMessageLite.checkIsLite(AuthStepRenderer.extension);
            if (firstItemStepCheck.defaultInstance != firstItem.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (firstItem.extensions.contains(firstItemStepCheck.descriptor)) {
                hasStepRenderer = true;
            }
        }

        ContentRenderer header = itemWrapper.header;
        if (header == null) {
            header = ContentRenderer.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor2 headerCheck = GeneratedMessageLite.checkIsLite(AuthHeaderRenderer.extension);
        if (headerCheck.defaultInstance != header.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Early exit when the header has no header renderer and the first item offers neither a
        // dialog nor a step renderer. For example, empty items with a plain header give step 3, as
        // does a first item carrying only a prompt renderer under a plain header.
        if (!header.extensions.contains(headerCheck.descriptor) && !hasDialogRenderer && !hasStepRenderer) {
            // Bit 8 of flags gates logging of the primary command; flags 12 (binary 1100) has bits
            // 8 and 4 set and so logs it here, while flags 4 alone logs nothing on this path. A
            // missing command is logged as the default Command instance.
            if ((itemWrapper.flags & 8) != 0) {
                CommandLogger logger = controller.logger;
                Command command2 = itemWrapper.primaryCommand;
                logger.log(command2 == null ? Command.defaultInstance : command2, null);
            }
            controller.setStep(3);
            return;
        }

        // From here either the header carries a header renderer or the first item has a dialog or
        // step renderer.
        ContentRenderer headerRenderer = itemWrapper.header;
        if (headerRenderer == null) {
            headerRenderer = ContentRenderer.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor2 headerRendererCheck = GeneratedMessageLite.checkIsLite(AuthHeaderRenderer.extension);
        if (headerRendererCheck.defaultInstance != headerRenderer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The header renderer is copied into the controller only when present; otherwise
        // authHeaderRenderer keeps whatever value it already had.
        if (headerRenderer.extensions.contains(headerRendererCheck.descriptor)) {
            ContentRenderer headerForValue = itemWrapper.header;
            if (headerForValue == null) {
                headerForValue = ContentRenderer.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor2 headerValueExtension = GeneratedMessageLite.checkIsLite(AuthHeaderRenderer.extension);
            if (headerValueExtension.defaultInstance != headerForValue.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet headerExtensions = headerForValue.extensions;
            ExtensionDescriptor headerDescriptor = headerValueExtension.descriptor;
            ExtensionEntryMap headerFieldSet = headerExtensions.fieldSet;
            if (!headerFieldSet.immutable && !headerFieldSet.frozen) {
                headerFieldSet.makeImmutable();
            }
            int headerIndex = headerFieldSet.indexOf(headerDescriptor);
            Object headerValue;
            if (headerIndex >= 0) {
                headerValue = ((FieldEntry) headerFieldSet.entries[headerIndex]).value;
            } else {
                headerValue = null;
            }
            if (headerValue instanceof LazyValue) {
                LazyValue headerLazyValue = (LazyValue) headerValue;
                headerValue = headerLazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    headerValue = headerLazyValue.value;
                } catch (InvalidProtocolBufferException e) {
                    byte sourceTag = headerLazyValue.source.tag;
                    headerValue = headerLazyValue.defaultValue;
                }
            }
            controller.authHeaderRenderer = (AuthHeaderRenderer) (headerValue == null ? headerValueExtension.defaultValue : headerValueExtension.fromValue(headerValue));
        }
        // Bit 4 of flags logs the secondary command on every path past the early exit, before the
        // items are classified.
        if ((itemWrapper.flags & 4) != 0) {
            CommandLogger logger = controller.logger;
            Command command3 = itemWrapper.secondaryCommand;
            logger.log(command3 == null ? Command.defaultInstance : command3, null);
        }

        // The first item is classified in fixed priority order prompt, header, dialog, step, and
        // only the first match is copied into the controller.
        if (itemWrapper.items.size() != 0) {
            ContentRenderer item = (ContentRenderer) itemWrapper.items.get(0);
            ExtensionDescriptor2 promptCheck = GeneratedMessageLite.checkIsLite(AuthPromptRenderer.extension);
            if (promptCheck.defaultInstance != item.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // extensionValue starts as null above and only one branch below assigns it, so no
            // value carries over between branches.
            LazyValue lazyValue;
            if (item.extensions.contains(promptCheck.descriptor)) {
                ExtensionDescriptor2 promptExtension = GeneratedMessageLite.checkIsLite(AuthPromptRenderer.extension);
                if (promptExtension.defaultInstance != item.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet itemExtensions = item.extensions;
                ExtensionDescriptor itemDescriptor = promptExtension.descriptor;
                ExtensionEntryMap itemFieldSet = itemExtensions.fieldSet;
                if (!itemFieldSet.immutable && !itemFieldSet.frozen) {
                    itemFieldSet.makeImmutable();
                }
                int itemIndex = itemFieldSet.indexOf(itemDescriptor);
                // As with the wrapper lookup, a missing entry leaves extensionValue null and the
                // extension default is stored.
                if (itemIndex >= 0) {
                    extensionValue = ((FieldEntry) itemFieldSet.entries[itemIndex]).value;
                }
                if (extensionValue instanceof LazyValue) {
                    lazyValue = (LazyValue) extensionValue;
                    extensionValue = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extensionValue = lazyValue.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte sourceTag = lazyValue.source.tag;
                        extensionValue = lazyValue.defaultValue;
                    }
                }
                // A prompt renderer is stored but does not affect the step choice below, which
                // tests only the dialog and step fields.
                controller.authPromptRenderer = (AuthPromptRenderer) (extensionValue == null ? promptExtension.defaultValue : promptExtension.fromValue(extensionValue));
            } else {
                ExtensionDescriptor2 itemHeaderCheck = GeneratedMessageLite.checkIsLite(AuthHeaderRenderer.extension);
                if (itemHeaderCheck.defaultInstance != item.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (item.extensions.contains(itemHeaderCheck.descriptor)) {
                    ExtensionDescriptor2 itemHeaderExtension = GeneratedMessageLite.checkIsLite(AuthHeaderRenderer.extension);
                    if (itemHeaderExtension.defaultInstance != item.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet itemExtensions = item.extensions;
                    ExtensionDescriptor itemDescriptor = itemHeaderExtension.descriptor;
                    ExtensionEntryMap itemFieldSet = itemExtensions.fieldSet;
                    if (!itemFieldSet.immutable && !itemFieldSet.frozen) {
                        itemFieldSet.makeImmutable();
                    }
                    int itemIndex = itemFieldSet.indexOf(itemDescriptor);
                    if (itemIndex >= 0) {
                        extensionValue = ((FieldEntry) itemFieldSet.entries[itemIndex]).value;
                    }
                    if (extensionValue instanceof LazyValue) {
                        lazyValue = (LazyValue) extensionValue;
                        extensionValue = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            extensionValue = lazyValue.value;
                        } catch (InvalidProtocolBufferException e) {
                            byte sourceTag = lazyValue.source.tag;
                            extensionValue = lazyValue.defaultValue;
                        }
                    }
                    // An item header renderer replaces any header renderer copied from the wrapper
                    // header above.
                    controller.authHeaderRenderer = (AuthHeaderRenderer) (extensionValue == null ? itemHeaderExtension.defaultValue : itemHeaderExtension.fromValue(extensionValue));
                } else {
                    ExtensionDescriptor2 dialogCheck = GeneratedMessageLite.checkIsLite(AuthDialogExtensions.rendererExtension);
                    if (dialogCheck.defaultInstance != item.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (item.extensions.contains(dialogCheck.descriptor)) {
                        ExtensionDescriptor2 dialogExtension = GeneratedMessageLite.checkIsLite(AuthDialogExtensions.rendererExtension);
                        if (dialogExtension.defaultInstance != item.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionSet itemExtensions = item.extensions;
                        ExtensionDescriptor itemDescriptor = dialogExtension.descriptor;
                        ExtensionEntryMap itemFieldSet = itemExtensions.fieldSet;
                        if (!itemFieldSet.immutable && !itemFieldSet.frozen) {
                            itemFieldSet.makeImmutable();
                        }
                        int itemIndex = itemFieldSet.indexOf(itemDescriptor);
                        if (itemIndex >= 0) {
                            extensionValue = ((FieldEntry) itemFieldSet.entries[itemIndex]).value;
                        }
                        if (extensionValue instanceof LazyValue) {
                            lazyValue = (LazyValue) extensionValue;
                            extensionValue = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                extensionValue = lazyValue.value;
                            } catch (InvalidProtocolBufferException e) {
                                byte sourceTag = lazyValue.source.tag;
                                extensionValue = lazyValue.defaultValue;
                            }
                        }
                        controller.authDialogRenderer = (AuthDialogRenderer) (extensionValue == null ? dialogExtension.defaultValue : dialogExtension.fromValue(extensionValue));
                    } else {
                        // The step extension is read into a local once and reused for both the
                        // type check and the read.
                        ExtensionDescriptor2 stepExtensionField = AuthStepRenderer.extension;
                        ExtensionDescriptor2 stepCheck = GeneratedMessageLite.checkIsLite(stepExtensionField);
                        if (stepCheck.defaultInstance != item.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (item.extensions.contains(stepCheck.descriptor)) {
                            ExtensionDescriptor2 stepExtension = GeneratedMessageLite.checkIsLite(stepExtensionField);
                            if (stepExtension.defaultInstance != item.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionSet itemExtensions = item.extensions;
                            ExtensionDescriptor itemDescriptor = stepExtension.descriptor;
                            ExtensionEntryMap itemFieldSet = itemExtensions.fieldSet;
                            if (!itemFieldSet.immutable && !itemFieldSet.frozen) {
                                itemFieldSet.makeImmutable();
                            }
                            int itemIndex = itemFieldSet.indexOf(itemDescriptor);
                            if (itemIndex >= 0) {
                                extensionValue = ((FieldEntry) itemFieldSet.entries[itemIndex]).value;
                            }
                            if (extensionValue instanceof LazyValue) {
                                lazyValue = (LazyValue) extensionValue;
                                extensionValue = lazyValue;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    extensionValue = lazyValue.value;
                                } catch (InvalidProtocolBufferException e) {
                                    byte sourceTag = lazyValue.source.tag;
                                    extensionValue = lazyValue.defaultValue;
                                }
                            }
                            controller.authStepRenderer = (AuthStepRenderer) (extensionValue == null ? stepExtension.defaultValue : stepExtension.fromValue(extensionValue));
                        }
                    }
                }
            }

            // The step choice reads controller fields that this method assigns but never clears;
            // dialog takes priority over step, and anything else gives 7. Example: a first item
            // with a dialog renderer sets authDialogRenderer and leads to 8, while one with only a
            // prompt renderer leads to 7 if neither field was set before.
            if (controller.authDialogRenderer != null) {
                controller.setStep(8);
            } else if (controller.authStepRenderer != null) {
                controller.setStep(9);
            } else {
                controller.setStep(7);
            }
        } else {
            // Empty items reach here only when the header carried a header renderer, since
            // otherwise the early exit already chose step 3; the result is step 7.
            controller.setStep(7);
        }
    }
}
