/*
 * Lets the user type a search keyword or pick one from stored history, then opens
 * SearchResultActivity with it and closes itself. The history is a JSON array of strings kept in
 * shared preferences under one key: onResume rebuilds the flexbox of history chips from it,
 * searchEvent appends new keywords to it, and deleteHint empties it after the user confirms.
 * Searches started from the button or the keyboard's search action are saved, while tapping a
 * history chip searches without saving.
 */
package com.belronia.informationplatform.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belronia.informationplatform.R
import com.belronia.informationplatform.databinding.ActivitySearchBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class SearchActivity : BaseViewBindingActivity<ActivitySearchBinding>(
    ActivitySearchBinding::inflate
) {
    override fun initData(savedInstanceState: Bundle?) {
        binding.searchLsDeleteTv.setOnClickListener { v: View? -> deleteHint() }
        binding.searchBtn.setOnClickListener { v: View? ->
            searchEvent(
                binding.searchEt.text.toString(),
                true
            )
        }
        // The search action is consumed even when the text is empty, so it never falls through to
        // default handling; other actions return false.
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val value = binding.searchEt.text.toString()
                if (!TextUtils.isEmpty(value)) {
                    hideSoftInput(binding.searchEt.windowToken)
                    searchEvent(value, true)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        binding.searchEt.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume so the chips match whatever is stored at that moment.
        addHistoryView(binding.searchLsFlex)
    }

    private fun deleteHint() {
        HintDialog(this, "确认要删除全部历史记录?") {
            binding.searchLsFlex.removeAllViews()
            // Clearing the stored string makes addHistoryView's emptiness check hide the header
            // and delete button on later resumes as well.
            SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.SEARCH_HISTORY", "")
            binding.searchLsTv.visibility = View.GONE
            binding.searchLsDeleteTv.visibility = View.GONE
        }.show()
    }

    private fun addHistoryView(flexboxLayout: FlexboxLayout?) {
        if (flexboxLayout == null) {
            return
        }
        val list: List<String>
        val historyJson = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.SEARCH_HISTORY", "")
        // Old chips are removed before adding, so repeated resumes do not duplicate them.
        flexboxLayout.removeAllViews()
        if (TextUtils.isEmpty(historyJson)) {
            binding.searchLsTv.visibility = View.GONE
            binding.searchLsDeleteTv.visibility = View.GONE
        } else {
            binding.searchLsTv.visibility = View.VISIBLE
            binding.searchLsDeleteTv.visibility = View.VISIBLE
            list = Gson().fromJson(
                historyJson,
                object : TypeToken<ArrayList<String?>?>() {
                }.type
            )
            val context: Context = this
            // Every chip shares one layout-params object, 22pt tall with 10pt margins on top,
            // right and bottom, and gets 10pt horizontal padding and 12pt text, all converted to
            // pixels.
            val margin = AutoSizeUtils.pt2px(context, 10f)

            val textSize = AutoSizeUtils.pt2px(context, 12f)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                AutoSizeUtils.pt2px(context, 22f)
            )
            layoutParams.setMargins(0, margin, margin, margin)
            for (history in list) {
                val historyTextView = TextView(context)
                historyTextView.setPadding(margin, 0, margin, 0)
                historyTextView.layoutParams = layoutParams
                historyTextView.gravity = Gravity.CENTER
                historyTextView.setBackgroundResource(R.drawable.bg_search_item)
                historyTextView.text = history
                // A chip click searches with its own text and needSave false, so the stored
                // history order is left as it is.
                historyTextView.setOnClickListener { v: View ->
                    if (v is TextView) {
                        searchEvent(v.text.toString(), false)
                    }
                }
                historyTextView.setTextColor(Color.parseColor("#888888"))
                historyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                flexboxLayout.addView(historyTextView)
            }
        }
    }

    private fun searchEvent(value: String, needSave: Boolean) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        // All spaces are removed, not only trimmed, so "a b" becomes "ab", and input made only of
        // spaces stops here.
        val keyword = value.replace(" ", "")
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        if (needSave) {
            var historyJson = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.SEARCH_HISTORY", "")
            var searchHistory = Gson().fromJson<ArrayList<String>>(
                historyJson,
                object : TypeToken<ArrayList<String?>?>() {}.type
            )
            // Gson gives null when the stored string is empty, so a new list is started.
            if (searchHistory == null) {
                searchHistory = ArrayList()
            }
            // A repeated keyword is neither added again nor moved, so it keeps its old place.
            if (!searchHistory.contains(keyword)) {
                searchHistory.add(keyword)
            }
            // keep only the most recent entries
            if (searchHistory.size > 6) {
                // With six stored keywords, a seventh new one makes the size 7, so index 0, the
                // earliest added, is dropped and six remain.
                searchHistory.removeAt(0)
            }
            historyJson = Gson().toJson(searchHistory)
            SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.SEARCH_HISTORY", historyJson)
        }
        val intent = Intent(this, SearchResultActivity::class.java)
        intent.putExtra("keyword", keyword)
        startActivity(intent)
        // Finishing removes this screen, so going back from the results skips it.
        finish()
    }
}
