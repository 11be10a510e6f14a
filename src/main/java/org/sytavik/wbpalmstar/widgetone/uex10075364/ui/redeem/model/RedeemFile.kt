package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * An uploaded picture of the market (attach_upload): its attachment id, its address and its size in pixels.
 */
class RedeemFile {
    var id = 0
    var v_url = ""
    var w = 0
    var h = 0
    /** 1 = a PC picture, 2 = a phone picture. */
    var device_type = 0
    /** The height the picture was last shown at in the detail list, and whether it was cropped (1). */
    var image_height = 0
    var image_crop = 0
    /** The "add a picture" tile of a picture list (not an uploaded file). */
    var isPlus = false
}
