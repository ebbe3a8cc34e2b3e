/*
 * Turns a Command carrying a TagMessage extension into a screen change. handleWith takes the
 * browse id from that extension, wraps it in a fresh BrowseEndpoint and then in a fresh Command.
 * It puts the Command's serialized bytes, transition params, a refresh flag and the plain id into
 * a Bundle. The navigator is looked up through navigatorProvider on each call, not at
 * construction, and is asked to open AppScreen.BROWSE with that Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.LazyField;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

/**
 * Turns a command carrying a TagMessage extension into navigation to the BROWSE screen. It builds
 * a new Command whose browse endpoint extension holds the same browse id.
 */
public final class BrowseCommandHandler implements CommandHandler {
    /**
     * Held as a plain Provider but cast to DelegatingProvider in handleWith, so any other
     * implementation fails there with ClassCastException.
     */
    private final Provider navigatorProvider;

    public BrowseCommandHandler(Provider navigator) {
        navigatorProvider = navigator;
    }

    @Override
    public void handle(Command command) {
    }

    @Override
    public void handleWith(Command command, Map serviceTrackingParams) {
        Bundle arguments = new Bundle();

        // Starts from the empty BrowseEndpoint, so browseId, set below, is the only field the new
        // endpoint carries.
        FieldlessMessage.FieldlessBuilder flowInfoBuilder = (FieldlessMessage.FieldlessBuilder) BrowseEndpoint.DEFAULT_INSTANCE.createBuilder();

        GeneratedExtension tagExtension = GeneratedMessageLite.checkIsLite(TagMessage.extension);
        // Extensions are matched by identity of the containing type's default instance. A
        // TagMessage extension declared for another message type is rejected before any field is
        // read.
        if (tagExtension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Reads the extension value, resolving a lazily stored field if needed.
        FieldSet extensions = command.p;
        ExtensionDescriptor descriptor = tagExtension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        int index = fields.b(descriptor);
        Object rawValue;
        // A negative index means the command holds no value for this extension, and rawValue stays
        // null.
        if (index >= 0) {
            rawValue = ((bdjn) fields.a[index]).a;
        } else {
            rawValue = null;
        }
        if (rawValue instanceof LazyField) {
            LazyField lazyField = (LazyField) rawValue;
            rawValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                rawValue = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte lazyState = lazyField.b.b;
                rawValue = lazyField.a;
            }
        }

        // With no stored value, the extension's default TagMessage supplies browseId. An incoming
        // command without the tag still navigates, using whatever id that default holds.
        String tag = ((TagMessage) (rawValue == null ? tagExtension.getDefaultValue() : tagExtension.b(rawValue))).browseId;
        // Writing builder.instance directly is only done after copyOnWrite, so the shared default
        // BrowseEndpoint is never modified.
        flowInfoBuilder.copyOnWrite();

        BrowseEndpoint flowInfo = (BrowseEndpoint) flowInfoBuilder.instance;
        // Null check: a null browseId throws NullPointerException here, before the bit is set or
        // the field is written.
        tag.getClass();
        // Bit 1 marks browseId as present, so it is serialized with the BrowseEndpoint.
        flowInfo.bitField |= 1;
        flowInfo.browseId = tag;
        BrowseEndpoint builtFlowInfo = (BrowseEndpoint) flowInfoBuilder.build();

        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();

        GeneratedExtension flowInfoExtension = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
        // Same type guard for the browseEndpoint extension, checked against the Command builder
        // that will receive it.
        if (flowInfoExtension.getContainingTypeDefaultInstance() != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Copy-on-write again, so setExtension changes only this builder's own Command and not
        // Command.defaultInstance.
        commandBuilder.copyOnWrite();
        commandBuilder.setExtension(flowInfoExtension, builtFlowInfo);

        Command endpoint = (Command) commandBuilder.build();

        // The target screen receives the endpoint only as bytes and must parse them back into a
        // Command.
        arguments.putByteArray("navigation_endpoint_bytes", endpoint.toByteArray());

        arguments.putParcelable("navigation_transition_params",
                new NavigationTransitionParams(3));

        // The refresh flag is always true for navigation started by this handler.
        arguments.putBoolean("BROWSE_REFRESH_EXTRA", true);

        // Read from the built endpoint, so this string equals the id inside the serialized bytes
        // above.
        String browseId = builtFlowInfo.browseId;
        arguments.putString("BROWSE_ID_EXTRA", browseId);

        DelegatingProvider navigatorFactory = (DelegatingProvider) this.navigatorProvider;
        InjectProvider navigatorDelegate = navigatorFactory.delegate;
        // A missing delegate throws IllegalStateException, and the prepared Bundle is dropped
        // without navigating.
        if (navigatorDelegate == null) {
            throw new IllegalStateException();
        } else {
            AppScreen screen = AppScreen.BROWSE;
            SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();
            navigator.navigateToScreen(screen, arguments);
        }
    }
}
