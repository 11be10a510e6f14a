/*
 * Loads e-book lists from EBookService into LiveData: allBooks holds the full paged list and
 * searchResults holds keyword search results. Each request subscribes once and writes its outcome
 * to its own LiveData; a failure prints its stack trace and is replaced by JsonDataResult(0, empty
 * list, ""), so observers receive a result value rather than an error.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.repository.EBookService
import unnamed.applySchedulers

class EBookAllViewModel : RxViewModel() {

    val allBooks = MutableLiveData<JsonDataResult<List<EBookItem>>>()
    val searchResults = MutableLiveData<JsonDataResult<List<EBookItem>>>()

    fun loadAllBooks(page: Int) {
        // Each call replaces allBooks with the requested page only; earlier pages are not kept or
        // appended.
        EBookService.getEBookAll(page).applySchedulers().subscribeBy(
            onError = {
                allBooks.value = JsonDataResult(0, arrayListOf(), "")
                it.printStackTrace()
            },
            onSuccess = {
                allBooks.value = it
            }
        )
    }

    fun searchBooks(keyword: String, page: Int) {
        // keyword and page go to the service as given; a failed search clears searchResults to an
        // empty list.
        EBookService.getEBookByKeyword(keyword, page).applySchedulers().subscribeBy(
            onError = {
                searchResults.value = JsonDataResult(0, arrayListOf(), "")
                it.printStackTrace()
            },
            onSuccess = {
                searchResults.value = it
            }
        )
    }

}
