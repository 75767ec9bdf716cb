/*
 * Builds AlertDialogs for the password manager and reports the user's choice through callbacks;
 * cancelling calls nothing.
 */
package com.jallenia.wifi.util

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.EditText
import com.jallenia.wifi.R

/**
 * The dialogs of the Wi-Fi password manager.
 */
object PasswordDialogUtil {

    /**
     * Asks for a Wi-Fi name and password, prefilled with name and password when editing (add false);
     * onConfirm gets what was typed.
     */
    fun showPasswordDialog(activity: Activity, add: Boolean = true, name: String = "", password: String = "", onConfirm: (String, String) -> Unit) {
        // Inflated without a parent because the dialog hosts it through setView.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_wifi_password, null)
        val nameEdit = view.findViewById<EditText>(R.id.et_name)
        val passwordEdit = view.findViewById<EditText>(R.id.et_password)
        nameEdit.setText(name)
        passwordEdit.setText(password)
        // add picks only the title. onConfirm receives the raw typed text, which may be empty, and
        // the positive button dismisses the dialog after it runs.
        AlertDialog.Builder(activity)
            .setTitle(if (add) R.string.password_add_title else R.string.password_edit_title)
            .setView(view)
            .setPositiveButton(R.string.password_confirm) { _, _ ->
                onConfirm(nameEdit.text.toString(), passwordEdit.text.toString())
            }
            .setNegativeButton(R.string.password_cancel, null)
            .show()
    }

    /**
     * Asks to confirm a delete; onConfirm runs when it is confirmed.
     */
    fun showDeleteDialog(activity: Activity, onConfirm: () -> Unit) {
        // The delete happens only through onConfirm; the negative button just dismisses the
        // dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.password_delete_message)
            .setPositiveButton(R.string.password_delete) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.password_cancel, null)
            .show()
    }
}
