/*
 * Supplier whose get first registers a ContainerListenerAdapter wrapping the stored listener with
 * the Java runtime under two fixed ids. It then loads the "elements_container" manifest and hands
 * its bytes to the native runtime, returning null.
 */
package youtube.elements;

import com.google.common.base.Supplier;

import java.io.IOException;

import unnamed.ContainerListener;
import unnamed.ContainerListenerAdapter;
import unnamed.ManifestLoader;

import youtube.client.blocks.runtime.java.JavaRuntime;

public final class ElementsContainerRegistrar$$ExternalSyntheticLambda0 implements Supplier {
    public ContainerListener listener;
    public ManifestLoader manifestSource;

    public ElementsContainerRegistrar$$ExternalSyntheticLambda0(ContainerListener listener, ManifestLoader manifestSource) {
        this.listener = listener;
        this.manifestSource = manifestSource;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ContainerListener listener = this.listener;
        ManifestLoader manifestSource = this.manifestSource;
        // This runs before the manifest load, so a failed load leaves the listener registered.
        JavaRuntime.instance.register(396016330, 395487482, new ContainerListenerAdapter(listener));
        try {
            JavaRuntime.instance.nativeRegisterContainerManifest(manifestSource.load("elements_container").toByteArray());
            return null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
