package unnamed;

/**
 * A linked convolution program for one kernel size, with the attribute and uniform locations that
 * the convolution filter binds when it draws with it.
 */
public final class KernelProgram {
  public final int programId;
  public final int positionHandle;
  public final int texCoordHandle;
  public final int transformHandle;
  public final int sizeHandle;
  public final int kernelHandle;

  public KernelProgram(int programId, int positionHandle, int texCoordHandle, int transformHandle,
      int sizeHandle, int kernelHandle) {
    this.programId = programId;
    this.positionHandle = positionHandle;
    this.texCoordHandle = texCoordHandle;
    this.transformHandle = transformHandle;
    this.sizeHandle = sizeHandle;
    this.kernelHandle = kernelHandle;
  }
}
