/*
 * Starts StandInServer with the banner and feed data, and points both base URLs at it. It then
 * launches the launcher activity and lays out its window at 1080×2160. It prints the shown texts
 * and draws the window into a bitmap. The server is stopped whatever happens.
 */
package com.jallenia.wifi

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File
import java.nio.file.Paths

/**
 * The README's start command: starts the stand-in server and the app, prints the texts that the
 * main screen shows and saves it as target/main-screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {

    @Test
    fun start() {
        val server = StandInServer(Paths.get("stubs/data/banners.json"), Paths.get("stubs/data/feed.json"))
        val url = server.start(0)
        // Both properties are set before launch, so requests made while the app starts already
        // reach this server.
        System.setProperty("business.base.url", url)
        System.setProperty("content.base.url", url)
        try {
            val activity = launch().get()
            val root = activity.window.decorView
            // 1 shl 30 is MeasureSpec.EXACTLY's mode bit, so the window is measured at exactly
            // 1080 by 2160 pixels.
            root.measure(1080 or (1 shl 30), 2160 or (1 shl 30))
            root.layout(0, 0, 1080, 2160)
            println("${activity.javaClass.simpleName} shows: " + visibleTexts(root).joinToString(" | "))
            val bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/main-screen.png")
        } finally {
            server.stop()
        }
    }
}
