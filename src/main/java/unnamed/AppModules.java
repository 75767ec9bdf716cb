package unnamed;

/**
 * Koin modules of the app. The WeChat module also includes the scope, data and view model modules.
 */
public abstract class AppModules {

    public static final Module dataModule;

    public static final Module scopeModule;

    public static final Module viewModelModule;

    public static final Module wechatModule;

    static {
        // Mask 1 makes createdAtStart take its default, so the false argument here is not used.
        Module moduleModule$default = ModuleDSLKt.module$default(false, ScopeModule.INSTANCE, 1, (Object) null);
        scopeModule = moduleModule$default;
        Module moduleModule$default2 = ModuleDSLKt.module$default(false, DataModule.INSTANCE, 1, (Object) null);
        dataModule = moduleModule$default2;
        Module moduleModule$default3 = ModuleDSLKt.module$default(false, ViewModelModule.INSTANCE, 1, (Object) null);
        viewModelModule = moduleModule$default3;
        // Built last because its definition reads the three fields above through their getters,
        // which would still be null if they were assigned later.
        wechatModule = ModuleDSLKt.module$default(false, WeChatModule.INSTANCE, 1, (Object) null);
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
