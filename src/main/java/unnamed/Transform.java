/*
 * A tree of 4x4 column-major matrices that passes world transforms from parent to children. A
 * node's local matrix is model × rotation × scale. updateMatrices multiplies that by the parent's
 * world matrix, then recurses into each child, so callers must call it after editing a matrix or
 * linking a parent. updateMatrices never reads identityMatrix or projectionMatrix; callers combine
 * them into rotationMatrix themselves.
 */
package unnamed;

import android.opengl.Matrix;

import java.util.LinkedList;
import java.util.List;

/** A matrix transform object */
public final class Transform {
  public float[] worldMatrix;
  public float[] modelMatrix;
  public float[] identityMatrix;
  public float[] projectionMatrix;
  private float[] scaleMatrix;
  public float[] rotationMatrix;
  private final float[] tmpMatrix;
  /**
   * When false, worldMatrix ignores the parent; in this class it is only copied by clone.
   */
  private boolean inheritParent = true;
  public Transform parentTransform;
  public final List<Transform> children = new LinkedList<>();

  public static Transform create() {
    Transform t = new Transform();
    t.worldMatrix = new float[16];
    t.modelMatrix =  new float[16];
    t.identityMatrix =  new float[16];
    t.projectionMatrix = new float[16];
    t.scaleMatrix = new float[16];
    t.rotationMatrix = new float[16];
    Matrix.setIdentityM(t.identityMatrix, 0);
    Matrix.setIdentityM(t.worldMatrix, 0);
    Matrix.setIdentityM(t.modelMatrix, 0);
    Matrix.setIdentityM(t.projectionMatrix, 0);
    Matrix.setIdentityM(t.scaleMatrix, 0);
    Matrix.setIdentityM(t.rotationMatrix, 0);
    return t;
  }

  private Transform() {
    tmpMatrix = new float[16];
  }

  @Override
  public final Object clone() {
    Transform t = new Transform();
    t.worldMatrix = worldMatrix.clone();
    t.modelMatrix = modelMatrix.clone();
    t.identityMatrix = identityMatrix.clone();
    t.projectionMatrix = projectionMatrix.clone();
    t.scaleMatrix = scaleMatrix.clone();
    t.rotationMatrix = rotationMatrix.clone();
    // The clone joins the same parent as a sibling. Children are not copied, so it starts with an
    // empty child list.
    if (parentTransform != null) {
      t.parentTransform = parentTransform;
      parentTransform.children.add(t);
      t.updateMatrices();
    }
    t.inheritParent = inheritParent;
    return t;
  }

  public void updateMatrices() {
    Matrix.multiplyMM(tmpMatrix, 0, modelMatrix, 0, rotationMatrix, 0);
    Matrix.multiplyMM(worldMatrix, 0, tmpMatrix, 0, scaleMatrix, 0);

    if ((this.parentTransform != null) && inheritParent) {
      // Goes through tmpMatrix because multiplyMM must not write into one of its own inputs.
      Matrix.multiplyMM(tmpMatrix, 0, parentTransform.worldMatrix, 0, worldMatrix, 0);
      System.arraycopy(tmpMatrix, 0, worldMatrix, 0, 16);
    }

    // Recursion follows the tree, so a node linked under its own descendant would recurse without
    // end.
    for (Transform t : children) {
      t.updateMatrices();
    }
  }
}
