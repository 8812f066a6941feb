/*
 * Feeds a grid of up to three cells built from a list of image paths, with an add cell after the
 * images while there is room. Assigning list redraws the grid. getCount and getView both compare
 * the position against the list size, so the cell at index list.size becomes the add cell. Each
 * cell reuses its binding through the view tag, and taps go to the optional PictureClickListener.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.common.baselibrary.util.GlideApp
import com.belronia.informationplatform.R
import com.belronia.informationplatform.databinding.ItemPriceGvBinding
import com.belronia.informationplatform.listener.PictureClickListener

class FeedbackImageAdapter(private val listener: PictureClickListener?) : BaseAdapter() {
    /**
     * Renames the property setter on the JVM so it does not clash with the setList method below,
     * which would otherwise compile to the same signature.
     */
    @set:JvmName("list")
    var list: List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setList(list: List<String>?) {
        this.list = list
    }

    override fun getCount(): Int {
        var size=list?.size ?: 0
        // Example: 2 paths give 3 cells (two images plus the add cell), and a null list gives 1
        // add cell. With 3 or more paths the count stays at 3 with no add cell, so any paths past
        // the third are not shown.
        return if (size<3) size+1 else 3
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemPriceGvBinding
        var view:View
        if (convertView==null){
            binding=ItemPriceGvBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            view=binding.root
            view.tag=binding
        }else{
            binding=convertView.tag as ItemPriceGvBinding
            view=convertView
        }
        if (list==null||position>=list!!.size){
            binding.itemDelete.visibility=View.GONE
            GlideApp.with(parent.context).load(R.mipmap.ic_add_file).into(binding.itemImage)
            binding.itemImage.setOnClickListener {
                listener?.onSelected(position)
            }
        }else{
            GlideApp.with(parent.context).load(list!![position]).into(binding.itemImage)
            binding.itemDelete.visibility=View.VISIBLE
            binding.itemDelete.setOnClickListener {
                listener?.onItemDelete(position)
            }
            binding.itemImage.setOnClickListener {
                listener?.onItemPriceSelect(position)
            }

        }
        return view
    }
}
