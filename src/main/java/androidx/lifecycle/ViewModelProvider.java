/*
 * Looks up or creates view models, with viewModelStore holding a different object for each
 * constructor: a Delegate over store, factory and extras, the given StoreHolder, or an
 * AtomicReference holding null.
 */
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

import keys.CreationKey;
import providers.Delegate;
import internal.KClass;
import kotlin.jvm.internal.Intrinsics;
import utils.ResultUtils;
import extras.DefaultCreationExtras;

public final class ViewModelProvider {

    public static final CreationKey defaultKey;

    public final Object viewModelStore;


    public ViewModelProvider(ViewModelStore store, Factory factory, DefaultCreationExtras defaultCreationExtras) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        Delegate delegate = new Delegate(store, factory, defaultCreationExtras);
        this.viewModelStore = delegate;
    }

    /**
     * Casts the field to Delegate, so it needs a provider built with the three-argument
     * constructor. The key is the prefix plus the qualified name; for example, class a.B gives
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B", so lookups for one class share a key.
     * Classes without a qualified name throw.
     */
    public ViewModel getViewModel(KClass modelClass) {
        Delegate delegate = (Delegate) this.viewModelStore;
        String canonicalName = ResultUtils.qualifiedName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            StringBuilder keyBuilder = new StringBuilder("androidx.lifecycle.ViewModelProvider.DefaultKey:");
            String key1 = canonicalName;
            String key = keyBuilder.append(key1).toString();
            return delegate.getOrCreate(key, modelClass);
        }
    }

    public ViewModelProvider(StoreHolder storeOwner) {
        this.viewModelStore = storeOwner;
    }

    public ViewModelProvider() {

        this.viewModelStore = new AtomicReference(null);
    }

    static {
        CreationKey key = new CreationKey(8, false);
        defaultKey = key;
    }
}
