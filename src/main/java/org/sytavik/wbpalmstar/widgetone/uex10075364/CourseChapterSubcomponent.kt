package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.free.FreeTrialsListActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ImageOrWordFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ListenAudioFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CourseListActivity
import unnamed.ImageOrWordModule

/**
 * Dagger subcomponent: injects the presenter that ImageOrWordModule wires to its view into CourseListActivity, ImageOrWordFragment, FreeTrialsListActivity, ListenAudioFragment.
 */
@Subcomponent(modules = [ImageOrWordModule::class])
interface CourseChapterSubcomponent {
    fun inject(target: CourseListActivity)
    fun inject(target: ImageOrWordFragment)
    fun inject(target: FreeTrialsListActivity)
    fun inject(target: ListenAudioFragment)
}
