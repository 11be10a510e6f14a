/*
 * Loads three pieces of start-up state from MainService: the app config, the index style and the
 * SVip renewal reminder. Each one is published into its own LiveData. Every load method subscribes
 * once. On failure it logs the throwable and posts a fallback value instead of leaving the
 * LiveData unset, so observers receive a value on failure too and must tell it apart by its
 * contents.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AppConfig
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.SVipRenewRemindResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.repository.MainService

class MainViewModel : RxViewModel() {

    val appConfigLiveData = MutableLiveData<JsonDataResult<AppConfig>>()

    val renewRemindLiveData = MutableLiveData<SVipRenewRemindResp>()

    val indexStyleLiveData = MutableLiveData<JsonStatusResult<Msg<String>>>()

    fun loadAppConfig() {
        MainService.getAppConfig().dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                appConfigLiveData.value =
                    JsonDataResult(0, AppConfig(), it.message ?: "")
            },
            onNext = {
                appConfigLiveData.value = it
            }
        )
    }

    fun loadIndexStyle() {
        MainService.getIndexStyle().dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                indexStyleLiveData.value =
                    JsonStatusResult(0, Msg("N"), "")
            },
            onNext = {
                indexStyleLiveData.value = it
            }
        )
    }

    fun loadSVipRenewRemind() {
        MainService.getSVipRenewRemind().dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                renewRemindLiveData.value =
                    SVipRenewRemindResp()
            },
            onNext = {
                renewRemindLiveData.value = it
            }
        )
    }

}
