/*
 * Checked exception keeping a message and its cause, both passed to Exception.
 */
package unnamed;

public class HeaderParseException extends Exception
{
  public HeaderParseException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
