/*
 * Base factory: create(KClass, CreationExtras) converts the class and calls createWithExtras,
 * which by default calls create(Class); AndroidViewModelFactory overrides both of those.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The default factory builds through JvmViewModelProviders and ignores extras, so both overloads
 * give the same result.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    public static ViewModelFactory instance;


    public ViewModel create(Class modelClass) {
        return (ViewModel) JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }


    /**
     * Final, so subclasses customise only the Class overloads, which this entry point reaches.
     */
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        Class<ViewModel> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        return createWithExtras(javaClass, extras);
    }

    /**
     * Extras are dropped here; a subclass must override this method to use them.
     */
    public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        return (ViewModel) create(modelClass);
    }


}
