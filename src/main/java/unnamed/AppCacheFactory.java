/*
 * Koin definition for the shared AppCache. Koin calls invoke with the resolving Scope and the
 * ParametersHolder, and invoke forwards them to create, which ignores both and returns a new
 * AppCache.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppCacheFactory extends Lambda implements Function2 {
    public static final AppCacheFactory INSTANCE = new AppCacheFactory();

    public AppCacheFactory() {
        super(2);
    }

    public final AppCache create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // WeChatModule registers this as a singleton, so this line runs only on the first request
        // in a Koin application.
        return new AppCache();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Other argument types fail here with ClassCastException before create runs.
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
