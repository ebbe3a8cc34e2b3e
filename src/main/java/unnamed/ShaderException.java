/*
 * Unchecked exception thrown by ShaderProgram when compiling a shader or linking the program
 * fails.
 */
package unnamed;

final class ShaderException extends RuntimeException
{
    public ShaderException(String message)
    {
        super(message);
    }
}
