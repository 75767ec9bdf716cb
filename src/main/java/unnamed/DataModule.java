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
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

public final class DataModule extends Lambda implements Function1 {
    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    /**
     * Registers five singletons in the root scope: AppInfoProvider, RepositoryService,
     * ConfigService, SessionService and ChannelProvider. Each has no qualifier and no secondary
     * types, so it resolves only by its exact class.
     */
    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        AppInfoProviderFactory appInfoProviderFactory = AppInfoProviderFactory.INSTANCE;
        Kind kind = Kind.Singleton;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppInfoProvider.class), null, appInfoProviderFactory, kind, emptyList);
        // Read from the module, not the definition. Modules built in AppModules use the default
        // false, so instances are created lazily on first get.
        boolean isCreatedAtStart = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        // Keyed by class, null qualifier and root scope. Another definition of the same type under
        // that key would clash with this one.
        module.indexPrimaryType(singleInstanceFactory);
        if (isCreatedAtStart) {
            // Queues the singleton to be created when Koin starts instead of on first request.
            module.prepareForCreationAtStart(singleInstanceFactory);
        }
        new KoinDefinition(module, singleInstanceFactory);
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        Kind kind2 = Kind.Singleton;
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RepositoryService.class), null, repositoryFactory, kind2, emptyList2);
        boolean isCreatedAtStart2 = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(singleInstanceFactory2);
        if (isCreatedAtStart2) {
            module.prepareForCreationAtStart(singleInstanceFactory2);
        }
        new KoinDefinition(module, singleInstanceFactory2);
        ConfigFactory configFactory = ConfigFactory.INSTANCE;
        Kind kind3 = Kind.Singleton;
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigService.class), null, configFactory, kind3, emptyList3);
        boolean isCreatedAtStart3 = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(singleInstanceFactory3);
        if (isCreatedAtStart3) {
            module.prepareForCreationAtStart(singleInstanceFactory3);
        }
        new KoinDefinition(module, singleInstanceFactory3);
        SessionFactory sessionFactory = SessionFactory.INSTANCE;
        Kind kind4 = Kind.Singleton;
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionService.class), null, sessionFactory, kind4, emptyList4);
        boolean isCreatedAtStart4 = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        module.indexPrimaryType(singleInstanceFactory4);
        if (isCreatedAtStart4) {
            module.prepareForCreationAtStart(singleInstanceFactory4);
        }
        new KoinDefinition(module, singleInstanceFactory4);
        ChannelProviderFactory channelProviderFactory = ChannelProviderFactory.INSTANCE;
        Kind kind5 = Kind.Singleton;
        List emptyList5 = CollectionsKt.emptyList();
        // ChannelProvider and AppInfoProvider both need Context, so they can resolve only once
        // Context is defined in a loaded module.
        BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChannelProvider.class), null, channelProviderFactory, kind5, emptyList5);
        boolean isCreatedAtStart5 = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(beanDefinition5);
        module.indexPrimaryType(singleInstanceFactory5);
        if (isCreatedAtStart5) {
            module.prepareForCreationAtStart(singleInstanceFactory5);
        }
        new KoinDefinition(module, singleInstanceFactory5);
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: Koin calls this with the module under construction. Any other argument
        // type throws ClassCastException.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
