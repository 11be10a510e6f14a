/*
 * A single RecyclerView adapter for any list: each item is bound into a data-binding layout chosen
 * by position, and callers plug in behavior through lambdas rather than subclassing.
 * getItemViewType asks getLayoutIndex for an index into layouts, and onCreateViewHolder inflates
 * that entry and wraps it with the BR id. onBindViewHolder runs bindViewHolder, sets the item as
 * the BR variable, then runs itemView and installs the click handler. Listeners are mutable
 * fields, so setters can be called at any time.
 */
package com.dorvotra.base.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import org.peldedex.bbs.util.LogUtils

/**
 * 本APP的通用齿轮,
 */
@Suppress("SpellCheckingInspection")
class AppAdapter (

        var data: List<Any>     //绑定的数据 T 对象,在adapter中 adapter的用户不需要知道它是否是具体的数据,
        //layoutId 对应具体的数据:dataList 所以不需要子定义dataList;

        , val layouts: List<Int>,         //根据多种布局传不同的Item的布局文件

        val BR: Int = 0,               //绑定数据时使用的BR变量id

        var getLayoutIndex: (Int, List<Int>) -> Int = { _, _ -> 0 }  //默认总是返回第0个布局
) : RecyclerView.Adapter<AppAdapter.BindingViewHolder>() {

    //点击Item时的回调
    var clickItemListener: (item: Any, binding: ViewDataBinding, pos: Int) -> Unit = { _, _, _ -> }
    //绑定Item时的回调
    var itemView: (item: Any, binding: ViewDataBinding, pos: Int) -> Unit = { _, _, _ -> }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The result is an index into layouts, not a layout id; with the default lambda every item
        // gets layouts[0].
        return getLayoutIndex.invoke(position, layouts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A view type past the end of layouts falls back to id 0 instead of throwing, e.g.
        // viewType 2 with two layouts.
        val layoutId: Int = if (layouts != null && layouts.size > viewType) {
            LogUtils.d("布局是:" + layouts[viewType])
            layouts[viewType]
        } else 0
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return BindingViewHolder(binding, BR)
    }

    override fun onBindViewHolder(holder: AppAdapter.BindingViewHolder, position: Int) {
        // This runs before the item is set, so it still sees a recycled binding's previous
        // contents.
        bindViewHolder.invoke(holder, position)
        // Positions past the end of data are left unbound, e.g. after data is swapped for a
        // shorter list without a notify.
        if (data != null && (data as List<Any>).size > position) {
            holder.bind((data as List<Any>)[position])
            bindItem((data as List<Any>)[position], holder.binding, position)
        }
    }

    //将Item的相关性操作放在这里
    fun bindItem(item: Any, itemBinding: ViewDataBinding, pos: Int) {
        itemView.invoke(item, itemBinding, pos);
        // pos is captured here, so it goes stale if items shift without a rebind.
        itemBinding.root.setOnClickListener {
            // The field is read at click time, so a new setOnClickItemListener applies to rows
            // already bound.
            clickItemListener.invoke(item, itemBinding, pos);
        }
    }


    //在Item不显示的时候回收
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        // Lets callers release whatever they attached to the binding when the row leaves the
        // screen.
        onViewRecycleListener.invoke(holder.binding);
    }


    /**
     * 持有binding的ViewHolder,按BR变量id绑定数据
     * */
    class BindingViewHolder(val binding: ViewDataBinding, val BR: Int) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Any) {
            binding.setVariable(BR, data)
            // Applies the variable now instead of on the next frame, so the row is measured with
            // its data.
            binding.executePendingBindings()
        }
    }

    /**
     * 根据Position的不同,确定布局文件的类型:
     * 系列方法:
     * 1:设置布局的类型
     * 2:点击的的监听
     * 3:扩展功能 <绑定Item时的监听,不显示Item时的监听>
     *
     * */


    //Item被回收时的监听
    var onViewRecycleListener: (ViewDataBinding) -> Unit = { _ -> }

    //在ViewHolder中绑定View的监听
    var bindViewHolder: (BindingViewHolder, Int) -> Unit = { _, _ -> }

    fun setInitItemView(itemView: (item: Any, binding: ViewDataBinding, pos: Int) -> Unit) {
        // Read only in bindItem, so rows already on screen change on their next bind.
        this.itemView = itemView
    }

    fun setLayoutIndex(layoutIndex: (Int, List<Int>) -> Int) {
        getLayoutIndex = layoutIndex
    }

    fun setOnBindViewHolderListener(listener: (BindingViewHolder, Int) -> Unit) {
        bindViewHolder = listener
    }

    fun setOnClickItemListener(listener: (item: Any, binding: ViewDataBinding, pos: Int) -> Unit) {
        clickItemListener = listener
    }
}
