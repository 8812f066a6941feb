/*
 * Shows seven fixed category labels in a four-column grid that the user can reorder by dragging.
 * The same typeList instance goes to DragAdapter and DragCallBack, and the ItemTouchHelper drives
 * dragging through DragCallBack. A long press is handed to the helper to start the drag, and a tap
 * shows a toast with the label read back through the callback's data.
 */
package com.belronia.informationplatform.ui

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.common.baselibrary.base.BaseViewBindingActivity
import com.belronia.informationplatform.adapter.DragAdapter
import com.belronia.informationplatform.databinding.ActivityDragMenuBinding
import com.belronia.informationplatform.widget.DragCallBack
import com.belronia.informationplatform.widget.GridSpaceItemDecoration

class DragMenuActivity : BaseViewBindingActivity<ActivityDragMenuBinding>(ActivityDragMenuBinding::inflate) {

    /**
     * The single list instance behind the grid; adapter and DragCallBack both receive this same
     * reference, so a click position is resolved against the current order.
     */
    private val typeList: MutableList<String> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("品种定制")
        typeList.add("粕类")
        typeList.add("玉米")
        typeList.add("油脂")
        typeList.add("生猪")
        typeList.add("肉鸡")
        typeList.add("鸡蛋")
        typeList.add("添加剂")
        binding.recycleView.layoutManager = GridLayoutManager(this, 4)
        // Index 0 puts this decoration first in the RecyclerView's decoration list; the 4 matches
        // the GridLayoutManager span count above.
        binding.recycleView.addItemDecoration(GridSpaceItemDecoration(4), 0)
        val adapter = DragAdapter(this, typeList)
        binding.recycleView.adapter = adapter
        val dragCallBack = DragCallBack(adapter, typeList)
        // Dragging is started by hand from onItemLongClick below.
        val itemTouchHelper = ItemTouchHelper(dragCallBack)
        itemTouchHelper.attachToRecyclerView(binding.recycleView)
        adapter.setOnItemClickListener(object : DragAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                Toast.makeText(this@DragMenuActivity, dragCallBack.getData()[position], Toast.LENGTH_SHORT).show()
            }

            override fun onItemLongClick(holder: DragAdapter.ViewHolder) {
                // Starts the drag for the pressed holder.
                itemTouchHelper.startDrag(holder)
            }
        })

    }
}
