/*
 * RecyclerView adapter for a single data-binding row layout, whose rows are filled by subclasses.
 * Each bind runs bindItem, flushes pending bindings, sets the row click and then calls
 * bindAfterExecute. addData and setNewData change the caller's list in place.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseXAdapter<T, B : ViewDataBinding>(
    private var items: MutableList<T>,
    private var layoutRes: Int,
) : RecyclerView.Adapter<BaseXAdapter<T, B>.ViewHolder>() {
    private var itemClickListener: ((bean: T, binding: B) -> Unit)? = null

    fun addData(data: List<T>) {
        items.addAll(data)
        // Insertion starts at the old size. With 3 items and 2 added, positions 3 and 4 are
        // announced.
        notifyItemRangeInserted(items.size - data.size, data.size)
    }

    override fun getItemCount(): Int = items.size

    open fun setItemClick(click: (bean: T, binding: B) -> Unit) {
        this.itemClickListener = click
    }

    fun setNewData(newItems: List<T>) {
        items.clear()
        // An empty newItems leaves the list cleared, and a full redraw follows either way.
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    abstract fun bindItem(binding: B, item: T)

    open fun bindAfterExecute(binding: B, item: T) {}

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            bindItem(binding, item)
            // Applies bindItem's changes now, so bindAfterExecute sees the updated views.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // The listener is read at click time, so a setItemClick made after binding still
                // applies, and with no listener set a click does nothing.
                itemClickListener?.invoke(item, binding)
            }
            bindAfterExecute(binding, item)
        }
    }
}
