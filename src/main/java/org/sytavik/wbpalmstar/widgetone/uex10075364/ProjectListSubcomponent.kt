package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment
import unnamed.ProjectListModule

/**
 * Dagger subcomponent: injects the presenter that ProjectListModule wires to its view into ProjectListFragment.
 */
@Subcomponent(modules = [ProjectListModule::class])
interface ProjectListSubcomponent {
    fun inject(target: ProjectListFragment)
}
