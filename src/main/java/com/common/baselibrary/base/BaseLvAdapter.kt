/*
 * ListView adapter that inflates one ViewBinding per new row and passes each row's binding and
 * item to subclass hooks. Assigning list refreshes the view. Edits made inside the same list
 * object do not refresh it until list is reassigned.
 */
package com.common.baselibrary.base

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseLvAdapter<T, V : ViewBinding> : BaseAdapter() {

    /**
     * The setter is renamed on the JVM so the explicit setList does not clash with it.
     */
    @set:JvmName("list")
    var list: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setList(list: List<T>?) {
        this.list = list
    }

    override fun getCount(): Int {
        // A null list counts as empty.
        return list?.size ?: 0
    }

    override fun getItem(position: Int): T? {
        return list?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: V
        val view: View

        // A new row stores its binding in the view's tag. A recycled convertView reuses that
        // binding instead of inflating again.
        if (convertView == null) {
            binding = onBindingView(parent)
            view = binding.root
            view.tag = binding
        } else {
            binding = convertView.tag as V
            view = convertView
        }

        onBindingData(binding, list!![position], position)

        return view
    }

    protected abstract fun onBindingView(parent: ViewGroup): V

    protected abstract fun onBindingData(binding: V, bean: T, position: Int)

}
