/*
 * Classifies URL strings by their suffix so that callers can treat a link as a downloadable file
 * or as an image. Both checks are case-sensitive string tests rather than parsing, so a query or
 * fragment after the extension stops a match.
 */
package org.peldedex.bbs.util;

import org.peldedex.bbs.helper.DebugHelper;

public class UriUtil {

	public static boolean isFile(String uri) {
		DebugHelper.v("UriUtil", "isFile called!");
		return ((uri.startsWith("http://") || uri.startsWith("https://")) && ((uri.endsWith(".txt") || uri.endsWith(".java") || uri.endsWith(".c") || uri.endsWith(".cpp") || uri.endsWith(".py") || uri.endsWith(".xml") || uri.endsWith(".json") || uri.endsWith(".log") ||  uri.endsWith(".mp3") || uri.endsWith(".wav")) 
		  || (uri.endsWith(".ogg") || uri.endsWith(".midi")) || (uri.endsWith(".mp4") || uri.endsWith(".rmvb") || uri.endsWith(".avi") || uri.endsWith(".flv")) || uri.endsWith(".chm") || uri.endsWith(".doc") || uri.endsWith(".docx") || uri.endsWith(".xls") || uri.endsWith(".xlsx")
         || uri.endsWith(".ppt") || uri.endsWith(".pptx") || uri.endsWith(".apk") || uri.endsWith(".rar") || uri.endsWith(".jar") || uri.endsWith(".zip") || uri.endsWith(".gz") || uri.endsWith(".img") || uri.contains("appapi.php?ac=forum_attachment&gid=")));
	}
	
	/**
	 * Accepts only plain http, so an https image link returns false. The suffixes are matched as
	 * written, so .DXF must be uppercase and the rest lowercase.
	 */
	public static boolean isImg(String uri) {
		DebugHelper.v("UriUtil", "isImg called!");
		return (uri.startsWith("http://") && (uri.endsWith(".jpg") || uri.endsWith(".bmp") || uri.endsWith(".gif") || uri.endsWith(".psd") || uri.endsWith(".png") || uri.endsWith(".pcx") || uri.endsWith(".DXF") || uri.endsWith(".cdr") || uri.endsWith(".tiff") || uri.endsWith(".tga") || uri.endsWith(".ufo") || uri.endsWith(".eps") || uri.endsWith(".ai") || uri.endsWith(".raw") || uri.endsWith(".exif") || uri.endsWith(".fpx") || uri.endsWith(".svg")));
	}
}
