/*
 * Drives the password tab through its views only: it adds, edits and deletes pairs through dialogs
 * and reads rows back from the RecyclerView. One test restarts the app in-process to show the
 * pairs are stored. The other checks the empty state and that its single feed ad survives the list
 * emptying.
 */
package com.jallenia.wifi

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class PasswordManagerTest : AppTest() {

    /** Opens the password tab as a user would: a click on its title in the tab bar. */
    private fun openTab(activity: Activity): View {
        val bar = activity.findViewById<ViewGroup>(R.id.tabBar)
        val title = app.getString(R.string.tab_password)
        (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.single { it.text == title }.performClick()
        idle()
        // The tab's root is taken as the parent of mustAddAny, so later lookups stay inside this
        // tab.
        return activity.findViewById<View>(R.id.mustAddAny).parent as View
    }

    /**
     * This moves the clock one second and runs what is due, including delayed UI work after a
     * click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun confirm(dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun type(name: String, password: String) {
        // This fills whichever dialog was shown last, so it must follow the click that opened it.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<EditText>(R.id.et_password).setText(password)
        confirm(dialog)
    }

    private fun add(screen: View, name: String, password: String) {
        screen.findViewById<View>(R.id.mustAddAny).performClick()
        type(name, password)
    }

    private fun rows(screen: View): List<List<String>> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts only attached rows, which covers these short lists. Each row gives
        // name, password and the labels of its two actions.
        return (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
    }

    private fun clickRow(screen: View, row: Int, id: Int) {
        screen.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(row).findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun passwordsAreAddedEditedDeletedAndKeptOnTheDevice() {
        val controller = launch()
        var screen = openTab(controller.get())
        add(screen, "Home", "12345678")
        add(screen, "Office", "abcdefgh")
        assertEquals(listOf(listOf("Home", "12345678", "编辑", "删除"), listOf("Office", "abcdefgh", "编辑", "删除")), rows(screen))
        // The empty view hides as soon as one row exists.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.emptyView).visibility)

        clickRow(screen, 0, R.id.tv_edit)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The edit dialog opens filled with row 0's current values.
        assertEquals("Home", dialog.findViewById<EditText>(R.id.et_name).text.toString())
        assertEquals("12345678", dialog.findViewById<EditText>(R.id.et_password).text.toString())
        type("Home 5G", "87654321")
        // The edited pair stays at index 0 and is not appended.
        assertEquals(listOf("Home 5G", "87654321"), rows(screen)[0].take(2))

        // The app restarts: the pairs are read back from the device.
        controller.pause().stop().destroy()
        // The order matters: the activity is destroyed and Koin stopped before onCreate starts
        // Koin again, and the stored pairs are left in place.
        stopKoin()
        app.onCreate()
        screen = openTab(launch().get())
        // Both the edit and the original order survive the restart.
        assertEquals(listOf(listOf("Home 5G", "87654321"), listOf("Office", "abcdefgh")), rows(screen).map { it.take(2) })

        clickRow(screen, 0, R.id.tv_delete)
        // Delete waits for the dialog's positive button; the row stays until then.
        confirm()
        assertEquals(listOf("Office"), rows(screen).map { it[0] })
        clickRow(screen, 0, R.id.tv_delete)
        confirm()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        // With no rows, the list hides and the empty view shows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun emptyListShowsTheEmptyViewWithOneFeedAd() {
        val screen = openTab(launch().get())
        val ads = screen.findViewById<ViewGroup>(R.id.mustAdFl)
        // An empty tab shows the password_empty text followed by one ad label.
        assertEquals(listOf(app.getString(R.string.password_empty), "广告"), visibleTexts(screen.findViewById(R.id.emptyView)))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)
        val ad = ads.getChildAt(0)

        add(screen, "Home", "12345678")
        clickRow(screen, 0, R.id.tv_delete)
        confirm()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(1, ads.childCount)
        // assertSame checks identity: going back to empty must reuse the same ad view, not add or
        // rebuild one.
        assertSame(ad, ads.getChildAt(0))
    }
}
