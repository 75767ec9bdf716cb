/*
 * Registers one root-scope singleton: the CoroutineScope produced by LifecycleScopeFactory. Every
 * component that asks Koin for a CoroutineScope gets the same process-lifetime scope. AppModules
 * builds scopeModule from this lambda, and WeChatModule includes that module.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class ScopeModule extends Lambda implements Function1 {
    public static final ScopeModule INSTANCE = new ScopeModule();

    public ScopeModule() {
        super(1);
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The key is the plain CoroutineScope type with no qualifier. Any unqualified request for
        // a CoroutineScope in this Koin application resolves to this entry.
        BeanDefinition scopeDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, LifecycleScopeFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory scopeInstanceFactory = new SingleInstanceFactory(scopeDefinition);
        module.indexPrimaryType(scopeInstanceFactory);
        // This is false for scopeModule as AppModules builds it, so the lifecycle scope is fetched
        // lazily on its first request.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(scopeInstanceFactory);
        }
        new KoinDefinition(module, scopeInstanceFactory);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
