/*
 * Shows each string of the given list as a text cell in a RecyclerView and forwards taps and long
 * presses to a single registered listener. onCreateViewHolder inflates the item layout, and the
 * ViewHolder looks up its text view once. onBindViewHolder then sets the text and attaches both
 * handlers. Until setOnItemClickListener is called, taps are dropped.
 */
package com.belronia.informationplatform.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belronia.informationplatform.R

/**
 * 拖动适配器
 */
class DragAdapter(private val mContext: Context, private val mList: List<String>) :
    RecyclerView.Adapter<DragAdapter.ViewHolder>() {

    var fixedPosition = 0
        private set
    private var mListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_drag_grid, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItemTextView.text = mList[position]
        holder.mItemTextView.setOnClickListener {
            if (null != mListener) {
                // The position is read from the holder at tap time rather than captured at bind
                // time, so it still matches the item if rows have moved since binding.
                mListener!!.onItemClick(holder.bindingAdapterPosition)
            }
        }
        holder.mItemTextView.setOnLongClickListener {
            if (null != mListener)
                mListener!!.onItemLongClick(holder)
            // Returning true consumes the long press even when no listener is set, so a plain
            // click does not also fire after it.
            true
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mItemTextView: TextView

        init {
            mItemTextView = itemView.findViewById(R.id.item_textView)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(holder: ViewHolder)
    }
}
