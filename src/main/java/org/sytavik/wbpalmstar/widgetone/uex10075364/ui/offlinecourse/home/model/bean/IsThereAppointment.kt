package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean

/**
 * Whether the user has booked anything (is_subscribed non-zero): the home then shows the "my bookings" button.
 */
class IsThereAppointment(
    var is_subscribed: Int = 0
)
