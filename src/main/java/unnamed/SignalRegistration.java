package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

/**
 * Registration type for the Java runtime; it declares no members of its own.
 */
public final class SignalRegistration implements JavaRuntime$JavaRegistration
{
}
