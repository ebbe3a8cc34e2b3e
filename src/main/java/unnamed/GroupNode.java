/*
 * Root container of the video scene graph. It builds a chain of transforms, owns the one
 * VideoScene child, and drives per-frame refresh and head recentering. The constructor places
 * sceneRoot under headTransform and hands headTransform to VideoScene as its camera transform, so
 * rotating headTransform moves both. drawFrame calls refreshScene when the viewport's far edges
 * move, which rebuilds rectangular scenes and fires each FrameListener. updateView recenters on
 * the pose when viewDirty is set, passes the pose down, then feeds the inverted view matrix to the
 * orientation tracker.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class GroupNode extends ContainerNode implements SceneHost {
    private final OrientationTracker orientation;
    public float scale;
    public final ProgramSet eyeFactory;
    /**
     * Offset 76.8 units along negative z, the same radius VideoScene uses for its sphere; a child
     * of headTransform.
     */
    private final Transform sceneRoot;
    private final Transform headTransform;
    private final Transform yawTransform;
    private final float[] invertedView;
    public final Set pendingKeys;
    public final Set stubScenes;
    public final VideoScene videoScene;

    private final Set frameListeners;
    public int mode;
    /**
     * Right and bottom viewport edges seen last; both start at 0, so the first nonempty viewport
     * triggers a refresh.
     */
    private float lastX;
    private float lastY;
    /**
     * Requests a recenter on the next updateView, which clears it.
     */
    public boolean viewDirty;

    public GroupNode(Handler embeddingHandler, ShaderLibrary shaders, Poster uiMessageChannel, float initialGlScale, OrientationTracker orientation, RenderSettings videoSettings) {
        this.mode = 1;

        Handler handler = embeddingHandler;
        Objects.requireNonNull(handler);
        this.sceneRoot = Transform.create();
        this.headTransform = Transform.create();
        this.yawTransform = Transform.create();
        this.invertedView = new float[16];
        this.pendingKeys = ConcurrentHashMap.newKeySet();
        this.stubScenes = new HashSet();
        this.frameListeners = new HashSet();
        this.orientation = orientation;
        this.eyeFactory = new ProgramSet(shaders, videoSettings);
        Transform transform = this.sceneRoot;
        Matrix.translateM(transform.identityMatrix, 0, 0.0f, 0.0f, -76.8f);
        Transform transform2 = this.sceneRoot;
        // identityMatrix now holds the translation and projectionMatrix is still identity, so
        // rotationMatrix becomes the same translation. updateMatrices folds it in, giving
        // sceneRoot a world offset of (0, 0, -76.8).
        Matrix.multiplyMM(transform2.rotationMatrix, 0, transform2.identityMatrix, 0, transform2.projectionMatrix, 0);
        transform.updateMatrices();
        transform2.updateMatrices();
        Transform transform3 = this.sceneRoot;
        // With headTransform as parent, every later headTransform.updateMatrices also recomputes
        // sceneRoot.
        transform3.parentTransform = this.headTransform;
        this.headTransform.children.add(transform3);
        this.sceneRoot.updateMatrices();
        this.videoScene = new VideoScene(handler, this.headTransform, uiMessageChannel, this, this.eyeFactory, videoSettings);
        this.scale = initialGlScale;
        onResize();
        refreshScene();
        // Appended at the end of the child list; a second add of the same scene is logged and
        // skipped.
        int i = this.children.size();
        if (this.children.contains(this.videoScene)) {
            ((bars) PrimesLoggerHolder.singletonLogger.e()).j("com/google/android/libraries/youtube/player/features/gl/GroupNode", "addChild", 171, "GroupNode.java").z("%s NOT adding child - already has been added %s", this.simpleName, this.videoScene.getClass().getSimpleName());
        } else {
            this.videoScene.getClass().getSimpleName();
            this.children.add(i, this.videoScene);
            this.videoScene.parentNode = this;
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // 16384 is GL_COLOR_BUFFER_BIT, so the screen starts as opaque black.
        GLES20.glClear(16384);
    }

    @Override
    public final void drawFrame(RenderParams renderParams) {
        // Far edges of the viewport: a viewport of (0, 0, 1920, 1080) gives newX 1920 and newY
        // 1080.
        float newX = renderParams.viewport.originX + renderParams.viewport.sizeX;
        float newY = renderParams.viewport.originY + renderParams.viewport.sizeY;
        // Resize work runs when either the right or the bottom edge moved by at least 0.1.
        if (!(Math.abs(newX - this.lastX) < 0.1f) || !(Math.abs(newY - this.lastY) < 0.1f)) {
            this.lastX = newX;
            this.lastY = newY;
            onResize();
            refreshScene();
        }
        super.drawFrame(renderParams);
    }

    public final void onResize() {}

    /**
     * Setting dirty defeats applyScene's early return, so rectangular scenes are rebuilt even when
     * their type and mode are unchanged.
     */
    public final void refreshScene() {
        VideoScene videoScene = this.videoScene;
        SceneType type = videoScene.sceneType;
        if (type == SceneType.RECTANGULAR_2D || type == SceneType.RECTANGULAR_3D) {
            videoScene.dirty = true;
            videoScene.applyScene(type, videoScene.projectionMode);
        }
        for (FrameListener listener : (Set<FrameListener>) this.frameListeners) {
            listener.onFrame();
        }
    }

    @Override
    public final void release3() {
        this.eyeFactory.release();
        super.release3();
    }

    @Override
    public final void updateView(HeadPose eventData) {
        if (this.viewDirty) {
            // Recenter the head and yaw transforms on the current pose.
            float[] view = eventData.matrix;
            float yawRad;
            // The root is the cosine of pitch. When it falls below 0.01 the view is nearly
            // straight up or down and atan2 of two near-zero terms is unstable, so yaw is taken as
            // 0.
            if (Math.sqrt((double) (1.0f - (view[6] * view[6]))) >= 0.01f) {
                yawRad = (float) Math.atan2(-view[2], view[10]);
            } else {
                yawRad = 0.0f;
            }

            // Negated so the rotation undoes the head's yaw: a yawRad of 0.5 gives a yawDeg of
            // about -28.6.
            float yawDeg = (float) Math.toDegrees((double) (-yawRad));
            // A view[6] of 0.5 gives a pitch of -30 degrees.
            float pitchDeg = (float) Math.toDegrees(-Math.asin((double) view[6]));
            Transform transform = this.headTransform;
            // headTransform becomes yaw followed by pitch; each updateMatrices also refreshes
            // sceneRoot and any other child.
            Matrix.setIdentityM(transform.modelMatrix, 0);
            transform.updateMatrices();
            Matrix.rotateM(transform.modelMatrix, 0, yawDeg, 0.0f, 1.0f, 0.0f);
            transform.updateMatrices();
            Matrix.rotateM(transform.modelMatrix, 0, pitchDeg, 1.0f, 0.0f, 0.0f);
            transform.updateMatrices();
            Transform transform2 = this.yawTransform;
            Matrix.setIdentityM(transform2.modelMatrix, 0);
            transform2.updateMatrices();
            Matrix.rotateM(transform2.modelMatrix, 0, yawDeg, 0.0f, 1.0f, 0.0f);
            transform2.updateMatrices();
            this.viewDirty = false;
        }
        super.updateView(eventData);

        float[] invertedView = this.invertedView;
        Matrix.invertM(invertedView, 0, eventData.matrix, 0);
        this.orientation.setFromRotationMatrix(invertedView);
        // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT.
        GLES20.glClear(16640);
    }
}
