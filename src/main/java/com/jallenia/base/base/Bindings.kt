/*
 * Reflection helpers that the base screens call while they are created. typeArgument reads the VM
 * and DB classes from the host's generic superclass. createViewModel gets the view model from a
 * ViewModelProvider scoped to the host, and bindView calls the binding class's static bind.
 */
package com.jallenia.base.base

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import java.lang.reflect.ParameterizedType

/**
 * The view model and binding classes of a base screen come from its type arguments <VM, DB>.
 */
private fun typeArgument(host: Any, index: Int): Class<*> {
    // Works only when the host's class directly extends a generic base with concrete arguments; a
    // further subclass makes genericSuperclass non-parameterized and the cast fails. Index 0 is VM
    // and 1 is DB.
    val type = (host.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]
    // An argument such as Foo<Bar> is reduced to its raw class Foo.
    return ((type as? ParameterizedType)?.rawType ?: type) as Class<*>
}

/**
 * View models defined in Koin come from it; any other is created by its no-argument constructor.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> createViewModel(host: ViewModelStoreOwner): VM {
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GlobalContext.get().getOrNull(modelClass.kotlin) ?: modelClass.getDeclaredConstructor().newInstance()
    }
    // For a given owner, ViewModelProvider returns the stored instance on later calls, so the
    // factory runs only on first creation.
    return ViewModelProvider(host, factory).get(typeArgument(host, 0) as Class<VM>)
}

/**
 * Binds the inflated layout through the binding class's static bind(View), as data binding does.
 */
@Suppress("UNCHECKED_CAST")
internal fun <DB> bindView(host: Any, view: View): DB =
    typeArgument(host, 1).getMethod("bind", View::class.java).invoke(null, view) as DB
