/*
 * Supplies ViewModels through three factory entry points; each ignores its class, descriptor and
 * extras and returns a new DefaultParser, so no instance is shared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

final class MessageFactory implements bql
{
    @Override
    public final ViewModel a(Class type)
    {
        return new DefaultParser();
    }

    @Override
    public final ViewModel b(Class type, CreationExtras extras)
    {
        return new DefaultParser();
    }

    @Override
    public final ViewModel c(KClass descriptor, CreationExtras extras)
    {
        return new DefaultParser();
    }

    public MessageFactory()
    {
    }
}
