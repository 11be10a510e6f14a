/*
 * Maps a file name to an attachment icon resource. It takes the text after the last dot, or the
 * whole name if there is no dot, and tests it against each pattern key in turn; the first key
 * whose regex matches that whole text wins, and anything unmatched gets the unknown icon.
 */
package unnamed

import org.sytavik.wbpalmstar.widgetone.uex10075364.R

object AttachmentUtil {
    /**
     * Order matters because mapOf keeps insertion order, so earlier keys are tried first. Matching
     * is case-sensitive, so an upper-case PDF extension matches no key.
     */
    var iconMap = mapOf(
        "bittorrent|^torrent" to R.mipmap.attachment_torrent,
        "pdf|^pdf" to R.mipmap.attachment_pdf,
        "image|^(jpg|gif|png|bmp)" to R.mipmap.attachment_image,
        "flash|^(swf|fla|flv|swi)" to R.mipmap.attachment_flash,
        "audio|video|^(wav|mid|mp3|m3u|wma|asf|asx|vqf|mpg|mpeg|avi|wmv)"
                to R.mipmap.attachment_av,
        "real|^(ra|rm|rv)" to R.mipmap.attachment_real,
        "htm|^(php|js|pl|cgi|asp)" to R.mipmap.attachment_html,
        "text|^(txt|rtf|wri|chm)" to R.mipmap.attachment_text,
        "word|powerpoint|^(doc|ppt)"
                to R.mipmap.attachment_word,
        "^docx"
                to R.mipmap.attachment_ds,
        "^xls"
                to R.mipmap.attachment_es,
        "^pptx"
                to R.mipmap.attachment_ps,
        "^rar"
                to R.mipmap.attachment_rar,
        "compressed|^(zip|arj|arc|cab|lzh|lha|tar|gz)"
                to R.mipmap.attachment_zip,
        "octet-stream|^(exe|com|bat|dll)"
                to R.mipmap.attachment_binary,
        "yunpan"
                to R.mipmap.attachment_yunpan
    )

    fun iconFor(name: String): Int {
        var file = name
        if (file.contains(".")) {
            file = file.substring(file.lastIndexOf(".") + 1)
        }

        for (entry in iconMap.entries) {
            // matches needs the whole extension to fit, so docx fails the word entry's doc branch
            // and falls through to the docx key.
            if (Regex(entry.key).matches(file)) {
                return entry.value;
            }
        }

        return R.mipmap.attachment_unknown
    }
}
