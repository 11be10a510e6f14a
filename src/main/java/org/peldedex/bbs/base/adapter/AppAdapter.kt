/*
 * A RecyclerView adapter that inflates data-binding layouts chosen from a list by position and
 * binds each item to one binding variable. getItemViewType asks getLayoutIndex for an index into
 * layouts, and onCreateViewHolder inflates the layout at that index. onBindViewHolder runs
 * bindListener, sets the item on the holder's binding, then calls bindItem, which runs itemBinder
 * and installs a root click handler that forwards to itemClickListener. The hooks are mutable
 * lambda fields replaced through the setters, and recycleListener receives a holder's binding when
 * RecyclerView recycles it.
 */
package org.peldedex.bbs.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.peldedex.bbs.util.LogUtils

class AppAdapter(
    var data: List<Any>,
    val layouts: List<Int>,
    val variableId: Int = 0,
    var getLayoutIndex: (position: Int, layouts: List<Int>) -> Int = { p, l -> 0 }
) :
    RecyclerView.Adapter<AppAdapter.BindingViewHolder>() {


    // Runs first on each bind, before the item variable is set, and still runs when the
    // position-versus-data guard skips binding.
    var bindListener = { holder: BindingViewHolder, position: Int -> }

    /**
     * 在数据项被点击时，应该执行的操作
     * 参数是选中的对象
     * 注意，这个不是简单的 onClick
     * 而且使用这个 itemBinder绑定点击事件
     */
    var itemClickListener: (data: Any, itemBinding: ViewDataBinding, Int) -> Unit =
        { data, itemBinding, position ->

        }


    /**
     * 绑定点击事件和数据
     */
    fun bindItem(data: Any, itemBinding: ViewDataBinding, postion: Int) {

        // itemBinder runs before the click handler is set; each rebind replaces the root listener
        // so the click reports the current data and position.
        itemBinder(data, itemBinding, postion)

        itemBinding.root.setOnClickListener {
            itemClickListener?.let {
                it.invoke(data, itemBinding, postion)
            }
        }

    }


    /**
     * 和 bindItem 配套使用，配置了 item 的点击事件，数据绑定
     * 可以覆盖掉 bindItem的实现
     */
    var itemBinder: (data: Any, itemBinding: ViewDataBinding, position: Int) -> Unit =
        { data, itemBinding, position ->


        }


    /**
     *  当 viewHolder 移除窗口的时候执行这个数据，这个方法主要是清理一些数据的，
     *  比如 webview，fragment etc...
     */
    var recycleListener = { binding: ViewDataBinding ->

    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIndex(position, layouts)
    }


    // The size check skips item binding when data is shorter than the position, e.g. data size 3
    // and position 3 gives 3 > 3 false, so only bindListener runs.
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindListener(holder, position)
        data?.let {
            if (data!!.size > position) {
                holder.bind(data!!.get(position))
                bindItem(data!!.get(position), holder.binding, position)
            }
        }
    }


    /**
     * oncreat 方法限制用简单的 layout来配合，不要设计过于复杂的 layout 组合
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        // The view type is an index into layouts, not a layout id: with layouts [A, B], viewType 1
        // inflates B, while 2 or more falls back to 0.
        var layout = if (layouts != null && layouts.size > viewType) {
            LogUtils.e("布局是:" + layouts.get(viewType).toString())
            layouts.get(viewType)
        } else {
            0
        }

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, parent, false)
        return BindingViewHolder(binding, variableId)
    }


    // The binding is handed over after the holder is recycled so the caller can release heavy
    // content held by the row.
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        recycleListener(holder.binding)
    }


    /**
     * 设置 itemBinder
     */
    fun setOnItemBind(itemView: (data: Any, itemBinding: ViewDataBinding, position: Int) -> Unit) {
        // onBindViewHolder reads these fields on every bind, so a replaced lambda applies only to
        // rows bound after the change.
        itemBinder = itemView
    }

    /**
     * 设置根据位置选择布局下标的方法
     */
    fun setLayoutIndex(layoutIndex: (position: Int, layouts: List<Int>) -> Int) {
        getLayoutIndex = layoutIndex
    }

    /**
     * 设置 bindListener
     */
    fun setOnBindListener(listener: (holder: BindingViewHolder, position: Int) -> Unit) {
        bindListener = listener
    }

    /**
     * 设置 itemClickListener
     */
    fun setOnItemClickListener(listener: (data: Any, itemBinding: ViewDataBinding, position: Int) -> Unit) {
        itemClickListener = listener
    }


    /** ViewHolder for [AppAdapter], handles data binding into provided `layout` */
    class BindingViewHolder(
        val binding: ViewDataBinding,
        val variableId: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Any) {
            // Flushing immediately makes the views reflect the new item before bindItem and
            // itemBinder run.
            binding.setVariable(variableId, data)
            binding.executePendingBindings()

        }
    }


}
