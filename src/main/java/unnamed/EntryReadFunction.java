/*
 * Second stage of each resource load chain built in GroupLoadFunction, applied to the
 * ResourceEntry that ResourceLoadCallable produced. It parses the entry's bytes with an empty
 * extension registry. It records the entry in the group's shared entryMap under the descriptor's
 * resourceId. It returns an already completed future holding a ContainerVersionInfo made of the
 * manifest, the id and the file source.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.concurrent.ConcurrentHashMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Parses an entry's bytes as a CountersMessage manifest, records the entry in group.entryMap and
 * wraps a ContainerVersionInfo in a bbhx.
 */
public final class EntryReadFunction implements AsyncFunction {
    public final DataPushContainerFactory group;
    public final ResourceDescriptor descriptor;
    public final DelegatingFileSource fileSource;

    public EntryReadFunction(DataPushContainerFactory group, ResourceDescriptor descriptor, DelegatingFileSource fileSource) {
        this.group = group;
        this.descriptor = descriptor;
        this.fileSource = fileSource;
    }

    @Override
    public final ListenableFuture apply(Object entryInput) throws InvalidProtocolBufferException {
        ResourceEntry resourceEntry = (ResourceEntry) entryInput;
        byte[] containerData = resourceEntry.getResourceBytes();
        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
        // A parse failure throws InvalidProtocolBufferException before entryMap is touched, so
        // malformed entries are never recorded and the chained future fails.
        CountersMessage manifest = (CountersMessage) CountersMessage.defaultInstance.getParserForType().parseFrom(containerData, extensionRegistry);
        ResourceDescriptor descriptor = (ResourceDescriptor) this.descriptor;
        DataPushContainerFactory group = this.group;
        ConcurrentHashMap entryMap = group.entryMap;
        String key = descriptor.resourceId;
        // entryMap is shared by all concurrent loads. A repeated resourceId replaces the earlier
        // entry, and a null id throws NullPointerException.
        entryMap.put(key, resourceEntry);
        DelegatingFileSource fileSource = (DelegatingFileSource) this.fileSource;
        ContainerVersionInfo loadedResource = new ContainerVersionInfo(manifest, key, fileSource);
        return Futures.immediateFuture(loadedResource);
    }
}
