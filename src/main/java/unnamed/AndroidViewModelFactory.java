/*
 * Builds view models for a requested class: types assignable to ApplicationViewModel are
 * constructed by reflection through a public constructor taking an Application, and all other
 * types are handed to ViewModelProvider.NewInstanceFactory. The two entry points, a and b, both
 * route into the static createViewModel. a needs the Application given to the constructor, while b
 * can fall back to an Application stored in CreationExtras under APPLICATION_KEY.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creates view models. ApplicationViewModel subclasses receive an Application, and all other
 * classes go through NewInstanceFactory.
 */
public final class AndroidViewModelFactory extends TypeResolver {
    public final Application application;
    public static AndroidViewModelFactory instance;
    /**
     * Key under which b looks up an Application in the CreationExtras when this factory holds
     * none.
     */
    public static final CreationExtras.Key APPLICATION_KEY = new ApplicationKey();

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Any reflection failure is rethrown as a RuntimeException naming the class, with the original
     * exception as its cause: a missing Application constructor, an inaccessible or abstract
     * class, or a constructor that itself throws.
     */
    public static final ViewModel createViewModel(Class modelClass, Application application) {
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            try {
                Object newInstance = modelClass.getConstructor(Application.class).newInstance(application);
                return (ViewModel) newInstance;
            } catch (NoSuchMethodException e) {
                modelClass.toString();
                throw new RuntimeException("Cannot create an instance of " + modelClass.toString(), e);
            } catch (IllegalAccessException e2) {
                modelClass.toString();
                throw new RuntimeException("Cannot create an instance of " + modelClass.toString(), e2);
            } catch (InstantiationException e3) {
                modelClass.toString();
                throw new RuntimeException("Cannot create an instance of " + modelClass.toString(), e3);
            } catch (InvocationTargetException e4) {
                modelClass.toString();
                throw new RuntimeException("Cannot create an instance of " + modelClass.toString(), e4);
            }
        }
        ViewModel createViewModel = ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
        return createViewModel;
    }

    /**
     * Throws UnsupportedOperationException when application is null, because this path has no
     * extras to fall back on.
     */
    @Override
    public final ViewModel a(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    /**
     * The constructor's application takes precedence over the extras. With neither, an
     * ApplicationViewModel subclass fails with IllegalArgumentException, while other classes still
     * get a plain instance.
     */
    @Override
    public final ViewModel b(Class modelClass, CreationExtras extras) {
        ViewModel createViewModel;
        Application application = this.application;
        if (application != null) {
            createViewModel = createViewModel(modelClass, application);
        } else {
            Application application2 = (Application) extras.get(APPLICATION_KEY);
            if (application2 != null) {
                createViewModel = createViewModel(modelClass, application2);
            } else if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
                throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
            } else {
                createViewModel = ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
            }
        }
        return createViewModel;
    }
}
