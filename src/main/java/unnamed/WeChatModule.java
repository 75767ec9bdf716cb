/*
 * Defines the module that ties the others together. It registers three root-scope singletons,
 * AppStore, AppCache and the IWXAPI client from WxApiFactory, and then includes the scope, data
 * and view model modules. Loading wechatModule therefore also loads those three modules. Each
 * singleton goes through the same describe, wrap, index and optional eager-creation steps used in
 * DataModule.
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

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WeChatModule extends Lambda implements Function1 {
    public static final WeChatModule INSTANCE = new WeChatModule();

    public WeChatModule() {
        super(1);
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        BeanDefinition appStoreDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStore.class), null, AppStoreFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory appStoreInstanceFactory = new SingleInstanceFactory(appStoreDefinition);
        module.indexPrimaryType(appStoreInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appStoreInstanceFactory);
        }
        new KoinDefinition(module, appStoreInstanceFactory);
        BeanDefinition appCacheDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppCache.class), null, AppCacheFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory appCacheInstanceFactory = new SingleInstanceFactory(appCacheDefinition);
        module.indexPrimaryType(appCacheInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appCacheInstanceFactory);
        }
        new KoinDefinition(module, appCacheInstanceFactory);
        // IWXAPI is an SDK interface, so the definition is keyed by that interface and
        // WxApiFactory decides which client is built.
        BeanDefinition wxApiDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IWXAPI.class), null, WxApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory wxApiInstanceFactory = new SingleInstanceFactory(wxApiDefinition);
        module.indexPrimaryType(wxApiInstanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(wxApiInstanceFactory);
        }
        new KoinDefinition(module, wxApiInstanceFactory);
        // AppModules assigns scopeModule, dataModule and viewModelModule before wechatModule in
        // its static block, and Koin runs this lambda while building wechatModule. So these
        // getters already return built modules. If wechatModule were assigned first, they would
        // return null here.
        module.includes(AppModules.getScopeModule(), AppModules.getDataModule(), AppModules.getViewModelModule());
    }

    @Override
    public Object invoke(Object obj) {
        // Invoked once per module build, with the Module being filled.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
