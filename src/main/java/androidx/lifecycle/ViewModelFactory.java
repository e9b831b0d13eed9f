package androidx.lifecycle;

import internal.KClass;
import jvm.ListComposables;
import utils.ClassFactory;
import extras.CreationExtras;

/**
 * The default factory builds through ClassFactory and ignores extras, so both overloads give the
 * same result.
 */
public class ViewModelFactory implements Factory {
    public static ViewModelFactory instance;


    @Override
    public ViewModel create(Class modelClass) {
        return (ViewModel) ClassFactory.createInstance(modelClass);
    }


    @Override
    public final ViewModel createWithKey(KClass modelClass, CreationExtras extras) {
        // Forwards to the extras overload, so subclasses that override only that overload also
        // cover this path.
        Class<ViewModel> javaClass = ListComposables.toJavaClass(modelClass);
        return createWithExtras(javaClass, extras);
    }

    @Override
    public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        return (ViewModel) create(modelClass);
    }


}
