/*
 * ItemTouchHelper callback that lets items be dragged in four directions and reorders the backing
 * list to match, with swipe turned off; getData returns that same list, so it shows the new order.
 */
package com.belronia.informationplatform.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述 : 拖动排序：拖动时移动列表中的项并通知适配器；不支持滑动删除
 */
class DragCallBack<T>(private val adapter: RecyclerView.Adapter<*>, private val list: MutableList<T>) :
    ItemTouchHelper.Callback() {

    fun getData(): List<T> = list

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = makeMovementFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A holder no longer bound to the adapter reports -1, and such a move is refused.
        if (from < 0 || to < 0) return false
        // Removing and then inserting keeps the indices aligned: dragging A from 0 to 2 in [A, B,
        // C] gives [B, C, A], which matches notifyItemMoved(0, 2).
        list.add(to, list.removeAt(from))
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** Drag starts only through ItemTouchHelper.startDrag from the adapter's long press. */
    override fun isLongPressDragEnabled() = false
}
