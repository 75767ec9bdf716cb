/*
 * Koin definition for AppStore. invoke casts the untyped arguments and calls create, which needs
 * neither the scope nor the parameters and returns a new store.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppStoreFactory extends Lambda implements Function2 {
    public static final AppStoreFactory INSTANCE = new AppStoreFactory();

    public AppStoreFactory() {
        super(2);
    }

    public final AppStore create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Registered as a singleton by WeChatModule, so every consumer shares the instance built
        // here on first request.
        return new AppStore();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
