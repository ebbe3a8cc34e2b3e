/*
 * Owns the two video frame sources and chooses, per scene type and projection mode, which renderer
 * draws the video. applyScene releases the old renderer and reparents sceneTransform under the
 * camera or a fixed transform. It then builds a sphere, a custom node or a mesh from surfaceRef,
 * falling back to a flat node, and sets up eyeMesh's program and colour settings. drawFrame
 * rebuilds first whenever dirty is set, by construction, setMode or GroupNode.refreshScene, then
 * forwards to activeRenderer. The other forwarders read activeRenderer once into a local, so they
 * work on one renderer even if it is swapped meanwhile.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

import com.google.cardboard.sdk.CardboardView$Eye;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoScene extends BaseScene {
    private final ProgramSet eyeFactory;
    public RenderSettings eyeSettings;
    private final SceneHost parent;
    /**
     * The transform GroupNode passes in (its headTransform); projection mode 1 parents the scene
     * under it so the video follows recentering.
     */
    final Transform cameraTransform;
    /**
     * Reparented on every rebuild and handed to the sphere and mesh renderers as their transform.
     */
    final Transform sceneTransform;
    public ShaderProgram eyeMesh;
    public SceneType sceneType = SceneType.NOOP;
    /**
     * Starts at 1, which selects cameraTransform as the parent.
     */
    public int projectionMode = 1;
    public ColorPrimaries projection;
    public TransferFunction viewSet;
    public int scaleMode;
    public TransferFunction textureSet;
    /**
     * Volatile because it is swapped during rebuild and read by drawFrame, updateView and
     * applySettings.
     */
    volatile BaseScene activeRenderer;
    /**
     * Set true in the constructor; drawFrame draws nothing while it is false.
     */
    public boolean ready;
    /**
     * Starts true so the first applyScene cannot take its early return.
     */
    public boolean dirty = true;
    /**
     * An identity transform, unlinked from the head, used as the parent for projection modes 2 and
     * 3.
     */
    final Transform defaultParent = Transform.create();
    /**
     * Holds the Projection read by the MESH case; while it is empty that case builds nothing and
     * the flat fallback is used.
     */
    public final AtomicReference surfaceRef = new AtomicReference();
    /**
     * setMode maps mode 1 to videoNode and mode 2 to videoTexture.
     */
    private final VideoSurface videoNode;
    private final VideoTexture videoTexture;
    /**
     * The source whose plane count picks each program selector and that every new renderer draws
     * from.
     */
    private VideoFrameSource currentNode;
    /**
     * Scratch matrix that mesh drawing uses so the caller's projection array is left untouched.
     */
    private final float[] tmpMatrix;

    public VideoScene(Handler renderThreadHandler, Transform parent, Poster uiMessageChannel, SceneHost host, ProgramSet eyeFactory, RenderSettings videoSettings) {
        this.cameraTransform = parent;
        this.sceneTransform = Transform.create();
        this.parent = host;
        this.eyeFactory = eyeFactory;
        this.eyeSettings = videoSettings;
        this.videoNode = new VideoSurface(renderThreadHandler, uiMessageChannel);
        this.videoTexture = new VideoTexture(renderThreadHandler);
        videoNode.handler.obtainMessage(0, videoNode.payload).sendToTarget();
        currentNode = videoNode;
        ready = true;
        // Runs a full build at construction because dirty starts true; tmpMatrix is assigned only
        // afterwards, which works because applyScene does not use it.
        applyScene(sceneType, projectionMode);
        tmpMatrix = new float[16];
        // Replaces whatever program applyScene chose with the mesh program; textureType 2 selects
        // the YUV variant.
        MeshProgramSelector selector = new MeshProgramSelector(eyeFactory, currentNode.getPlaneCount());
        ProgramSet programs = selector.programs;
        eyeMesh = selector.textureType == 2 ? programs.meshYuvProgram : programs.meshProgram;
    }

    final void applyScene(SceneType sceneType, int projectionMode) {
        // Nothing to do when type and mode are unchanged and no rebuild was requested.
        if (sceneType == this.sceneType && projectionMode == this.projectionMode && !dirty) {
            return;
        }
        dirty = false;
        this.sceneType = sceneType;
        this.projectionMode = projectionMode;
        // The renderer is detached before release3 and release run, so readers of the volatile
        // field see null rather than a renderer being torn down.
        BaseScene oldRenderer = activeRenderer;
        activeRenderer = null;
        if (oldRenderer != null) {
            oldRenderer.release3();
            oldRenderer.release();
        }
        Transform parentTransform;
        // Mode 1 follows the camera, modes 2 and 3 use the fixed defaultParent, and any other
        // value throws.
        switch (projectionMode) {
            case 0:
                throw null;
            case 1:
                parentTransform = cameraTransform;
                break;
            case 2:
                parentTransform = defaultParent;
                break;
            case 3:
                parentTransform = defaultParent;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        Transform sceneTransform = this.sceneTransform;
        sceneTransform.parentTransform = parentTransform;
        parentTransform.children.add(sceneTransform);
        sceneTransform.updateMatrices();
        // Resets identityMatrix, so rotationMatrix takes whatever projectionMatrix holds, which is
        // the identity unless something else set it.
        Matrix.setIdentityM(sceneTransform.identityMatrix, 0);
        Matrix.multiplyMM(sceneTransform.rotationMatrix, 0, sceneTransform.identityMatrix, 0, sceneTransform.projectionMatrix, 0);
        sceneTransform.updateMatrices();
        // Ordinals 1 and 2 build the sphere with stereo mode 0 or 1, 3 builds a custom node and 5
        // builds from mesh data. 0 and 4 leave activeRenderer null for the flat fallback, and any
        // other ordinal throws.
        switch (sceneType.ordinal()) {
            case 0:
                break;
            case 1:
                buildSphereScene(0);
                break;
            case 2:
                buildSphereScene(1);
                break;
            case 3: {
                ProgramSet programs = this.eyeFactory;
                CustomProgramSelector selector = new CustomProgramSelector(programs, this.currentNode.getPlaneCount());
                VideoFrameSource source = this.currentNode;
                RenderSettings settings = this.eyeSettings;
                this.activeRenderer = new CustomNode(selector, source, settings);
                break;
            }
            case 4:
                break;
            case 5: {
                Transform transform = sceneTransform;
                Projection meshData = (Projection) surfaceRef.get();
                if (meshData != null) {
                    MeshProgramSelector eyeRenderers = new MeshProgramSelector(eyeFactory, currentNode.getPlaneCount());
                    ProgramSet programs = eyeRenderers.programs;
                    eyeMesh = eyeRenderers.textureType == 2 ? programs.meshYuvProgram : programs.meshProgram;
                    // Only the first submesh of each track is used.
                    SubMesh primary = (SubMesh) meshData.primaryTracks.items.get(0);
                    MeshBuffers outTrack = new MeshBuffers(primary.positions, primary.texCoords, primary.vertexCount);
                    Mesh secondaryTracks = meshData.secondaryTracks;
                    // Without a secondary mesh, the primary buffers fill both mesh slots.
                    if (secondaryTracks != null) {
                        SubMesh secondary = (SubMesh) secondaryTracks.items.get(0);
                        MeshBuffers inTrack = new MeshBuffers(secondary.positions, secondary.texCoords, secondary.vertexCount);
                        VideoFrameSource source = this.currentNode;
                        int index = meshData.selectedIndex;
                        MeshProgramSelector selector = new MeshProgramSelector(this.eyeFactory, source.getPlaneCount());
                        RenderSettings settings = this.eyeSettings;
                        this.activeRenderer = new MeshNode(outTrack, inTrack, source, index, transform, selector, settings);
                    } else {
                        VideoFrameSource source = this.currentNode;
                        int index = meshData.selectedIndex;
                        MeshProgramSelector selector = new MeshProgramSelector(this.eyeFactory, source.getPlaneCount());
                        RenderSettings settings = this.eyeSettings;
                        this.activeRenderer = new MeshNode(outTrack, outTrack, source, index, transform, selector, settings);
                    }
                }
                break;
            }
            default: throw new UnsupportedOperationException("VideoScene type not supported");
        }
        // Fall back to a flat renderer when no other renderer was built.
        if (activeRenderer == null) {
            ProgramSet programs = this.eyeFactory;
            FlatProgramSelector selector = new FlatProgramSelector(programs, currentNode.getPlaneCount());
            ProgramSet selected = selector.programs;
            eyeMesh = selector.textureType == 2 ? selected.flatYuvProgram : selected.flatProgram;
            activeRenderer = new FlatNode(new FlatProgramSelector(programs, currentNode.getPlaneCount()), currentNode, eyeSettings);
        }
        Iterator iterator = ((GroupNode) parent).stubScenes.iterator();
        if (iterator.hasNext()) {
            StubScene stubScene = (StubScene) iterator.next();
            throw null;
        }
        // After every rebuild eyeMesh is configured and given the current colour fields.
        eyeMesh.configure(true, null, 0L, 0L);
        eyeMesh.setColorSpace(projection, viewSet, scaleMode, textureSet);
    }

    @Override
    public final void drawFrame(RenderParams params) {
        // A pending rebuild runs before drawing, so a setMode change takes effect on the next
        // frame.
        boolean rebuild = dirty;
        if (rebuild) {
            applyScene(sceneType, projectionMode);
        }
        if (ready) {
            if (SceneType.MESH.equals(sceneType)) {
                // Mesh scenes drop the translation part of the matrix.
                float[] srcConverted = params.projectionMatrix;
                float[] destConverted = this.tmpMatrix;
                // Copy into tmpMatrix so the caller's array stays intact; elements 12 to 14 are
                // the translation column in OpenGL's column-major layout.
                System.arraycopy(srcConverted, 0, destConverted, 0, 16);
                destConverted[12] = 0.0f;
                destConverted[13] = 0.0f;
                destConverted[14] = 0.0f;
                float[] viewMatrix = params.viewMatrix;
                Viewport viewport = params.viewport;
                CardboardView$Eye eye = params.eye;
                // A new RenderParams recomputes viewProjection from the edited projection.
                params = new RenderParams(destConverted, viewMatrix, viewport, eye);
            }
            // Read the volatile field once so the null check and the draw use the same renderer.
            BaseScene currentRenderer = activeRenderer;
            if (currentRenderer != null) {
                currentRenderer.drawFrame(params);
            }
        }
    }

    @Override
    public final void release() {
        // Detaches and calls release only; GL resources are freed by release3.
        BaseScene playerRenderer = activeRenderer;
        activeRenderer = null;
        if (playerRenderer != null) {
            playerRenderer.release();
        }
    }

    @Override
    public final void release3() {
        // Frees the renderer's GL resources first, then the surface texture and the three plane
        // textures.
        BaseScene playerRenderer = activeRenderer;
        if (playerRenderer != null) {
            playerRenderer.release3();
        }
        VideoSurface surface = this.videoNode;
        SurfaceTexture surfaceTexture = surface.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surface.surfaceTexture = null;
            int textureId = surface.textureId;
            // The surface's texture id is deleted only when a SurfaceTexture existed, and the
            // reference is cleared so a second call skips it.
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        VideoTexture texture = this.videoTexture;
        int[] textures = texture.textureIds;
        // Zeroing the ids means a second call passes zeros, which glDeleteTextures ignores.
        GLES20.glDeleteTextures(3, textures, 0);
        for (int index = 0; index < 3; index++) {
            textures[index] = 0;
        }
    }

    final void setMode(int newMode) {
        // A mode equal to the current source's plane count is a no-op: setMode(2) while
        // videoTexture is current does nothing.
        if (newMode == currentNode.getPlaneCount()) {
            return;
        }
        VideoFrameSource source;
        switch (newMode) {
            case 0:
                throw null;
            case 1:
                source = videoNode;
                break;
            case 2:
                source = videoTexture;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        currentNode = source;
        // The new source is asked to render, and dirty forces the next drawFrame to rebuild with
        // programs chosen for its plane count.
        source.requestRender();
        dirty = true;
    }

    @Override
    public final void updateView(HeadPose pose) {
        BaseScene playerRenderer = activeRenderer;
        if (playerRenderer != null) {
            playerRenderer.updateView(pose);
        }
    }

    @Override
    public final void applySettings(RenderSettings settings) {
        // Stored first so later rebuilds also pick up the new settings.
        eyeSettings = settings;
        BaseScene playerRenderer = activeRenderer;
        if (playerRenderer != null) {
            playerRenderer.applySettings(settings);
        }
    }

    /** Builds a 40 x 40 sphere of radius 76.8 as interleaved triangle strips. */
    private final void buildSphereScene(int stereoMode) {
        MeshProgramSelector eyeRenderers = new MeshProgramSelector(eyeFactory, currentNode.getPlaneCount());
        ProgramSet programs = eyeRenderers.programs;
        eyeMesh = eyeRenderers.textureType == 2 ? programs.meshYuvProgram : programs.meshProgram;
        // 40 rows of 40 columns, two vertices each, give 3200 vertices: 9600 position floats at 3
        // each and 6400 UV floats at 2 each.
        float[] positions = new float[9600];
        float[] texCoords = new float[6400];
        for (int row = 0; row < 40; row++) {
            // top and bottom are this row's edges as fractions of the half turn from pole to pole;
            // row 0 spans 0 to 0.025.
            float top = row / 40.0f;
            float bottom = (row + 1) / 40.0f;
            float sinTop = (float) Math.sin(top * 3.1415927f);
            float sinBottom = (float) Math.sin(bottom * 3.1415927f);
            float cosTop = (float) Math.cos(top * 3.1415927f);
            float cosBottom = (float) Math.cos(bottom * 3.1415927f);
            // Each row holds 80 vertices: 240 position floats and 160 UV floats.
            int positionOffset = row * 240;
            int texCoordOffset = row * 160;
            for (int column = 0; column < 40; column++) {
                float radiusTop = 76.8f * sinTop;
                float radiusBottom = 76.8f * sinBottom;
                // Dividing by 39 makes column 39 land on u = 1, angle 2π, which closes the seam on
                // column 0's position.
                float u = column / 39.0f;
                int vertex = column << 1;
                // Vertices alternate top, bottom, top, bottom, as a triangle strip needs: column c
                // writes top at 6c and bottom at 6c + 3.
                int topIndex = positionOffset + (vertex * 3);
                int bottomIndex = positionOffset + ((vertex + 1) * 3);
                double angle = (u + u) * 3.1415927f;
                // Row 0 has sinTop 0, so its top vertices all sit at the pole (0, 76.8, 0).
                positions[topIndex] = radiusTop * ((float) Math.sin(angle));
                positions[topIndex + 1] = 76.8f * cosTop;
                positions[topIndex + 2] = radiusTop * ((float) Math.cos(angle));
                positions[bottomIndex] = radiusBottom * ((float) Math.sin(angle));
                positions[bottomIndex + 1] = 76.8f * cosBottom;
                positions[bottomIndex + 2] = radiusBottom * ((float) Math.cos(angle));
                // Column c's UVs go at 4c for the top vertex and 4c + 2 for the bottom one.
                int topUv = texCoordOffset + (column << 2);
                int bottomUv = texCoordOffset + ((vertex + 1) << 1);
                // u is flipped, so column 0 samples the right edge of the frame, and v runs from 1
                // at the top pole to 0 at the bottom.
                float uCoord = 1.0f - u;
                texCoords[bottomUv] = uCoord;
                texCoords[topUv] = uCoord;
                texCoords[topUv + 1] = 1.0f - top;
                texCoords[bottomUv + 1] = 1.0f - bottom;
            }
        }
        // Draw mode 5 is GL_TRIANGLE_STRIP, so the interleaved rows form a single strip.
        MeshBuffers meshBuffers = new MeshBuffers(positions, texCoords, 5);
        VideoFrameSource renderCallback = currentNode;
        Transform transform = sceneTransform;
        MeshProgramSelector selector = new MeshProgramSelector(eyeFactory, renderCallback.getPlaneCount());
        RenderSettings settings = this.eyeSettings;
        // The same buffers fill both mesh slots; stereoMode, 0 or 1, is passed as the index.
        activeRenderer = new MeshNode(meshBuffers, meshBuffers, renderCallback, stereoMode, transform, selector, settings);
    }
}
