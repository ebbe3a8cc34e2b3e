/*
 * Turns an endpoint message into a running controller. accept gathers click-tracking bytes from
 * request, optional search-box stats parsed from the extras bundle, and the page type. It then
 * looks up a ControllerFactory in host's ControllerRegistry by the endpoint's runtime class,
 * builds EndpointHandlerParams, registers the new controller in activeControllers and only then
 * calls start(). With no factory for that class no controller is made.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class ControllerLauncher implements Consumer {
    public final NavigationManager host;
    public final AppScreen searchType;
    public final Command request;
    public final Bundle extras;

    public ControllerLauncher(NavigationManager host, AppScreen searchType, Command request, Bundle extras) {
        this.host = host;
        this.searchType = searchType;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void accept(Object endpoint) {
        // An argument that is not a GeneratedMessageLite fails this cast with ClassCastException.
        GeneratedMessageLite target = (GeneratedMessageLite) endpoint;
        Command request = this.request;
        byte[] clickTrackingParams;
        // When the lowest bit of request.b is set, the bytes of request.c are copied into a fresh
        // array; otherwise the shared EmptyByteArrays.EMPTY is used.
        if ((request.b & 1) != 0) {
            ByteString params = request.c;
            int size = params.size();
            if (size == 0) {
                clickTrackingParams = Internal.EMPTY_BYTE_ARRAY;
            } else {
                clickTrackingParams = new byte[size];
                params.copyTo(clickTrackingParams, 0, 0, size);
            }
        } else {
            clickTrackingParams = EmptyByteArrays.EMPTY;
        }
        Bundle extras = this.extras;
        SettingsMessage searchboxStats;
        // A missing key gives null stats; a key holding null is read as zero bytes, which parse to
        // a message with no fields set rather than to null.
        if (extras.containsKey("unplugged.searchbox.stats")) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byte[] bytes = (byte[]) Optional.ofNullable(extras.getByteArray("unplugged.searchbox.stats"))
                        .orElse(new byte[0]);
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                searchboxStats = (SettingsMessage) SettingsMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Malformed bytes do not stop the launch; it proceeds without stats.
                searchboxStats = null;
            }
        } else {
            searchboxStats = null;
        }
        NavigationManager host = this.host;
        Class endpointType = target.getClass();
        ControllerRegistry registry = host.endpointRegistry;
        // The key is the exact runtime class, so a subclass of a registered endpoint type finds no
        // factory.
        ControllerFactory factory = (ControllerFactory) registry.factoryMap.get(endpointType);
        Object[] formatArgs = {target.getClass()};
        if (factory == null) {
            DogfoodAsserts.assertNotNull("No factory found for endpoint type: %s", formatArgs);
        } else {
            int length = clickTrackingParams.length;
            ByteString clickTrackingBytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The bytes are wrapped in a new copy; an empty array maps to ByteString.EMPTY.
                if (length == 0) {
                    clickTrackingBytes = ByteString.EMPTY;
                } else {
                    clickTrackingBytes = ByteString.copyFrom(clickTrackingParams, 0, length);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            if (clickTrackingBytes == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            AppScreen searchType = this.searchType;
            // Each launch gets its own holder, all wrapping the same registry.
            ControllerHolder6 holder = new ControllerHolder6(registry);
            Controller controller = factory.create(new EndpointHandlerParams(searchType, request, clickTrackingBytes, searchboxStats, extras, holder));
            // Added before start(), so the controller is already in activeControllers, where
            // removeMatching and resumeAll can reach it, while it starts.
            registry.activeControllers.add(controller);
            controller.start();
        }
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
