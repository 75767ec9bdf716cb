/*
 * Supplies the app-wide CoroutineScope. create calls ScopeLogger with the tag "app", then returns
 * the lifecycle scope of the process-wide ProcessLifecycleOwner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleScopeFactory extends Lambda implements Function2 {
    public static final LifecycleScopeFactory INSTANCE = new LifecycleScopeFactory();

    public LifecycleScopeFactory() {
        super(2);
    }

    public final CoroutineScope create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ScopeLogger.logScope("app");
        // The process lifecycle never dispatches ON_DESTROY. So coroutines launched in this scope
        // are not cancelled by the lifecycle, and they last as long as the process does.
        return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
