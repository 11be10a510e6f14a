package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/** What the user did on a good in the "mine" lists. */
enum class RedeemHandleType {
    CANCLE, COMPLETED, CONTACT, DELETE, EDIT, HOME, RECEIVED, SHARE, SHELF,
    UPLOAD_CONSIGNMENT, UPLOAD_REFUSE, VIEW_ADDRESS, VIEW_CONSIGNMENT, VIEW_REFUSE
}
