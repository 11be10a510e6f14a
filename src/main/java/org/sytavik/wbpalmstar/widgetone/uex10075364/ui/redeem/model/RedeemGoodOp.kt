package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * The order actions the server allows now (1 = allowed).
 */
class RedeemGoodOp {
    var delivered = 0
    var closed = 0
    var refuse = 0
    var received = 0
    var completed = 0
}
