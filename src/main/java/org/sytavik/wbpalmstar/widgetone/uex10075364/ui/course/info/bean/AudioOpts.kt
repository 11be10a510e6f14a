package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean

/**
 * The state of the audio player that JoinLearnAudioService posts on EventBus: op (0 preparing, 1 playing, 2 paused,
 * 3 resumed, 4 completed, 5 seeking), the chapter playing, its position and length in ms, and the credits awarded.
 */
data class AudioOpts(
    var op: Int,
    var aid: String,
    var cid: String,
    var url: String,
    var title: String,
    var chapter: String,
    var audiotime: String,
    var avatar: String,
    var extcredited: Int,
    var isBuy: Int,
    var max: Int,
    var current: Int,
    var award: Int
)
