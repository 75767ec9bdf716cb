/*
 * Koin singleton definition for AppInfoProvider. Through invoke, create resolves the Context
 * registered in the same Koin application and wraps it in AppInfoProviderImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.jallenia.wifi.ad.AppInfoProviderImpl;

public final class AppInfoProviderFactory extends Lambda implements Function2 {
    public static final AppInfoProviderFactory INSTANCE = new AppInfoProviderFactory();

    public AppInfoProviderFactory() {
        super(2);
    }

    public final AppInfoProvider create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A null qualifier and null parameters select the unqualified Context definition. If none
        // is registered, get throws and no provider is cached, so a later request tries again.
        return new AppInfoProviderImpl(scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
