/*
 * RecyclerView adapter that builds each holder from a ViewBinding made by the subclass, and acts
 * as the click and long-click listener for every row root. Each bind writes the row's position
 * into the root's tag, and the shared listeners read it back to report which row was tapped.
 * Reassigning list calls notifyDataSetChanged.
 */
package com.common.baselibrary.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.common.baselibrary.my_interface.RvItemClickListener
import com.common.baselibrary.my_interface.RvItemLongClickListener

abstract class BaseRvAdapter<T, V : ViewBinding>
    : RecyclerView.Adapter<BaseRvHolder<V>>(), View.OnClickListener,
    View.OnLongClickListener {

    @set:JvmName("list")
    var list: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setList(list: List<T>?) {
        this.list = list
    }

    /**
     * This uses the same JVM rename as list, so setItemListener does not clash with the property
     * setter.
     */
    @set:JvmName("itemListener")
    var itemListener: RvItemClickListener? = null
    fun setItemListener(listener: RvItemClickListener?) {
        itemListener = listener
    }
    var itemLongListener: RvItemLongClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder<V> {
        val binding: V = onBindingView(parent)
        binding.root.setOnClickListener(this)
        binding.root.setOnLongClickListener(this)
        return BaseRvHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRvHolder<V>, position: Int) {
        // The tag is rewritten on every bind, so a recycled row reports its current position
        // rather than the one it first showed.
        holder.binding.root.tag = position
        list?.let {
            // A null list or a null element skips onBindingData, which leaves the row as it was
            // last bound.
            it[position]?.let { bean -> onBindingData(holder, bean, position) }
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onClick(v: View?) {
        val position = v?.tag as Int
        itemListener?.onRvItemClick(position)
    }

    override fun onLongClick(v: View?): Boolean {
        val position = v?.tag as Int
        itemLongListener?.onRvItemLongClick(position)
        // Returning true consumes the long press even when no listener is set, so no click follows
        // it.
        return true
    }

    protected abstract fun onBindingView(parent: ViewGroup): V

    protected abstract fun onBindingData(holder: BaseRvHolder<V>, bean: T, position: Int)

}
