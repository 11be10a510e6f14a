package unnamed

import java.io.File

/**
 * Representation of a file path starting from its root and consisting of single names.
 */
data class FilePathComponents(val root: File, val segments: List<File>) {
    /** Path of [root] */
    val rootPath: String get() = root.path

    /** The count of all components */
    val segmentCount: Int get() = segments.size

    /** True if [root] has a non-empty path */
    val isRooted: Boolean get() = root.path.isNotEmpty()

    /** The subpath of this path starting at [beginIndex] component and ending before [endIndex]. */
    fun subPath(beginIndex: Int, endIndex: Int): File {
        // Equal indices are allowed and yield an empty path; endIndex may equal segmentCount.
        if (beginIndex < 0 || beginIndex > endIndex || endIndex > segmentCount) {
            throw IllegalArgumentException()
        }
        // The root is left out, so the path is relative. For example, segments [a, b, c] with
        // subPath(1, 3) give "b/c" where the separator is "/".
        return File(segments.subList(beginIndex, endIndex).joinToString(File.separator))
    }
}
