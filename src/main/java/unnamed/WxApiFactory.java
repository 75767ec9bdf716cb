/*
 * Builds the IWXAPI singleton. create reads the app id from the Koin property "wechatAppId",
 * resolves the Context from the same Koin application, and asks the SDK factory for a client bound
 * to both.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WxApiFactory extends Lambda implements Function2 {
    public static final WxApiFactory INSTANCE = new WxApiFactory();

    public WxApiFactory() {
        super(2);
    }

    public final IWXAPI create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        String appId = scope.getProperty("wechatAppId");
        Context context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The true argument asks the SDK to check the app signature when it talks to the WeChat
        // app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // A null client throws here, so Koin never caches null as the singleton.
        Intrinsics.checkNotNullExpressionValue(api, "createWXAPI(...)");
        return api;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
