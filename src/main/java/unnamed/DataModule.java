/*
 * Registers five root-scope singletons in a Koin module: AppInfoProvider, RepositoryService,
 * ConfigService, SessionService and ChannelProvider, each built by its matching factory object.
 * Each entry goes through the same steps. A BeanDefinition describes the bean, a
 * SingleInstanceFactory wraps it to build and cache one instance, the factory is indexed under its
 * type, and it is queued for eager creation only when the module asks for that. AppModules runs
 * this lambda to build dataModule, and WeChatModule pulls that module in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class DataModule extends Lambda implements Function1 {
    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definition has the root-scope qualifier, no name qualifier and an empty
        // secondary-type list. So it is found only by asking for AppInfoProvider itself, not
        // through a supertype or a named key.
        BeanDefinition appInfoProviderDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInfoProvider.class), null, AppInfoProviderFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory appInfoProviderInstanceFactory = new SingleInstanceFactory(appInfoProviderDefinition);
        // Indexing stores the factory under its type key. Another loaded definition with the same
        // type and qualifier would collide with it, and Koin's override setting decides the
        // outcome.
        module.indexPrimaryType(appInfoProviderInstanceFactory);
        // AppModules builds this module with createdAtStart false, so this branch is skipped and
        // each singleton is built on its first get.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appInfoProviderInstanceFactory);
        }
        // The wrapper is not kept, so no extra binding or option is attached to this definition.
        new KoinDefinition(module, appInfoProviderInstanceFactory);
        BeanDefinition repositoryDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RepositoryService.class), null, RepositoryFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory repositoryInstanceFactory = new SingleInstanceFactory(repositoryDefinition);
        module.indexPrimaryType(repositoryInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(repositoryInstanceFactory);
        }
        new KoinDefinition(module, repositoryInstanceFactory);
        BeanDefinition configDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigService.class), null, ConfigFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory configInstanceFactory = new SingleInstanceFactory(configDefinition);
        module.indexPrimaryType(configInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(configInstanceFactory);
        }
        new KoinDefinition(module, configInstanceFactory);
        BeanDefinition sessionDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionService.class), null, SessionFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory sessionInstanceFactory = new SingleInstanceFactory(sessionDefinition);
        module.indexPrimaryType(sessionInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionInstanceFactory);
        }
        new KoinDefinition(module, sessionInstanceFactory);
        // This entry and the AppInfoProvider entry resolve Context when they are first created.
        // The other three entries take no dependencies.
        BeanDefinition channelProviderDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelProvider.class), null, ChannelProviderFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory channelProviderInstanceFactory = new SingleInstanceFactory(channelProviderDefinition);
        module.indexPrimaryType(channelProviderInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(channelProviderInstanceFactory);
        }
        new KoinDefinition(module, channelProviderInstanceFactory);
    }

    @Override
    public Object invoke(Object obj) {
        // Koin's module builder calls invoke with the new Module. Returning Unit satisfies the
        // Function1 contract.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
