package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean

/**
 * A service of the `ac=service_view` answer: the provider's name, logo, rating, price (and the lower WeChat
 * price), update time, the texts (content, ability, notes to buyers), the provider's education, work and
 * certificates, whether the user bought it ("1") and, once bought, the provider's contact information.
 */
class ServeInfo(
    val name: String? = null,
    val logo: String? = null,
    val stars: Float = 0f,
    val price: String? = null,
    val price_min: String? = null,
    val dateline: String? = null,
    val content: String? = null,
    val ability: String? = null,
    val notes_to_buy: String? = null,
    val edu: List<ServeEdu>? = null,
    val work: List<ServeWork>? = null,
    val certificate: List<ServeCertificate>? = null,
    val buystatus: String? = null,
    val information: Information? = null
) {
    /** The provider's contact, shown to buyers. */
    class Information(
        val phone: String? = null,
        val email: String? = null,
        val personal_profile: String? = null
    )
}

/** A provider's school: school name, major, degree, graduation year. */
class ServeEdu(
    val xxmc: String? = null,
    val zhuanye: String? = null,
    val xueli: String? = null,
    val bynf: String? = null
)

/** A provider's job: company, position, period. */
class ServeWork(
    val gsmc: String? = null,
    val zhiwei: String? = null,
    val gzsj: String? = null
)

/** A provider's certificate: its picture. */
class ServeCertificate(
    val zstp: String? = null
)
