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

import java.util.List;

public final class WeChatModule extends Lambda implements Function1 {
    public static final WeChatModule INSTANCE = new WeChatModule();

    public WeChatModule() {
        super(1);
    }

    /**
     * Registers AppStore, AppCache and IWXAPI as root-scope singletons. It then pulls in the
     * scope, data and view model modules, so loading this one module loads all four.
     */
    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppStoreFactory appStoreFactory = AppStoreFactory.INSTANCE;
        Kind kind = Kind.Singleton;
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStore.class), null, appStoreFactory, kind, emptyList);
        boolean isCreatedAtStart = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        if (isCreatedAtStart) {
            module.prepareForCreationAtStart(singleInstanceFactory);
        }
        new KoinDefinition(module, singleInstanceFactory);
        AppCacheFactory appCacheFactory = AppCacheFactory.INSTANCE;
        Kind kind2 = Kind.Singleton;
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppCache.class), null, appCacheFactory, kind2, emptyList2);
        boolean isCreatedAtStart2 = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(singleInstanceFactory2);
        if (isCreatedAtStart2) {
            module.prepareForCreationAtStart(singleInstanceFactory2);
        }
        new KoinDefinition(module, singleInstanceFactory2);
        WxApiFactory wxApiFactory = WxApiFactory.INSTANCE;
        Kind kind3 = Kind.Singleton;
        List emptyList3 = CollectionsKt.emptyList();
        // IWXAPI is a singleton, so the app id property is read only once. Changing the property
        // later does not affect the existing instance.
        BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IWXAPI.class), null, wxApiFactory, kind3, emptyList3);
        // If createdAtStart were true, the WeChat API would be built at start, and the wechatAppId
        // property would have to exist by then.
        boolean isCreatedAtStart3 = module.get_createdAtStart();
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(singleInstanceFactory3);
        if (isCreatedAtStart3) {
            module.prepareForCreationAtStart(singleInstanceFactory3);
        }
        new KoinDefinition(module, singleInstanceFactory3);
        // Runs while AppModules builds wechatModule, so it relies on the other three fields being
        // assigned first in that static block.
        module.includes(AppModules.getScopeModule(), AppModules.getDataModule(), AppModules.getViewModelModule());
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
