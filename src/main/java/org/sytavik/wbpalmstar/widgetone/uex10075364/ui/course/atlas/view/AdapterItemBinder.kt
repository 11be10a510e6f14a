/*
 * Binds one learning-record row: a LearnLogLevel whose up to three chapter points fill the left,
 * center and right slots of an ItemLearnRecordsBinding. AdapterItemBinder is handed to the adapter
 * as its bind callback. On each call it shows either a date header or a spacer, then walks the
 * row's entries. It styles each slot by whether the point was viewed and wires clicks that open
 * routes through UrlRouter on the fragment's activity. A slot whose entry has no aid is drawn as
 * the start or end cap of the line instead.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.graphics.Color
import android.view.View

import androidx.databinding.ViewDataBinding

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemLearnRecordsBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.LearnLogLevel

import unnamed.UrlRouter

/**
 * Implements the (item, binding, position) function type so an instance can be passed straight to
 * the adapter's bind hook; levels must be the same list the adapter displays, because bindItem
 * looks rows up by position in it.
 */
class AdapterItemBinder(private val levels: ArrayList<LearnLogLevel>, private val fragment: LearnRecordsFragment)
  :  (Any, ViewDataBinding, Int) -> Unit{
    /**
     * Delegates unchanged to bindItem.
     */
    override fun invoke(item: Any, p1: ViewDataBinding, p2: Int) {
        bindItem(item, p1, p2)
    }

    fun bindItem(item: Any, itemBinding: ViewDataBinding, position: Int){
            // Any other binding or item type is left untouched, so this binder only styles rows
            // inflated from the item_learn_records layout.
            if ((itemBinding is ItemLearnRecordsBinding) && (item is LearnLogLevel)) {
                with(itemBinding) {
                    // Reads day from levels[position] rather than from item; both name the same
                    // row only while this list and the adapter's list match element for element.
                    if (levels[position].day.isNullOrEmpty()) {
                        llDate.visibility = View.GONE
                        paddingNoDate.visibility = View.VISIBLE
                    } else {
                        llDate.visibility = View.VISIBLE
                        paddingNoDate.visibility = View.GONE
                        date.text = item.day
                    }
                    // The three lists are indexed by entry position: 0 is the left slot, 1 the
                    // center, 2 the right, so item.list is expected to hold at most three entries.
                    val levelPoints = listOf(leftFlag, centerFlag, rightFlag)
                    val chapterNames = listOf(leftContent, centerContent, rightContent)
                    val itemHint = listOf(leftNum, contentNum, rightNum)
                    // This overwrites date with item.day even when the header is hidden, so a
                    // row with no day sets empty or null text.
                    date.text = item.day
                    item.list.forEachIndexed { index, chapterInfo ->

                        fun openFreeTrial() {
                            if (chapterInfo.isbuy == 0) {
                                // If the fragment is no longer attached, activity is null and the
                                // click does nothing.
                                UrlRouter.open(fragment.activity
                                        ?: return,
                                        "jg://forum.example/freetrials/info?aid=${chapterInfo.aid}")
                            } else {
                                val uri = "jg://forum.example/freetrials/info?aid=${chapterInfo.aid}"
                                UrlRouter.open(fragment.activity ?: return, uri)
                            }
                        }

                        // Builds the atlas route from the row's go_cid plus the entry's title and
                        // pointname; it is only wired to the go view from the center slot.
                        fun openAtlas() {
                            UrlRouter.open(fragment.activity ?: return,
                                    "jg://forum.example/knowleage/atlas?cid=${item.go_cid}&title=${chapterInfo.title}&point=${chapterInfo.pointname}")
                        }

                        fun openPurchase() {
                            if (chapterInfo.isbuy == 0) {
                                UrlRouter.open(fragment.activity
                                        ?: return,
                                        "jg://forum.example/freetrials/info?aid=${chapterInfo.aid}")
                            } else {
                                val uri = "jg://forum.example/freetrials/info?aid=${chapterInfo.aid}"
                                UrlRouter.open(fragment.activity ?: return, uri)
                            }
                        }

                        // 是否显示学习到了这个知识点

                        val redColor = Color.parseColor("#f86317")

                        val blackColor = Color.parseColor("#333333")

                        // An entry with a null or empty aid stands for an unfilled slot and takes
                        // the else branch, which draws line caps instead of a point.
                        if (!chapterInfo.aid.isNullOrEmpty()) {
                            chapterNames[index].text = chapterInfo.pointname

                            chapterNames[index].setOnClickListener { openFreeTrial() }
                            // Any nonzero viewed counts as learned: text, number and dot turn red
                            // and the pressed background is used; otherwise everything is reset to
                            // black and normal art, which matters because row views are recycled.
                            if (chapterInfo.viewed != 0) {
                                // Outer slots 0 and 2 use the top background and the center slot
                                // uses the bottom one.
                                if (index == 0 || index == 2) {
                                    chapterNames[index].setBackgroundResource(R.mipmap.item_learn_records_top_pre)
                                }
                                if (index == 1) {
                                    chapterNames[index].setBackgroundResource(R.mipmap.item_learn_records_bottom_pre)
                                }
                                chapterNames[index].setTextColor(redColor)
                                itemHint[index].setTextColor(redColor)
                                levelPoints[index].setImageResource(R.drawable.item_knowleage_atlas_logo_pre)
                            } else {
                                if (index == 0 || index == 2) {
                                    chapterNames[index].setBackgroundResource(R.mipmap.item_learn_records_top_normal)
                                }
                                if (index == 1) {
                                    chapterNames[index].setBackgroundResource(R.mipmap.item_learn_records_bottom_normal)
                                }
                                chapterNames[index].setTextColor(blackColor)
                                itemHint[index].setTextColor(blackColor)
                                levelPoints[index].setImageResource(R.drawable.item_knowleage_atlas_logo_nomal)
                            }
                            // A filled outer slot shows its container and hides the cap image; the
                            // center slot instead gets the go click.
                            when (index) {
                                0 -> {
                                    llLeft.visibility = View.VISIBLE
                                    start.visibility = View.GONE
                                }

                                1 -> {
                                    go.setOnClickListener { openAtlas() }
                                }
                                2 -> {
                                    llRight.visibility = View.VISIBLE
                                    end.visibility = View.GONE
                                }
                            }
                            // Left-pads sort with zeros to three characters, e.g. "7" becomes
                            // "007" and "42" becomes "042", while "1234" is left as is; the padded
                            // value is written back into the entry, so a later bind of the same
                            // row finds it already padded.
                            while (chapterInfo.sort.length < 3) {
                                chapterInfo.sort = "0" + chapterInfo.sort
                            }

                            itemHint[index].text = chapterInfo.sort

                        } else {
                            // Unfilled outer slots hide their container and show a cap; an
                            // unfilled center slot changes nothing here.
                            if (index == 0) {
                                llLeft.visibility = View.GONE
                                start.visibility = View.VISIBLE
                            }
                            if (index == 2) {
                                llRight.visibility = View.GONE
                                end.visibility = View.VISIBLE
                                // For the right cap, the image depends on the third entry's
                                // update_status: 1 selects the update art and any other value the
                                // plain end art.
                                if (item.list.size > 2 && item.list[2].update_status == 1) {
                                    end.setImageResource(R.mipmap.item_knowleage_atlas_update)
                                } else {
                                    end.setImageResource(R.mipmap.item_knowleage_atlas_end)
                                }
                            }

                        }

                        // The dot's click is set for every entry, including unfilled ones, so
                        // tapping it still tries the route built from that entry's aid.
                        levelPoints[index].setOnClickListener { openPurchase() }
                    }
                }
            }
        }

}
