package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity
import unnamed.ChapterInfoModule

/**
 * Dagger subcomponent: injects the presenter that ChapterInfoModule wires to its view into ChapterInfoActivity.
 */
@Subcomponent(modules = [ChapterInfoModule::class])
interface ChapterInfoSubcomponent {
    fun inject(target: ChapterInfoActivity)
}
