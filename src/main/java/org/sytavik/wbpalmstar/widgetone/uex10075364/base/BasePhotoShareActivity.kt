package org.sytavik.wbpalmstar.widgetone.uex10075364.base

/**
 * Base of the market's "mine" screen: takes pictures from the gallery as BasePhotoActivity does.
 */
open class BasePhotoShareActivity : BasePhotoActivity()
