/*
 * Creates view models, giving an Application to the constructor of AndroidViewModel subclasses and
 * sending every other class to JvmViewModelProviders. The Application comes from the constructor
 * field when it is set, and otherwise from CreationExtras under APPLICATION_KEY. create(Class)
 * needs the field, while createWithExtras works either way.
 */
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * AndroidViewModel subclasses get an Application through their one-argument constructor. Every
 * other class is built by JvmViewModelProviders.
 */
public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory instance2;

    /**
     * The key that createWithExtras reads the Application from when the field is null; it is set
     * once in the static initializer.
     */
    public static final CreationExtras.Key<Application> APPLICATION_KEY;

    /**
     * May be null; then create(Class) throws and only createWithExtras can build instances.
     */
    public final Application application;


    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        if (this.application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        } else {
            return createViewModel(modelClass, this.application);
        }
    }

    /**
     * Checks in order: the field, then the extras entry, then a fallback for classes that need no
     * Application. With no Application anywhere, an AndroidViewModel subclass fails with
     * IllegalArgumentException instead of being built without one.
     */
    public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        if (this.application != null) {
            return create(modelClass);
        } else {
            Application application = (Application) extras.get(APPLICATION_KEY);
            if (application != null) {
                return createViewModel(modelClass, application);
            } else {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
                }
                return (ViewModel) JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
            }
        }
    }

    public final ViewModel createViewModel(Class modelClass, Application application) {
        // Only AndroidViewModel subclasses get the Application; a plain ViewModel class goes to
        // JvmViewModelProviders even when an Application is at hand.
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return (ViewModel) JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
        } else {
            ViewModel viewModel;
            try {
                // Needs a public constructor that takes exactly one Application. Each of the four
                // reflective failures, including an exception thrown inside that constructor, is
                // rethrown as a RuntimeException with the cause kept.
                Constructor constructor = modelClass.getConstructor(Application.class);
                viewModel = (ViewModel) constructor.newInstance(application);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }

            Intrinsics.checkNotNull(viewModel);
            return viewModel;
        }
    }


    static {
        CreationExtras.Key<Application> key = new CreationExtras.Key<Application>() {
        };
        APPLICATION_KEY = key;
    }
}
