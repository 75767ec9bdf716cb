/*
 * RecyclerView adapter for the saved Wi-Fi pairs. onBindViewHolder fills name and password from
 * data. onCreateViewHolder wires the child views named by addChildClickViewIds to the listener
 * from setOnItemChildClickListener.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.wifi.R
import com.jallenia.wifi.bean.WifiPasswordManagerBean

/**
 * The rows of the saved Wi-Fi passwords: name, password and the edit and delete buttons.
 */
class WifiPasswordManagerAdapter : RecyclerView.Adapter<WifiPasswordManagerAdapter.Holder>() {

    /**
     * setList stores the caller's list itself, so later changes to that list show only after a
     * notify call.
     */
    var data: MutableList<WifiPasswordManagerBean> = mutableListOf()

    private var childClickIds = intArrayOf()
    /**
     * Read at click time, so a listener set after the holders exist still gets clicks. The
     * position may be RecyclerView.NO_POSITION while a row is being removed.
     */
    private var onItemChildClick: ((RecyclerView.Adapter<*>, View, Int) -> Unit)? = null

    /**
     * Names the row's child views whose clicks go to the listener set by
     * setOnItemChildClickListener.
     */
    fun addChildClickViewIds(vararg viewIds: Int) {
        // Replaces any earlier ids. Only holders created afterwards get listeners, so call it
        // before the list is shown.
        childClickIds = viewIds
    }

    /**
     * Sets the listener for clicks on the child views named by addChildClickViewIds: the adapter,
     * the view, the row.
     */
    fun setOnItemChildClickListener(listener: (RecyclerView.Adapter<*>, View, Int) -> Unit) {
        onItemChildClick = listener
    }

    /**
     * Replaces the list and redraws the rows.
     */
    fun setList(list: MutableList<WifiPasswordManagerBean>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_password_manager, parent, false))
        // Every id must exist in item_wifi_password_manager, since findViewById returns null
        // otherwise and setOnClickListener then throws.
        childClickIds.forEach { id ->
            holder.itemView.findViewById<View>(id).setOnClickListener { view ->
                onItemChildClick?.invoke(this, view, holder.bindingAdapterPosition)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = data[position].name
        holder.password.text = data[position].password
    }

    override fun getItemCount(): Int = data.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val password: TextView = view.findViewById(R.id.tv_password)
    }
}
