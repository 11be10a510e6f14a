package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * EventBus event of the main screen's float button on the redeem tab: publish a good.
 */
object EventRedeemSend
