package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin modules of the app. The WeChat module also includes the scope, data and view model modules.
 */
public abstract class AppModules {

    public static final Module dataModule;

    public static final Module scopeModule;

    public static final Module viewModelModule;

    public static final Module wechatModule;

    static {
        // createdAtStart is false, so each definition is created on its first request.
        scopeModule = ModuleDSLKt.module(false, ScopeModule.INSTANCE);
        dataModule = ModuleDSLKt.module(false, DataModule.INSTANCE);
        viewModelModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
        // Built last because its definition reads the three fields above through their getters,
        // which would still be null if they were assigned later.
        wechatModule = ModuleDSLKt.module(false, WeChatModule.INSTANCE);
    }

    public static final Module getDataModule() {
        return dataModule;
    }

    public static final Module getWechatModule() {
        return wechatModule;
    }

    public static final Module getScopeModule() {
        return scopeModule;
    }

    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
