/*
 * Application entry that starts Koin before any screen runs. It registers itself as the Context
 * and adds an app id property, which the GlobalContext lookups elsewhere depend on.
 */
package com.jallenia.wifi

import android.app.Application
import android.content.Context
import org.koin.core.context.startKoin
import org.koin.dsl.module
import unnamed.AppModules

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            properties(mapOf("wechatAppId" to getString(R.string.wechat_app_id)))
            modules(module { single<Context> { this@App } }, AppModules.getWechatModule())
        }
    }
}
