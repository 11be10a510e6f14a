package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * EventBus event: the location permission was granted, the location can be asked for now.
 */
object EventBusLocation
