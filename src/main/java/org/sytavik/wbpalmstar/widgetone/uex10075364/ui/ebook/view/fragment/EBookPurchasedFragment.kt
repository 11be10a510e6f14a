/*
 * Shows the user's purchased e-books in a three-column grid with pull-to-refresh and paged
 * load-more. It marks books that are already on the device, and a tap opens a book or starts or
 * resumes its download. getData first reads the local e-book database to collect the ids of
 * finished books, then asks the view model for page 1. Results come back through LiveData to
 * onPurchasedResult, which builds or refreshes the adapter. Aria download callbacks, registered
 * for the fragment's lifetime, find each book's grid row through positionByBookId, which the item
 * binder fills, and update its progress mask.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.util.EBookDecode
import org.peldedex.bbs.util.HeaderUtil
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AriaDownloadExtend
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEbookPurchasedBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookPurchasedBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBook
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDataBase
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.BookUrl
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItemDownload
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.service.EBookDownloadService
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.util.NetUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel.EBookPurchaseViewModel
import unnamed.Logger2
import unnamed.RxTransformers
import unnamed.Toaster

class EBookPurchasedFragment : AppSupportBindingFragment<FragmentEbookPurchasedBinding>(),
        DownLoadListener {

    companion object {
        /**
         * Shared by every instance of this fragment; the next onResume of any instance that sees
         * it true clears it and reloads page 1.
         */
        var needRefresh = false
    }

    /**
     * Stays null until the first page result arrives, so download callbacks before then change
     * book fields but notify nothing.
     */
    private var adapter: AppAdapter? = null
    /**
     * The adapter is handed this same list object, so it is cleared and appended in place and
     * never reassigned.
     */
    private var books = mutableListOf<EBookItem>()
    /**
     * The next page to request: onPurchasedResult increments it after each result, so once page 1
     * arrives it holds 2 and loadMore asks for page 2; refresh, onResume and the first database
     * emission reset it to 1.
     */
    private var page = 1
    private val viewModel: EBookPurchaseViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(EBookPurchaseViewModel::class.java) }

    /**
     * Ids of books whose local file is complete; the binder shows downloadedLayout for them. The
     * code here only ever adds to it, and duplicates do not affect contains.
     */
    private var finishedIds = arrayListOf<String>()
    /**
     * Filled by the item binder, so only books that have been bound at least once can receive
     * download progress; the values index into books.
     */
    private val positionByBookId = HashMap<String, Int>()

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentEbookPurchasedBinding {
        return DataBindingUtil.inflate<FragmentEbookPurchasedBinding>(inflater, R.layout.fragment_ebook_purchased, container, false)
    }


    /**
     * Observers are attached before getData triggers the first load. The loading layout stays
     * visible until onPurchasedResult handles the first result.
     */
    private fun setupView() {
        observeViewModel()
        with(mBinding) {
            refreshLayout.setRefreshHeader(MaterialHeader(activity))
            refreshLayout.setRefreshFooter(ClassicsFooter(activity))
            loadingLayout.visibility = View.VISIBLE
            setupRefreshListeners()
            getData()
        }
    }


    private fun observeViewModel() {
        // Removing the old observers first means a repeated setupView does not register a second
        // pair, which would handle every result twice.
        viewModel.downloadItemsList.removeObservers(this)
        viewModel.downloadItem.removeObservers(this)
        viewModel.downloadItemsList.observe(this, Observer {
            onPurchasedResult(it)
        })
        viewModel.downloadItem.observe(this, Observer {
            onDownloadResult(it)

        })
    }

    /**
     * Hides the loader, merges one page into books and updates the paging state. A null result, or
     * a code other than 0, adds nothing; on page 1 the list has already been cleared, so the empty
     * layout shows.
     */
    private fun onPurchasedResult(it: JsonDataResult<List<EBookItem>>?) {

        // 隐藏加载动画
        if (mBinding.loadingLayout.visibility == View.VISIBLE) {
            mBinding.loadingLayout.visibility = View.GONE
        }
        // 设置书籍数据
        if (page == 1) {
            // Cleared in place because the adapter reads this exact list.
            books.clear()
        }
        // 更新书籍列表
        var hasMoreData = false
        if (it != null && it.code == 0) {
            if (it.data != null && it.data!!.size > 0) {
                books.addAll(it.data!!)
            }
            // A full page counts as a sign that more may follow: 20 items enables load-more, while
            // 19 or none disables it.
            hasMoreData = it.data != null && it.data!!.size >= 20
        } else if (it != null && it.code != 0 && it.msg.isNotEmpty()) {
            // The server message is shown only when it is non-empty; a failure with a blank
            // message is silent.
            Toaster.show(this, it.msg)
        }

        adapter?.let {
            // Reattaches the adapter and grid layout only when the RecyclerView is showing
            // something else, such as a newly inflated view.
            if (mBinding.recyclerView.adapter !== it) {
                mBinding.recyclerView.adapter = it
                mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
                mBinding.recyclerView.itemAnimator = null
            }
            it.notifyDataSetChanged()
        } ?: AppAdapter(books, listOf(R.layout.item_ebook_purchased), 4).apply {
            adapter = this
            // The click position goes to onBookClick, which indexes books with it.
            setOnItemClickListener { item, binding, position ->
                if (binding is ItemEbookPurchasedBinding && item is EBookItem) {
                    onBookClick(item, position)
                }
            }
            // Renders one book from its fields. The download callbacks change showMask, progress
            // and progressTxt and then call notifyItemChanged, so this binder is what displays
            // their updates.
            setOnItemBind { item, binding, position ->
                if (binding !is ItemEbookPurchasedBinding || item !is EBookItem) return@setOnItemBind
                if (finishedIds.contains(item.id)) {
                    binding.downloadedLayout.visibility = View.VISIBLE
                } else {
                    binding.downloadedLayout.visibility = View.GONE
                }
                Glide.with(activity!!)
                        .load(item.cover)
                        .into(binding.avatar)
                // Records the row of each book as it is bound; the Aria callbacks depend on this
                // map to find which row to update.
                positionByBookId[item.id] = position
                binding.progressBar.max = 100
                // An empty listener makes the mask consume taps while it is visible, so a book
                // that is downloading does not reach the item click handling.
                binding.progressMaskLayout.setOnClickListener {
                    //屏蔽点击事件
                }
                if (item.showMask) {
                    binding.progressMaskLayout.visibility = View.VISIBLE
                } else {
                    binding.progressMaskLayout.visibility = View.GONE
                }
                // Progress is a percentage, matching the max of 100 set above.
                binding.progressBar.progress = item.progress
                binding.progressText.text = item.progressTxt
            }
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            //关闭动画
            mBinding.recyclerView.itemAnimator = null

        }

        // 停止刷新动画
        mBinding.refreshLayout.setEnableLoadMore(hasMoreData)
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()

        // 显示空页面
        if (books.size == 0) {
            mBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            mBinding.emptyLayout.visibility = View.GONE
        }

        // Runs after every result, including failed and empty ones.
        page++

    }

    /**
     * Receives the view model's answer to requestDownload. On code 0 it expects resp.data to be a
     * BookUrl, builds an EBook record whose destination is under the app's files directory in
     * ebook, and hands it to EBookDownloadService.
     */
    private fun onDownloadResult(it: EBookItemDownload?) {

        if (it != null && it.resp.code == 0) {
            val book = it.book
            if (book != null && activity != null) {
                val book_id = book.id
                val book_title = book.title
                val book_author = book.author
                val book_cover = book.cover
                val bookUrl = (it.resp.data as BookUrl).bookurl

                activity?.let { activity ->
                    val destDir = activity.filesDir.absolutePath + "/ebook/" + this.id + "/" + book.title

                    val ebook = EBook(book_id, book_title, book_author, book_cover, 0L, bookUrl, 0, 0, 0, destDir)
                    LogUtils.i("下载内容:$ebook")

                    Intent(activity, EBookDownloadService::class.java).apply {
                        putExtra("ebook", ebook)
                    }.also {
                        activity.startService(it)
                    }
                }
            }
        }
    }

    /**
     * Decides what a tap does, based on the book's local database record. With no record (lookup
     * error), or with an empty url, it asks the view model for a download address. A record that
     * is downloaded, or has percent equal to total, is opened if its file exists and re-sent to
     * the service otherwise. A downloading record with no matching running Aria task is re-sent as
     * stopped. Every download path first refuses while a proxy is set.
     */
    private fun onBookClick(book: EBookItem, itemPosition: Int) {
        activity ?: return

        RxTransformers.applySingle(
                EBookDataBase
                        .getInstance(activity!!)
                        .eBookDao()
                        .getEBookById(book.id)
        )
                .subscribeBy(
                        onError = {
                            if (NetUtil.isProxySet(activity!!)) {
                                Toaster.show(this, "请关闭代理后再试")
                                return@subscribeBy
                            }
                            Toaster.show(this, "开始下载")

                            var _book = books[itemPosition]
                            _book.showMask = true
                            adapter?.notifyItemChanged(itemPosition, itemPosition)
                            viewModel.requestDownload(_book, HeaderUtil.getDeviceId(activity!!))
                            LogUtils.i("电子书,没有历史记录,获取下载地址")
                        },
                        onSuccess = {
                            if (it.status == EBook.STATUS_TYPE_DOWNLOADED || it.percent == it.total) {
                                LogUtils.i("电子书,下载完成,打开电子书:" + it.path)

                                val ebookFileName = File(it.path)
                                if (ebookFileName.exists()) EBookDecode.openDecodeEBook(ebookFileName, activity) else {
                                    if (NetUtil.isProxySet(activity!!)) {
                                        Toaster.show(this@EBookPurchasedFragment, "请关闭代理后再试")
                                        return@subscribeBy
                                    }
                                    Toaster.show(this@EBookPurchasedFragment, "开始下载")
                                    books[itemPosition].showMask = true
                                    adapter?.notifyItemChanged(itemPosition, itemPosition)
                                    Intent(activity, EBookDownloadService::class.java)
                                            .apply {
                                                // The loaded record is updated in place and then
                                                // passed to the service, so the service can tell a
                                                // missing file from a fresh download.
                                                it.status = EBook.STATUS_FILE_NOT_FOUND
                                                putExtra("ebook", it)
                                            }
                                            .also {
                                                activity!!.startService(it)
                                            }
                                    LogUtils.i("电子书,没有下载完成,继续下载")
                                }
                            } else if (it.url.isEmpty()) {
                                if (NetUtil.isProxySet(activity!!)) {
                                    Toaster.show(this@EBookPurchasedFragment, "请关闭代理后再试")
                                    return@subscribeBy
                                }
                                Toaster.show(this@EBookPurchasedFragment, "开始下载")
                                var _book = books[itemPosition]
                                _book.showMask = true
                                adapter?.notifyItemChanged(itemPosition, itemPosition)
                                viewModel.requestDownload(_book, HeaderUtil.getDeviceId(activity!!))
                            } else if (it.status == EBook.STATUS_TYPE_DOWNLOADING) {
                                //正在下载状态,没有运行中的任务时重新启动下载
                                val runningTask = Aria.download(activity).dgRunningTask
                                var isDownloading = false
                                val book_id = it.book_id
                                if (runningTask != null && runningTask.size > 0) {
                                    for (absEntity in runningTask) {
                                        if (!TextUtils.isEmpty(absEntity.str)) {
                                            val ext = AriaDownloadExtend.convertAriaDownloadExtend(absEntity.str)
                                            if (ext.type == 1 && ext.id == book_id) {
                                                isDownloading = true
                                            }
                                        }
                                    }
                                }
                                if (!isDownloading) {
                                    if (NetUtil.isProxySet(activity!!)) {
                                        Toaster.show(this@EBookPurchasedFragment, "请关闭代理后再试")
                                        return@subscribeBy
                                    }
                                    Toaster.show(this@EBookPurchasedFragment, "开始下载")
                                    books[itemPosition].showMask = true
                                    adapter?.notifyItemChanged(itemPosition, itemPosition)
                                    Intent(activity, EBookDownloadService::class.java)
                                            .apply {
                                                // Marked as stopped before the service receives it,
                                                // because no running task exists for this book.
                                                it.status = EBook.STATUS_TYPE_STOP
                                                putExtra("ebook", it)
                                            }
                                            .also {
                                                activity!!.startService(it)
                                            }
                                    LogUtils.i("电子书,没有下载完成,继续下载")
                                }
                            } else {
                                // Any other status takes the same path as a record without a URL:
                                // a fresh address request.
                                if (NetUtil.isProxySet(activity!!)) {
                                    Toaster.show(this@EBookPurchasedFragment, "请关闭代理后再试")
                                    return@subscribeBy
                                }
                                Toaster.show(this@EBookPurchasedFragment, "开始下载")
                                var _book = books[itemPosition]
                                _book.showMask = true
                                adapter?.notifyItemChanged(itemPosition, itemPosition)
                                viewModel.requestDownload(_book, HeaderUtil.getDeviceId(activity!!))
                                LogUtils.i("电子书,没有下载完成,继续下载")
                            }
                        }
                )

    }


    private fun setupRefreshListeners() {
        mBinding.refreshLayout.setOnLoadMoreListener { loadMore(it) }
        mBinding.refreshLayout.setOnRefreshListener { refreshBooks(it) }
    }

    /**
     * The page requested is the one onPurchasedResult already advanced to.
     */
    private fun loadMore(refreshLayout: RefreshLayout) {
        viewModel.loadPurchasedBooks(page)
    }

    /**
     * Resets paging and reloads from the first page; the lock covers only this reset, not the
     * increment in onPurchasedResult.
     */
    private fun refreshBooks(refreshLayout: RefreshLayout) =
            synchronized(this) {
                page = 1
                viewModel.loadPurchasedBooks(page)
            }

    // 删除失败的电子书
    private fun deleteBook(book: EBookItem) {
        activity ?: return
        EBookDataBase
                .getInstance(activity!!)
                .eBookDao()
                .delete(book.id)
    }

    /**
     * Subscribes to the database's e-book stream, after disposing any earlier subscription. Every
     * emission adds the ids of complete books to finishedIds, and only the first emission loads
     * page 1. A stream error falls back to loading the current page without the finished-state
     * information.
     */
    fun getData() {
        activity ?: return

        booksDisposable?.dispose()
        booksDisposable = RxTransformers.applyStream(
                EBookDataBase
                        .getInstance(activity!!)
                        .eBookDao()
                        .getEBooks()
        )
                .subscribeBy(
                        onError = {
                            viewModel.loadPurchasedBooks(page)
                        },
                        onNext = {
                            if (it.size > 0) {
                                it.forEach {
                                    val ebookFileName = File(it.path)
                                    // Complete means the file exists on disk and either the status
                                    // is downloaded or percent equals total.
                                    if (ebookFileName.exists() && (it.status == EBook.STATUS_TYPE_DOWNLOADED || it.percent == it.total)) {
                                        finishedIds.add(it.book_id)
                                    }
                                }
                            }
                            if (firstLoad) {
                                page = 1
                                firstLoad = false
                                viewModel.loadPurchasedBooks(page)
                            }
                        }
                )
    }

    /**
     * An instance field, so it survives view destruction: over the fragment's lifetime, only one
     * emission triggers the initial load.
     */
    private var firstLoad = true

    private var booksDisposable: Disposable? = null

    /**
     * Stops the database stream together with the view; the Aria registration stays until
     * onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        booksDisposable?.dispose()
        booksDisposable = null
    }

    override fun initView() {
        setupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unRegister in onDestroy; while registered, the annotated onTask callbacks
        // below receive this fragment's download events.
        Aria.download(this).register()
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }


    /**
     * onNoSupportBreakPoint, onPre, onTaskCancel, onTaskPre, onTaskResume, onTaskStart, onTaskStop
     * and onWait only delegate to the DownLoadListener defaults; only the three annotated
     * callbacks change the grid.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        super.onNoSupportBreakPoint(task)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPre(task: DownloadTask?) {
        super.onPre(task)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a flag set while this screen was in the background reloads
        // page 1 when the user returns.
        if (needRefresh) {
            needRefresh = false
            page = 1
            viewModel.loadPurchasedBooks(page)
        }
    }

    override fun onTaskCancel(task: DownloadTask?) {
        super.onTaskCancel(task)
    }

    override fun onTaskPre(task: DownloadTask?) {
        super.onTaskPre(task)
    }

    override fun onTaskResume(task: DownloadTask?) {
        super.onTaskResume(task)
    }

    override fun onTaskStart(task: DownloadTask?) {
        super.onTaskStart(task)
    }

    override fun onTaskStop(task: DownloadTask?) {
        super.onTaskStop(task)
    }

    override fun onWait(task: DownloadTask?) {
        super.onWait(task)
    }

    @Download.onTaskComplete
    override fun onTaskComplete(task: DownloadTask?) {

        task ?: return

        if (!TextUtils.isEmpty(task.entity.str)) {
            val ext = AriaDownloadExtend.convertAriaDownloadExtend(task.entity.str)
            Logger2.e("电子书,下载完成:" + ext)
            if (ext.type == 1) {
                val bookId = ext.id

                val position = positionByBookId[bookId]
                // A stored position may be outdated after a page-1 reload, so it is range-checked
                // against books before use.
                if (position != null && position >= 0 && position < books.size) {
                    books[position].showMask = false
                    adapter?.notifyItemChanged(position, position)
                }

                // Added even when the book has no known row, so the marker appears once that book
                // is loaded and bound.
                finishedIds.add(bookId)
            }
        }
    }

    @Download.onTaskRunning
    override fun onTaskRunning(task: DownloadTask?) {
        task ?: return
        if (!TextUtils.isEmpty(task.entity.str)) {
            val ext = AriaDownloadExtend.convertAriaDownloadExtend(task.entity.str)
            Logger2.e("电子书,正在下载:" + ext)
            if (ext.type == 1) {
                val totalSize = task.fileSize
                val currentSize = task.currentProgress
                val percent = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
                val bookId = ext.id
                val position = positionByBookId[bookId]
                if (position != null && position >= 0 && position < books.size) {
                    val book = books[position]
                    // Setting the mask here also covers downloads started somewhere other than a
                    // tap in this list.
                    book.showMask = true
                    book.progress = percent
                    book.progressTxt = "$percent%"
                    adapter?.notifyItemChanged(position, percent)
                }
            }
        }
    }

    @Download.onTaskFail
    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        task ?: return
        if (!TextUtils.isEmpty(task.entity.str)) {
            val ext = AriaDownloadExtend.convertAriaDownloadExtend(task.entity.str)
            Logger2.e("电子书,下载失败:" + ext)
            if (ext.type == 1) {
                val bookId = ext.id
                val position = positionByBookId[bookId]
                if (position != null && position >= 0 && position < books.size) {
                    val book = books[position]
                    book.showMask = false
                    adapter?.notifyItemChanged(position, position)
                    Toaster.show(this, book.title + " 下载失败,请稍后再试")
                    RxTransformers.applyCompletable(Completable.fromAction { deleteBook(book) })
                            .subscribeBy(
                                    onComplete = { /* delete ok */ },
                                    onError = {
                                        Logger2.e("电子书,删除失败:" + it.message)
                                    }
                            )
                }
            }
        }
    }

}
