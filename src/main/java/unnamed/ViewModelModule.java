/*
 * Registers three view models as Koin factory definitions in the root scope:
 * TabSwitchInsertAdViewModel, SplashViewModel and MainViewModel. Unlike the singleton modules,
 * each entry wraps its BeanDefinition in a FactoryInstanceFactory, which runs the matching factory
 * object again on every request and keeps nothing. WeChatModule includes the module that
 * AppModules builds from this lambda.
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import com.jallenia.wifi.ui.main.MainViewModel;
import com.jallenia.wifi.ui.main.TabSwitchInsertAdViewModel;
import com.jallenia.wifi.ui.splash.SplashViewModel;

public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Kind.Factory marks the definition as per-request, which matches the
        // FactoryInstanceFactory on the next line. With no qualifier, the view model is looked up
        // by its class alone.
        BeanDefinition tabSwitchInsertAdDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabSwitchInsertAdViewModel.class), null, TabSwitchInsertAdViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory tabSwitchInsertAdInstanceFactory = new FactoryInstanceFactory(tabSwitchInsertAdDefinition);
        module.indexPrimaryType(tabSwitchInsertAdInstanceFactory);
        // No eager-creation step is queued, so a view model exists only once something requests
        // it.
        new KoinDefinition(module, tabSwitchInsertAdInstanceFactory);
        BeanDefinition splashDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, SplashViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory splashInstanceFactory = new FactoryInstanceFactory(splashDefinition);
        module.indexPrimaryType(splashInstanceFactory);
        new KoinDefinition(module, splashInstanceFactory);
        BeanDefinition mainDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainViewModel.class), null, MainViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory mainInstanceFactory = new FactoryInstanceFactory(mainDefinition);
        module.indexPrimaryType(mainInstanceFactory);
        // Registration order does not matter here, because the three classes are distinct keys.
        new KoinDefinition(module, mainInstanceFactory);
    }

    @Override
    public Object invoke(Object obj) {
        // Called by Koin's module builder with the Module under construction.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
