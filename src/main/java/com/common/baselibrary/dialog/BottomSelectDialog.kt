/*
 * Bottom sheet that lists items, hands the tapped one to the confirm callback and then closes.
 * SelectAdapter turns each item into a row label. The sheet's height is computed from the item
 * count, and a cancel view closes it without calling back.
 */
package com.common.baselibrary.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.app.Dialog

import com.common.baselibrary.R
import com.common.baselibrary.databinding.ItemNavListBinding
import com.common.baselibrary.my_interface.ISelectDataValue

import me.jessyan.autosize.utils.AutoSizeUtils

class BottomSelectDialog<T>(context: Context, val list:List<T>, private val confirm:(result:T)->Unit)
    : Dialog(context,R.style.BottomDialogNew) ,AdapterView.OnItemClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_nav_layout)
        val lv = findViewById<ListView>(R.id.nav_dialog_lv)
        findViewById<View>(R.id.nav_dialog_cancel).setOnClickListener {
            dismiss()
        }
        lv.adapter = SelectAdapter(context,list)
        lv.onItemClickListener = this
        // One 40pt row per item, plus one row for cancel and 1pt extra; for example, 3 items give
        // 161pt. From 5 items on, the height stays at 202pt.
        val h = if (list.size < 5){
            AutoSizeUtils.pt2px(context,40f * (list.size + 1) + 1)
        }else{
            AutoSizeUtils.pt2px(context,202f)
        }
        val window = window
        if (null != window) {
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            // The sheet spans the full screen width in pixels and is pinned to the bottom edge.
            params.width = context.resources.displayMetrics.widthPixels
            params.height = h
            window.attributes = params
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes list directly, because the adapter shows list in order.
        confirm.invoke(list[position])
        dismiss()
    }

    class SelectAdapter<T>(val context: Context, val list: List<T>):BaseAdapter(){
        override fun getCount(): Int = list.size

        override fun getItem(position: Int) = null

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertV = convertView
            val vb: ItemNavListBinding
            // Recycled rows are reused: the binding is stored in the row's tag on first inflate
            // and read back afterwards.
            if (convertV == null){
                vb = ItemNavListBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
                convertV = vb.root
                convertV.tag = vb
            }else{
                vb = convertV.tag as ItemNavListBinding
            }
            // Strings are shown as they are, ISelectDataValue items show getItemName(), and any
            // other type gets an empty label.
            when(val t =list[position]){
                is String -> vb.itemNavName.text = t
                is ISelectDataValue -> vb.itemNavName.text = t.getItemName()
                else -> vb.itemNavName.text = ""
            }
            return convertV
        }
    }
}
