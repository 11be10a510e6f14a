/*
 * Shows one of two lists in a fragment, chosen by the type argument: 0 lists reply reminders and
 * any other value lists private messages. Loads start from initView and from the pull-to-refresh
 * and load-more listeners. Each load sends an HTTP GET with the stored uid and token, parses the
 * data string as a JSON array with Gson and passes it to the matching show method. The shared page
 * counter drives paging: refresh resets it to 1, each show call clears its list when it is 1 and
 * then advances it. Each list gets one adapter, created on its first data and only notified after
 * that.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.objects.TouserMsg
import org.peldedex.bbs.util.HttpCallBack
import org.peldedex.bbs.util.HttpUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.TalkedMsgActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.TiXinBean
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.XiaoXiBean
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMessageListBinding

import unnamed.UserPrefs

class MessageListFragment : AppSupportBindingFragment<FragmentMessageListBinding>() {
    lateinit var mHelper: UserPrefs
    var xiaoXiAdapter: BaseRecycleAdapter<XiaoXiBean>? = null
    var tiXinAdapter: BaseRecycleAdapter<TiXinBean>? = null
    /**
     * 0 selects the reminder list and anything else the message list; initView sets it from the
     * arguments.
     */
    var type = 0
    /**
     * Next page to show; at 1 the next result replaces the list. Example: the first load shows
     * page 1 and sets this to 2, so a load-more request then asks for page=2 and appends.
     */
    var page = 1

    /**
     * Backing list given to the message adapter; the show methods clear and append to it in place
     * and never reassign it.
     */
    var xiaoXiList: ArrayList<XiaoXiBean> = arrayListOf()

    var tiXinList: ArrayList<TiXinBean> = arrayListOf()

    companion object {
        // Puts type in the arguments bundle that initView reads with !!, so a fragment built
        // without arguments fails there. If the bundle lacks the key, getInt yields 0 and the
        // reminder list is shown.
        fun newInstance(type: Int): MessageListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = MessageListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {
        type = arguments?.getInt("type")!!
        mHelper = UserPrefs.getInstance(activity)
        mBinding.apply {
            refreshLayout.setRefreshHeader(MaterialHeader(activity))
            refreshLayout.setRefreshFooter(ClassicsFooter(activity))
            // A refresh always goes back to page 1, so the result replaces the list instead of
            // being appended.
            refreshLayout.setOnRefreshListener {
                page = 1
                if (type == 0) {
                    loadTiXin()
                } else {
                    loadXiaoXi()
                }
            }
            val tip = if (type == 0) "暂无提醒~" else "暂无消息~"
            emptyMsgText.text = tip
            // For messages, load-more relies on the previous show call having advanced page. After
            // a failed request page is unchanged, so the same page is requested again.
            refreshLayout.setOnLoadMoreListener {
                if (type == 0) {
                    page = 1 // 提醒列表不分页, 上拉重新读取
                    loadTiXin()
                } else {
                    loadXiaoXi()
                }
            }
            recyclerView!!.layoutManager = LinearLayoutManager(activity)
            // Initial load when the view is set up; the progress bar stays visible until the
            // callback's onAfter hides it.
            if (type == 0) {
                loadTiXin()
            } else {
                loadXiaoXi()
            }
        }
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMessageListBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_message_list, container, false
        )
    }

    fun loadXiaoXi() {
        val url =
            "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=pmlist&page=$page&uid=${mHelper.getUid()}&token=${mHelper.getToken()}"
        HttpUtils.getInstance().url(url).get(object : HttpCallBack() {
            // Ends whichever refresh or load-more animation is running and hides the progress bar,
            // whatever the response code.
            override fun onAfter() {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                mBinding.progressBar.visibility = View.GONE
            }

            override fun onResponse(responseCode: Int, message: String?, data: String?) {
                // Only code 1 is treated as success. The TypeToken carries the element type to
                // Gson, which a plain ArrayList class could not.
                if (responseCode == 1) {
                    val gson = Gson()
                    val listType = object : TypeToken<java.util.ArrayList<XiaoXiBean>>() {}.type
                    val xiaoXiList = gson?.fromJson<java.util.ArrayList<XiaoXiBean>>(data, listType)
                    xiaoXiList?.let {
                        showXiaoXiList(it)
                    }
                } else if (page == 1) {
                    // On a failed load-more the current list stays visible; only a failure on page
                    // 1 shows the empty view.
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            }

        })
    }

    fun loadTiXin() {
        // The URL has no page parameter, so each call returns the whole reminder list.
        val url =
            "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=post_reply_list&uid=${mHelper.getUid()}&token=${mHelper.getToken()}"
        HttpUtils.getInstance().url(url).get(object : HttpCallBack() {
            override fun onAfter() {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                mBinding.progressBar.visibility = View.GONE
            }

            override fun onResponse(responseCode: Int, message: String, data: String) {
                if (responseCode == 1) {
                    val gson = Gson()
                    val listType = object : TypeToken<java.util.ArrayList<TiXinBean>>() {}.type
                    val tiXinList = gson?.fromJson<java.util.ArrayList<TiXinBean>>(data, listType)
                    tiXinList?.let {
                        showTiXinList(it)
                    }
                } else {
                    // Any failure shows the empty view, even over reminders already listed.
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            }
        })

    }

    private fun showTiXinList(tiXinList: java.util.ArrayList<TiXinBean>?) {
        if (this.tiXinList == null) {
            this.tiXinList = java.util.ArrayList<TiXinBean>()
        }
        // At page 1, which covers every reminder load because both listeners reset it, old items
        // are dropped before the new ones are added.
        if (page == 1) {
            this.tiXinList.clear()
        }
        tiXinList?.let {
            this.tiXinList.addAll(it)
        }
        // The adapter is built once over this.tiXinList; later calls only mutate that list and
        // notify.
        if (tiXinAdapter == null) {
            tiXinAdapter = object : BaseRecycleAdapter<TiXinBean>(
                activity,
                this.tiXinList,
                R.layout.item_remind
            ) {
                override fun onBindViewHolder(holder: RecycleViewHolder, position: Int, item: TiXinBean) {
                    holder.setText(R.id.author, item?.author + " 回复了您的帖子")
                    holder.setText(R.id.subject, item?.subject)
                    holder.setText(R.id.date, item?.dateline)
                    holder.setText(R.id.note, item?.note)
                    holder.itemView.setOnClickListener {
                        // Rows with an empty pid ignore clicks. Otherwise the post screen opens
                        // with from_id as its tid extra.
                        if (!TextUtils.isEmpty(item?.pid)) {
                            val intent = Intent(activity, PostActivity::class.java)
                            intent.putExtra("tid", item?.from_id)
                            startActivity(intent)
                        }
                    }
                }
            }
            mBinding.recyclerView.adapter = tiXinAdapter
        } else {
            tiXinAdapter?.notifyDataSetChanged()
        }

        // Empty-view state is only decided for the first page, so appended pages never hide or
        // show it.
        if (page == 1) {
            if (this.tiXinList.size > 0) {
                mBinding.emptyLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
        // Advances after every successful show; for reminders the next listener call resets it to
        // 1 anyway.
        page += 1
    }

    private fun showXiaoXiList(xiaoxiList: java.util.ArrayList<XiaoXiBean>?) {
        if (xiaoXiList == null) {
            this.xiaoXiList = java.util.ArrayList<XiaoXiBean>()
        }
        // A null result on page 1 keeps the previous messages instead of clearing them.
        if (page == 1 && xiaoxiList != null) {
            this.xiaoXiList.clear()
        }
        xiaoxiList?.let {
            this.xiaoXiList.addAll(it)
        }
        if (xiaoXiAdapter == null) {
            xiaoXiAdapter = object : BaseRecycleAdapter<XiaoXiBean>(
                activity,
                this.xiaoXiList,
                R.layout.item_lv_msg_list
            ) {
                override fun onBindViewHolder(holder: RecycleViewHolder, position: Int, item: XiaoXiBean) {
                    holder.setImageByUrl(R.id.photo, item.avatar, R.drawable.noavatar_middle)
                    holder.setText(R.id.name, item.tousername)
                    holder.setText(R.id.msg, item.message)
                    holder.setText(R.id.time, item.dateline)
                    // Only the exact string "1" shows the new-message marker; any other value,
                    // including null, hides it.
                    if ("1" == item.isnew) {
                        holder.getView(R.id.is_new).visibility = View.VISIBLE
                    } else {
                        holder.getView(R.id.is_new).visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener {
                        val touserMsg = TouserMsg()
                        touserMsg.avatarString = item?.avatar
                        touserMsg.touserNameString = item?.tousername
                        // msgtoid, isnew, msgfromid and pmnum must be decimal integer strings,
                        // because Integer.parseInt converts each one before the chat screen opens.
                        touserMsg.msgToId = Integer.parseInt(item?.msgtoid)
                        touserMsg.dateLineString = item?.dateline
                        touserMsg.setIsNew(Integer.parseInt(item?.isnew))
                        touserMsg.msgFromId = Integer.parseInt(item?.msgfromid)
                        touserMsg.setMsgFromString(item?.msgfrom)
                        touserMsg.setPmNum(Integer.parseInt(item?.pmnum))
                        touserMsg.msgString = item?.message
                        touserMsg.setShowMsgString(item?.showmsg)
                        val mIntent = Intent(activity, TalkedMsgActivity::class.java)
                        // TouserMsg is passed as an Intent extra under the key touserMsg, which
                        // the chat screen reads.
                        mIntent.putExtra("touserMsg", touserMsg)
                        startActivity(mIntent)
                        // Hides the marker on the clicked row's view only; the item's isnew field
                        // is not changed.
                        holder.getView(R.id.is_new).visibility = View.GONE
                    }
                }
            }
            mBinding.recyclerView.adapter = xiaoXiAdapter
        } else {
            xiaoXiAdapter?.notifyDataSetChanged()
        }

        if (page == 1) {
            // The size is read from the field, which includes the items just added, not from the
            // incoming parameter.
            if (xiaoXiList?.size!! > 0) {
                mBinding.emptyLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
        // Example: after page 2 is shown this becomes 3, so the next load-more requests page=3.
        page += 1
    }


    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
