/*
 * A single-layout RecyclerView adapter over a caller-supplied mutable list, where subclasses fill
 * each binding in bindItem and may adjust it in bindAfterExecute. Each bind runs bindItem, flushes
 * pending bindings, sets a root click handler forwarding the item and binding to the click
 * listener, then calls bindAfterExecute. setNewData replaces the list and refreshes everything,
 * while addData appends and announces only the new range. setupLoadMore calls the loader when
 * scrolling nears the end and sets a loading flag that stays set until clearLoading or endLoading
 * resets it.
 */
package org.peldedex.bbs.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * items is changed in place by setNewData and addData, so the caller's list changes as well; every
 * row inflates layoutRes regardless of view type.
 */
abstract class BaseAdapter<T, B : ViewDataBinding>(val items: MutableList<T>, val layoutRes: Int) :
    RecyclerView.Adapter<BaseAdapter<T, B>.ViewHolder>() {

    private var itemClickListener: ((T, B) -> Unit)? = null
    /**
     * Blocks further loader calls from setupLoadMore until clearLoading or endLoading is called.
     */
    private var loading = false

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            bindItem(binding, item)
            binding.executePendingBindings()
            // The click lambda reads itemClickListener when clicked, so setItemClick after binding
            // still takes effect.
            binding.root.setOnClickListener {
                itemClickListener?.let {
                    it.invoke(item, binding)
                }
            }
            bindAfterExecute(binding, item)
        }
    }

    fun setNewData(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addData(data: List<T>) {
        items.addAll(data)
        // The range start is computed after appending: 20 items plus 5 gives size 25 and notifies
        // start 20, count 5.
        notifyItemRangeInserted(items.size - data.size, data.size)
    }

    //bindItem 执行 executePendingBindings之后执行这个方法
    open fun bindAfterExecute(binding: B, item: T) {

    }

    abstract fun bindItem(binding: B, item: T)


    open fun setItemClick(click: (T, B) -> Unit) {
        this.itemClickListener = click
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        return ViewHolder(binding)
    }

    fun setupLoadMore(recyclerView: RecyclerView, loader: () -> Unit) {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(ry: RecyclerView, newState: Int) {
                super.onScrollStateChanged(ry, newState)
                // Requires a LinearLayoutManager or subclass; any other layout manager makes this
                // cast throw.
                val layoutManager = ry.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.getItemCount()
                // Triggers within the last ten positions: with 50 items, last visible 40 satisfies
                // 40 >= 40; with fewer than ten items the threshold is negative, so it always
                // holds.
                if (lastVisibleItemPosition >= itemCount - 10) {
                    // 如果滚动到接近最后十条
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 加载数据
                        if (!loading) {
                            loader.invoke()
                            loading=true
                        }
                    }
                }

            }

            override fun onScrolled(ry: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(ry, dx, dy)
                val layoutManager = ry.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.getItemCount()

                if (lastVisibleItemPosition >= itemCount - 10) {
                   // Only downward scrolls trigger here; both callbacks check and set the same
                   // flag, so one crossing causes at most one loader call.
                   if(dy>0){
                       if (!loading) {
                           loader.invoke()
                           loading=true
                       }
                   }
                }

            }
        })

    }

    /**
     * Identical to endLoading; calling either after a load finishes or fails lets the next
     * approach to the end trigger the loader again.
     */
    fun clearLoading() {
        this.loading=false
    }

    fun endLoading(){
        this.loading=false
    }





}
