package unnamed;

import java.util.List;

public final class ScopeModule extends Lambda implements Function1 {
    public static final ScopeModule INSTANCE = new ScopeModule();

    public ScopeModule() {
        super(1);
    }

    /**
     * Binds CoroutineScope in the root scope to the process lifecycle scope, so every unqualified
     * CoroutineScope injection gets this same app-wide scope.
     */
    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        LifecycleScopeFactory lifecycleScopeFactory = LifecycleScopeFactory.INSTANCE;
        Kind kind = Kind.Singleton;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, lifecycleScopeFactory, kind, emptyList);
        // False with the default used in AppModules, so the scope is first fetched when something
        // resolves CoroutineScope.
        boolean isCreatedAtStart = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        if (isCreatedAtStart) {
            module.prepareForCreationAtStart(singleInstanceFactory);
        }
        new OdoXo(module, singleInstanceFactory);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
