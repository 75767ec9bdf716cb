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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import com.jallenia.wifi.ui.main.MainViewModel;
import com.jallenia.wifi.ui.main.TabSwitchInsertAdViewModel;
import com.jallenia.wifi.ui.splash.SplashViewModel;

import java.util.List;

public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    /**
     * Registers the three view models as factories in the root scope, each without a qualifier or
     * secondary types.
     */
    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TabSwitchInsertAdViewModelFactory tabSwitchInsertAdViewModelFactory = TabSwitchInsertAdViewModelFactory.INSTANCE;
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabSwitchInsertAdViewModel.class), null, tabSwitchInsertAdViewModelFactory, kind, emptyList);
        // A factory definition makes a new instance per request and is never created at start, so
        // the createdAtStart check used for singletons is absent here.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexed by class and null qualifier. A second definition of the same view model class
        // would share this key.
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        SplashViewModelFactory splashViewModelFactory = SplashViewModelFactory.INSTANCE;
        Kind kind2 = Kind.Factory;
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashViewModelFactory, kind2, emptyList2);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition(module, factoryInstanceFactory2);
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        Kind kind3 = Kind.Factory;
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelFactory, kind3, emptyList3);
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition(module, factoryInstanceFactory3);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
