/*
 * Koin singleton definition for ChannelProvider. create resolves the Context from the same Koin
 * application and hands it to VasdollyChannelProvider, and invoke is the untyped entry point that
 * Koin calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;

public final class ChannelProviderFactory extends Lambda implements Function2 {
    public static final ChannelProviderFactory INSTANCE = new ChannelProviderFactory();

    public ChannelProviderFactory() {
        super(2);
    }

    public final ChannelProvider create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup is by the bare Context type with no qualifier. A missing Context definition
        // makes get throw, so the singleton stays unbuilt until a later request succeeds.
        return new VasdollyChannelProvider(scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
