package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

class RedeemOrderStateTags {
}
