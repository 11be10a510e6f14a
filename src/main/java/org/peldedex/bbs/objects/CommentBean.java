/*
 * Plain public String fields for one comment; each starts null.
 */
package org.peldedex.bbs.objects;

public class CommentBean {
		public String id;
		public String aid;
		public String authorid;
		public String author;
		public String content;
		public String time;
		public String date;
		
}
