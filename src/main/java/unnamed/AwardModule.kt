package unnamed

import dagger.Module

/**
 * Module of the Award subcomponent: its presenter needs no view, so it provides nothing.
 */
@Module
class AwardModule
