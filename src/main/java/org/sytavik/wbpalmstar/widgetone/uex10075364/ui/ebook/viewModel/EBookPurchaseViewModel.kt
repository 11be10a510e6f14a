/*
 * Backs the purchased-books list: it loads pages of bought e-books and, on request, gets a
 * download address for one chosen book. As in EBookAllViewModel, list failures become an empty
 * JsonDataResult. Download failures go to downloadError instead.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItemDownload
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.repository.EBookService
import unnamed.applySchedulers

class EBookPurchaseViewModel : RxViewModel() {

    val downloadItemsList = MutableLiveData<JsonDataResult<List<EBookItem>>>()
    val downloadItem = MutableLiveData<EBookItemDownload>()
    val downloadError = MutableLiveData<Throwable>()

    fun requestDownload(book: EBookItem, deviceId: String) {
        // The book is captured in the callback and paired with the response in EBookItemDownload,
        // so observers can tell which item an address belongs to, even when requests overlap.
        EBookService.getEBookDownloadPath(book.id, deviceId).applySchedulers().subscribeBy(
            onError = {
                downloadError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                downloadItem.value = EBookItemDownload(it, book)
            }
        )
    }

    fun loadPurchasedBooks(page: Int) {
        // A failed page clears downloadItemsList to an empty list, and a successful one replaces
        // it.
        EBookService.mineBoughtEBook(page).applySchedulers().subscribeBy(
            onError = {
                downloadItemsList.value = JsonDataResult(0, arrayListOf(), "")
                it.printStackTrace()
            },
            onSuccess = {
                downloadItemsList.value = it
            }
        )
    }
}
