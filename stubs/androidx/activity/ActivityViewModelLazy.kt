// Stand-in for androidx.activity's viewModels() (androidx.activity is not served here): the activity's
// view model of type VM, made on first use by the activity's default factory and kept in its store.
@file:JvmName("ActivityViewModelLazyKt")

package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * Unlike the real viewModels, no extrasProducer or factoryProducer can be passed.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
