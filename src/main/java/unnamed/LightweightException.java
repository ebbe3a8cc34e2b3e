/*
 * Throwable that skips stack capture, because fillInStackTrace returns itself without recording
 * frames.
 */
package unnamed;

final class LightweightException
  extends Throwable
{
  public LightweightException(String paramString)
  {
    super(paramString);
  }
  
  @Override
  public final synchronized Throwable fillInStackTrace()
  {
    return this;
  }
}
