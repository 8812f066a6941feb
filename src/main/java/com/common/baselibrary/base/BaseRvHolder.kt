package com.common.baselibrary.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 描述 : 持有 ViewBinding 的 ViewHolder
 */
class BaseRvHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
