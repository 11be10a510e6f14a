/*
 * Converts JSON returned by the forum server into the app's model objects, with one static parser
 * per model type and no state besides a log tag. Most parsers walk an object's keys, match each
 * one against known names in an if-else chain, copy the value through a setter, and log names they
 * don't recognise. Array parsers allocate a result of the input's length and fill one slot per
 * element. The entry points analysesResultData and the analysesResultDataObjcet overloads check
 * the text with PatternUtil.isJson, then read "status" and "data" and pass "data" to
 * analysesMsgObject, which uses a type name to route "msg" to the matching list or object parser.
 * The area, forum and subforum parsers pass a type value down that hierarchy, and the VIP parsers
 * tag each object with the group it came from. Each method catches JSONException itself, so
 * depending on the method a caller gets a partly filled object, null array slots or null.
 */
package org.peldedex.bbs.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.AppsRecommendedObject;
import org.peldedex.bbs.objects.Area;
import org.peldedex.bbs.objects.ArticleCommentObject;
import org.peldedex.bbs.objects.CataLog;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.DataObject;
import org.peldedex.bbs.objects.DetailsPost;
import org.peldedex.bbs.objects.FanOrGuanzhuObject;
import org.peldedex.bbs.objects.Forum;
import org.peldedex.bbs.objects.MsgObject;
import org.peldedex.bbs.objects.MyCollectArticle;
import org.peldedex.bbs.objects.MyForum;
import org.peldedex.bbs.objects.MyFriendObject;
import org.peldedex.bbs.objects.MyPost;
import org.peldedex.bbs.objects.MySendPostObject;
import org.peldedex.bbs.objects.NearbyObject;
import org.peldedex.bbs.objects.PeixunJingPinObject;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.objects.PeixunTypeObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.objects.SubCataLog;
import org.peldedex.bbs.objects.SubForum;
import org.peldedex.bbs.objects.SvipDate;
import org.peldedex.bbs.objects.TalkedMsg;
import org.peldedex.bbs.objects.TouserMsg;
import org.peldedex.bbs.objects.VipAndGuestObject;
import org.peldedex.bbs.util.PatternUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

public class AnalysesDataUtil {
	
	/**
	 * Log tag used by every DebugHelper call in the class that doesn't pass its own tag string.
	 */
	public  static final String TAG = "AnalysesUtil";
	
	/** 
	* @Title: analyseArticle
	* @Description: 解析文章
	* @param msgString
	* @return ArticleCommentObject
	*/
	
	public static ArticleCommentObject analyseArticle(String msgString) {
		// Parses one article from raw JSON text into an ArticleCommentObject. The try encloses the
		// whole key loop, so a malformed text or a JSONException on any key stops parsing at that
		// point, and the object is still returned with the fields set so far. Malformed text gives
		// an all-default object, never null.
		DebugHelper.v(TAG, "analyseArticle called!");
		ArticleCommentObject articleCommentObject = new ArticleCommentObject();
		try {
			JSONObject object = new JSONObject(msgString);
			
			Iterator<String> keys = object.keys();
			
			String key;
			while (keys.hasNext()) {
				key = keys.next();
				// isNull is true for a missing key or a JSON null, and the empty-string test runs
				// before any setter, so an empty "fid", "views", "replies" or "authorid" never
				// reaches getInt, which would throw on "" and end the loop.
				if (object.isNull(key) || object.getString(key).equals("")) {
					DebugHelper.e(TAG, key + " is null");
				} else if ("subject".equals(key)) {
					articleCommentObject.setSubjectString(object.getString(key));
				} else if ("fid".equals(key)) {
					// fid, views, replies and authorid are read as ints and every other field as a
					// string. org.json's getInt also accepts a numeric string such as "42", so
					// quoted numbers from the server still parse.
					articleCommentObject.setFid(object.getInt(key));
				} else if ("views".equals(key)) {
					articleCommentObject.setViews(object.getInt(key));
				} else if ("replies".equals(key)) {
					articleCommentObject.setReplies(object.getInt(key));
				} else if ("message".equals(key)) {
					articleCommentObject.setMessageString(object.getString(key));
				} else if ("author".equals(key)) {
					articleCommentObject.setAuthorString(object.getString(key));
				} else if ("authorid".equals(key)) {
					articleCommentObject.setAuthorId(object.getInt(key));
				} else if ("dateline".equals(key)) {
					articleCommentObject.setDateLineString(object.getString(key));
				} else if ("zuozhe".equals(key)) {
					articleCommentObject.setZuozheString(object.getString(key));
				} else if ("url".equals(key)) {
					articleCommentObject.setUrlString(object.getString(key));
				} else if ("replyfid".equals(key)) {
					articleCommentObject.setReplyfid(object.getString(key));
				} else if ("replytid".equals(key)) {
					articleCommentObject.setReplytid(object.getString(key));
				} else if ("".equals(key)) {
				} else {
					// Unknown key names are only logged. They never stop the parse, so new server
					// fields are harmless until a setter is added for them.
					DebugHelper.e(TAG, "-------------------analyseArticle出现未知键名：" + key);
				}
			}
		} catch (JSONException e) {
			// Caught outside the while loop, so any keys after the failing one are never visited.
			e.printStackTrace();
		}
		articleCommentObject.toString();
		return articleCommentObject;
	}
	
	/** 
	* @Title: analyseArticleCommentObject
	* @Description: 解析文章评论
	* @param msgJsonArray
	* @return ArticleCommentObject[]
	* @throws 
	*/
	
	public static ArticleCommentObject[] analyseArticleCommentObject(JSONArray msgJsonArray) {
		// Parses an array of comments. The result has the same length as the input, and slot i
		// always holds an object, because a fresh ArticleCommentObject is created before each try
		// and stored after it. An element whose parse fails is stored partly filled, and later
		// elements are still parsed because the try sits inside the for loop.
		DebugHelper.v(TAG, "analyseArticleCommentObject called!");
		ArticleCommentObject[] articleCommentObjects = new ArticleCommentObject[msgJsonArray.length()];
		
		for (int i = 0; i < msgJsonArray.length(); i++) {
			ArticleCommentObject articleCommentObject = new ArticleCommentObject();
			try {
				// Each element is read as text and reparsed into its own JSONObject before its
				// keys are walked.
				JSONObject object = new JSONObject(msgJsonArray.getString(i));
				
				Iterator<String> keys = object.keys();
				
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					// Unlike analyseArticle there is no null or empty-string guard here, so a JSON
					// null or "" under "views" or "replies" makes getInt throw and ends the key
					// walk for this element.
					if ("userid".equals(key)) {
						articleCommentObject.setUserId(object.getInt(key));
					} else if ("username".equals(key)) {
						articleCommentObject.setUserNameString(object.getString(key));
					} else if ("creat_at".equals(key)) {
						// Both "creat_at" and, further down, "dateline" write the creation time.
						// When an element carries both, the value of whichever key the iterator
						// yields last is kept.
						articleCommentObject.setCreateAtString(object.getString(key));
					} else if ("ip".equals(key)) {
						articleCommentObject.setIpString(object.getString(key));
					} else if ("content".equals(key)) {
						articleCommentObject.setContentString(object.getString(key));
					} else if ("subject".equals(key)) {
						articleCommentObject.setSubjectString(object.getString(key));
					} else if ("fid".equals(key)) {
						// The keys fid, message, author, authorid and url are matched and skipped
						// with continue. They are recognised but not stored, so they don't reach
						// the unknown-key log.
						continue;
					} else if ("views".equals(key)) {
						// getInt throws JSONException on a non-numeric or empty value, which is
						// caught below and ends parsing of this element.
						articleCommentObject.setViews(object.getInt(key));
					} else if ("replies".equals(key)) {
						articleCommentObject.setReplies(object.getInt(key));
					} else if ("message".equals(key)) {
						continue;
					} else if ("author".equals(key)) {
						continue;
					} else if ("authorid".equals(key)) {
						continue;
					} else if ("dateline".equals(key)) {
						articleCommentObject.setCreateAtString(object.getString(key));
					} else if ("zuozhe".equals(key)) {
						// Only zuozhe, together with the comment and article fields above, is kept
						// from the full article fields a comment element may carry.
						articleCommentObject.setZuozheString(object.getString(key));
					} else if ("url".equals(key)) {
						continue;
					} else if ("".equals(key)) {
						continue;
					} else if ("".equals(key)) {
						continue;
					} else {
						DebugHelper.e(TAG, "-------------------analyseDetailPosts出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			articleCommentObject.toString();
			articleCommentObjects[i] = articleCommentObject;
		}
		return articleCommentObjects;
	}

	/** 
	* @Title: analyseCataLogs
	* @Description: 解析栏目
	* @param msgJsonArray
	* @return CataLog[]
	*/
	
	public static CataLog[] analyseCataLogs(JSONArray msgJsonArray) {
		// Builds one CataLog per array element. Each CataLog may nest a SubCataLog array parsed by
		// analyseSubCataLogs. A failed element is stored with whatever fields were set before the
		// error.
		CataLog[] cataLogs = new CataLog[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			CataLog cataLog = new CataLog();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));

				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("catid".equals(key)) {
						cataLog.setCatIdCataLogString(object.getString(key));
					} else if ("catname".equals(key)) {
						cataLog.setNameCataLogString(object.getString(key));
					} else if ("sub_catalog".equals(key)) {
						// The value is first read as text only to test for emptiness, so
						// "sub_catalog":"" leaves the sub catalogs unset. Any other value is read
						// again with getJSONArray. A value that isn't an array throws there and
						// ends this catalog's parse with no sub catalogs.
						String sub = object.getString(key);
						if (sub != null && !sub.equals("")) {
							cataLog.setSubCataLogs(analyseSubCataLogs(object.getJSONArray(key)));
						}
					} else {
						// There is no branch for an empty key name in this method, so a "" key is
						// logged as unknown like any other.
						DebugHelper.e(TAG, "-------------------analyseCataLogs出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			cataLog.toString();
			cataLogs[i] = cataLog;
		}
		return cataLogs;
	}

	/** 
	* @Title: analyseDetailPosts
	* @Description: 解析内容
	* @param msgJsonArray
	* @return DetailsPost[]
	* @throws 
	*/
	
	public static DetailsPost[] analyseDetailPosts(JSONArray msgJsonArray) {
		// Parses full post bodies. Nearly every value is kept as text, including counts such as
		// views and replies, so callers get the server's string form. The loop bound is read once
		// into postLength.
		DebugHelper.v(TAG, "analyseDetailPosts called!");
		int postLength = msgJsonArray.length();
		DetailsPost[] detailsPosts = new DetailsPost[postLength];

		for (int i = 0; i < postLength; i++) {
			DetailsPost detailsPost = new DetailsPost();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));
				Iterator<String> keys = object.keys();
				while (keys.hasNext()) {
					String tmpKey = keys.next();
					if ("subject".equals(tmpKey)) {
						detailsPost.setSubjectString(object.getString(tmpKey));
					} else if ("fid".equals(tmpKey)) {
						detailsPost.setFidString(object.getString(tmpKey));
					} else if ("views".equals(tmpKey)) {
						detailsPost.setViewsString(object.getString(tmpKey));
					} else if ("replies".equals(tmpKey)) {
						detailsPost.setRepliesString(object.getString(tmpKey));
					} else if ("pid".equals(tmpKey)) {
						detailsPost.setPid(object.getString(tmpKey));
					} else if ("first".equals(tmpKey)) {
						detailsPost.setFirstString(object.getString(tmpKey));
					} else if ("need_buy_vip".equals(tmpKey)) {
						// Reads the literal key "need_buy_vip", which is the same key tmpKey holds
						// in this branch.
						detailsPost.setNeed_buy_vip(object.getString("need_buy_vip"));
					} else if ("message".equals(tmpKey)) {
						detailsPost.setMessageString(object.getString(tmpKey));
					} else if ("author".equals(tmpKey)) {
						detailsPost.setAuthorString(object.getString(tmpKey));
					} else if ("authorid".equals(tmpKey)) {
						detailsPost.setAuthorIdString(object.getString(tmpKey));
					} else if ("dateline".equals(tmpKey)) {
						detailsPost.setDateLineString(object.getString(tmpKey));
					} else if ("attachment".equals(tmpKey)) {
						detailsPost.setAttachMentString(object.getString(tmpKey));
					} else if ("avatar".equals(tmpKey)) {
						detailsPost.setAvatarURLString(object.getString(tmpKey));
					} else if ("zuozhe".equals(tmpKey)) {
						detailsPost.setZuozheString(object.getString(tmpKey));
					} else if ("url".equals(tmpKey)) {
						detailsPost.setUrlString(object.getString(tmpKey));
					} else if ("avatar_small".equals(tmpKey)) {
						detailsPost.setAvatar_small(object.getString(tmpKey));
					} else if ("floor_sign".equals(tmpKey)) {
						detailsPost.setFloor_sign(object.getString(tmpKey));
					}else if ("vi_size".equals(tmpKey)) {
						// vi_size and vi_exits are written straight into DetailsPost fields rather
						// than through setters.
						detailsPost.vi_size = object.getString(tmpKey);
					}else if ("vi_exits".equals(tmpKey)) {
						// vi_exits is the only int read here. A non-numeric value throws, and
						// because the try encloses the whole key loop, keys not yet visited for
						// this post stay unset.
						detailsPost.vi_exits = object.getInt(tmpKey);
					}else if ("subject_share".equals(tmpKey)) {
						detailsPost.setSubject_share(object.getString(tmpKey));
					}else if ("dianzan_up_nums".equals(tmpKey)) {
						detailsPost.setDianzan_up_nums(object.getString(tmpKey));
					}else if ("dianzan_tpgc".equals(tmpKey)) {
						detailsPost.setDianzan_tpgc(object.getString(tmpKey));
					}else if ("dianzan_up_exist".equals(tmpKey)) {
						detailsPost.setDianzan_up_exist(object.getString(tmpKey));
					} else {
						// Unknown keys are logged and skipped. The post is still stored in its
						// slot.
						DebugHelper.e(TAG,"-------------------analyseDetailPosts出现未知键名："+ tmpKey);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			detailsPosts[i] = detailsPost;
		}
		return detailsPosts;
	}
	
	/** 
	* @Title: analyseFanOrGuanzhuObject
	* @Description: 解析粉丝或关注信息
	* @param msgJsonArray
	* @return FanOrGuanzhuObject[]
	* @throws 
	*/
	
	public static FanOrGuanzhuObject[] analyseFanOrGuanzhuObject(JSONArray msgJsonArray) {
		// Parses fan or followed-user entries. One FanOrGuanzhuObject is produced per element,
		// with ints for every field except username.
		FanOrGuanzhuObject[] fanOrGuanzhuObjects = new FanOrGuanzhuObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			FanOrGuanzhuObject fanOrGuanzhuObject = new FanOrGuanzhuObject();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));

				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("direction".equals(key)) {
						fanOrGuanzhuObject.setDirection(object.getInt(key));
					} else if ("uid".equals(key) || "fuid".equals(key)) {
						fanOrGuanzhuObject.setUid(object.getInt(key));
					} else if ("username".equals(key)) {
						fanOrGuanzhuObject.setUserName(object.getString(key));
					} else if ("groupid".equals(key)) {
						fanOrGuanzhuObject.setGroupId(object.getInt(key));
					} else if ("posts".equals(key)) {
						fanOrGuanzhuObject.setPosts(object.getInt(key));
					} else if ("count_fans".equals(key)) {
						fanOrGuanzhuObject.setCountFans(object.getInt(key));
					} else if ("count_attention".equals(key)) {
						fanOrGuanzhuObject.setCountAttention(object.getInt(key));
					} else if ("".equals(key)) {
					} else {
						// An empty key name is matched just above with an empty body, so only
						// other unknown names reach this log.
						DebugHelper.e(TAG, "-------------------analyseDetailPosts出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			fanOrGuanzhuObject.toString();
			fanOrGuanzhuObjects[i] = fanOrGuanzhuObject;
		}
		return fanOrGuanzhuObjects;
	}

	/** 
	* @Title: analyseMyCollectArticle
	* @Description: 解析我的收藏帖子
	* @param msgJsonArray
	* @return MyCollectArticle[]
	* @throws 
	*/
	
	public static MyCollectArticle[] analyseMyCollectArticle(JSONArray msgJsonArray) {
		// Parses favourited articles. favid, uid, id, allowreplies and replies are read as ints
		// and the rest as strings. A bad int value stops the walk for that element, but the partly
		// filled object is still stored.
		MyCollectArticle[] myCollectArticles = new MyCollectArticle[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			MyCollectArticle myCollectArticle = new MyCollectArticle();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));

				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("favid".equals(key)) {
						myCollectArticle.setFavId(object.getInt(key));
					} else if ("uid".equals(key)) {
						myCollectArticle.setUid(object.getInt(key));
					} else if ("id".equals(key)) {
						myCollectArticle.setId(object.getInt(key));
					} else if ("idtype".equals(key)) {
						myCollectArticle.setIdType(object.getString(key));
					} else if ("url".equals(key)) {
						myCollectArticle.setUrlString(object.getString(key));
					} else if ("title".equals(key)) {
						myCollectArticle.setTitleString(object.getString(key));
					} else if ("description".equals(key)) {
						myCollectArticle.setDescriptiongString(object.getString(key));
					} else if ("dateline".equals(key)) {
						myCollectArticle.setDateLine(object.getString(key));
					} else if ("allowreplies".equals(key)) {
						myCollectArticle.setAllowReplies(object.getInt(key));
					} else if ("zuozhe".equals(key)) {
						myCollectArticle.setZuoZheString(object.getString(key));
					} else if ("replies".equals(key)) {
						myCollectArticle.setReplies(object.getInt(key));
					} else if ("".equals(key)) {
					} else {
						DebugHelper.e(TAG, "-------------------MyCollectArticle出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			myCollectArticle.toString();
			myCollectArticles[i] = myCollectArticle;
		}
		return myCollectArticles;
	}
	
	/** 
	* @Title: analyseMyForum
	* @Description: 解析我的论坛
	* @param msgJsonArray
	* @return MyForum[]
	* @throws 
	*/
	
	public static MyForum[] analyseMyForum(JSONArray msgJsonArray) {
		// Parses favourited forums. favid, uid, id and spaceuid are ints, and the remaining
		// recognised keys are text. Each slot of the result is always non-null.
		MyForum[] myForums = new MyForum[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			MyForum myForum = new MyForum();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));
				
				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("favid".equals(key)) {
						myForum.setFavId(object.getInt(key));
					} else if ("uid".equals(key)) {
						myForum.setUid(object.getInt(key));
					} else if ("id".equals(key)) {
						myForum.setId(object.getInt(key));
					} else if ("idtype".equals(key)) {
						myForum.setIdType(object.getString(key));
					} else if ("spaceuid".equals(key)) {
						myForum.setSpaceUid(object.getInt(key));
					} else if ("title".equals(key)) {
						myForum.setTitleString(object.getString(key));
					} else if ("description".equals(key)) {
						myForum.setDescriptiongString(object.getString(key));
					} else if ("dateline".equals(key)) {
						myForum.setDateLine(object.getString(key));
					} else if ("icon".equals(key)) {
						myForum.setIconString(object.getString(key));
					} else if ("".equals(key)) {
					} else {
						DebugHelper.e(TAG, "-------------------analyseDetailPosts出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			myForum.toString();
			myForums[i] = myForum;
		}
		return myForums;
	}

	/**
	 * @Title: analyseMyFriendObject
	 * @Description: 解析我的好友信息
	 * @param msgJsonArray
	 * @return MyFriendObject[]
	 * @throws
	 */

	public static MyFriendObject[] analyseMyFriendObject(JSONArray msgJsonArray) {
		// Parses friend entries. uid, fuid, gid and num are ints, and the name, dateline and note
		// stay text. A failed element is stored as far as it got.
		MyFriendObject[] myFriendObjects = new MyFriendObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			MyFriendObject myFriendObject = new MyFriendObject();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));
				
				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("uid".equals(key)) {
						myFriendObject.setUid(object.getInt(key));
					} else if ("fuid".equals(key)) {
						myFriendObject.setFuid(object.getInt(key));
					} else if ("fusername".equals(key)) {
						myFriendObject.setFuserNameString(object.getString(key));
					} else if ("gid".equals(key)) {
						myFriendObject.setGid(object.getInt(key));
					} else if ("num".equals(key)) {
						myFriendObject.setNum(object.getInt(key));
					} else if ("dateline".equals(key)) {
						myFriendObject.setDateLineString(object.getString(key));
					} else if ("note".equals(key)) {
						myFriendObject.setNoteString(object.getString(key));
					} else if ("".equals(key)) {
					} else {
						DebugHelper.e(TAG, "-------------------analyseDetailPosts出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			myFriendObjects[i] = myFriendObject;
		}
		return myFriendObjects;
	}

	/** 
	* @Title: analyseMyPost
	* @Description: 解析我的帖子
	* @param msgJsonArray
	* @return MyPost[]
	* @throws 
	*/
	
	public static MyPost[] analyseMyPost(JSONArray msgJsonArray) {
		// Parses the user's own posts. It follows the same per-element pattern as the favourite
		// parsers, adding the thread date, author fields and the rightico_sign int.
		MyPost[] myPosts = new MyPost[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			MyPost myPost = new MyPost();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));

				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("favid".equals(key)) {
						myPost.setFavId(object.getInt(key));
					} else if ("uid".equals(key)) {
						myPost.setUid(object.getInt(key));
					} else if ("id".equals(key)) {
						myPost.setId(object.getInt(key));
					} else if ("idtype".equals(key)) {
						myPost.setIdType(object.getString(key));
					} else if ("spaceuid".equals(key)) {
						myPost.setSpaceUid(object.getInt(key));
					} else if ("title".equals(key)) {
						myPost.setTitleString(object.getString(key));
					} else if ("description".equals(key)) {
						myPost.setDescriptiongString(object.getString(key));
					} else if ("dateline".equals(key)) {
						myPost.setDateLine(object.getString(key));
					} else if ("threaddateline".equals(key)) {
						myPost.setThreadDateLine(object.getString(key));
					} else if ("replies".equals(key)) {
						myPost.setReplies(object.getInt(key));
					} else if ("authorid".equals(key)) {
						myPost.setAuthorId(object.getInt(key));
					} else if ("author".equals(key)) {
						myPost.setAuthorString(object.getString(key));
					} else if ("icon".equals(key)) {
						myPost.setIconString(object.getString(key));
					} else if ("rightico_sign".equals(key)) {
						myPost.setRighticoSign(object.getInt(key));
					} else if ("".equals(key)) {
					} else {
						DebugHelper.e(TAG, "-------------------analyseDetailPosts出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			myPost.toString();
			myPosts[i] = myPost;
		}
		return myPosts;
	}
	
	/**
	 * 
	 * @Title: analyseMySendPostObject
	 * @Description: 解析我的发帖信息
	 * @param jsonObjcet
	 * @return MySendPostObject
	 * @throws
	 */
	public static MySendPostObject analyseMySendPostObject(JSONObject jsonObjcet) {
		// Parses one sent-post object that the caller has already parsed, which lets
		// analyseMySendPostObjects pass array elements straight in. Almost every recognised field
		// is read with getInt, and the try encloses the whole loop, so the first non-numeric value
		// stops the walk. The partly filled object is still logged and returned, never null.
		DebugHelper.v(TAG, "analyseMySendPostObject");
		MySendPostObject mySendPostObject = new MySendPostObject();
		try {

			Iterator<String> keys = jsonObjcet.keys();
			String key;
			while (keys.hasNext()) {
				key = keys.next();
				if ("tid".equals(key)) {
					mySendPostObject.setTid(jsonObjcet.getInt(key));
				} else if ("fid".equals(key)) {
					mySendPostObject.setFid(jsonObjcet.getInt(key));
				} else if ("posttableid".equals(key)) {
					mySendPostObject.setPosttableId(jsonObjcet.getInt(key));
				} else if ("typeid".equals(key)) {
					mySendPostObject.setTypeId(jsonObjcet.getInt(key));
				} else if ("sortid".equals(key)) {
					mySendPostObject.setSortId(jsonObjcet.getInt(key));
				} else if ("readperm".equals(key)) {
					mySendPostObject.setReadPerm(jsonObjcet.getInt(key));
				} else if ("price".equals(key)) {
					mySendPostObject.setPrice(jsonObjcet.getInt(key));
				} else if ("author".equals(key)) {
					mySendPostObject.setAuthorString(jsonObjcet.getString(key));
				} else if ("authorid".equals(key)) {
					mySendPostObject.setAuthorId(jsonObjcet.getInt(key));
				} else if ("subject".equals(key)) {
					mySendPostObject.setSubjectString(jsonObjcet.getString(key));
				} else if ("dateline".equals(key)) {
					mySendPostObject.setDateLineString(jsonObjcet.getString(key));
				} else if ("lastpost".equals(key)) {
					mySendPostObject.setLastPostString(jsonObjcet.getString(key));
				} else if ("lastposter".equals(key)) {
					mySendPostObject.setLastPosterString(jsonObjcet.getString(key));
				} else if ("views".equals(key)) {
					mySendPostObject.setViews(jsonObjcet.getInt(key));
				} else if ("replies".equals(key)) {
					mySendPostObject.setReplies(jsonObjcet.getInt(key));
				} else if ("displayorder".equals(key)) {
					mySendPostObject.setDisplayOrder(jsonObjcet.getInt(key));
				} else if ("highlight".equals(key)) {
				} else if ("digest".equals(key)) {
					// The "highlight" key above and the "icon" key below are matched with empty
					// bodies, so they are accepted without being stored or logged.
					mySendPostObject.setDigest(jsonObjcet.getInt(key));
				} else if ("rate".equals(key)) {
					mySendPostObject.setRate(jsonObjcet.getInt(key));
				} else if ("special".equals(key)) {
					mySendPostObject.setSpecial(jsonObjcet.getInt(key));
				} else if ("attachment".equals(key)) {
					mySendPostObject.setAttachment(jsonObjcet.getInt(key));
				} else if ("moderated".equals(key)) {
					mySendPostObject.setModerated(jsonObjcet.getInt(key));
				} else if ("closed".equals(key)) {
					mySendPostObject.setClosed(jsonObjcet.getInt(key));
				} else if ("stickreply".equals(key)) {
					mySendPostObject.setStickreply(jsonObjcet.getInt(key));
				} else if ("recommends".equals(key)) {
					mySendPostObject.setRecommends(jsonObjcet.getInt(key));
				} else if ("recommend_add".equals(key)) {
					mySendPostObject.setRecommendAdd(jsonObjcet.getInt(key));
				} else if ("recommend_sub".equals(key)) {
					mySendPostObject.setRecommendSub(jsonObjcet.getInt(key));
				} else if ("heats".equals(key)) {
					mySendPostObject.setHeats(jsonObjcet.getInt(key));
				} else if ("status".equals(key)) {
					mySendPostObject.setStatus(jsonObjcet.getInt(key));
				} else if ("isgroup".equals(key)) {
					mySendPostObject.setIsGroup(jsonObjcet.getInt(key));
				} else if ("favtimes".equals(key)) {
					mySendPostObject.setFavTimes(jsonObjcet.getInt(key));
				} else if ("sharetimes".equals(key)) {
					mySendPostObject.setShareTimes(jsonObjcet.getInt(key));
				}else if ("stamp".equals(key)) {
					mySendPostObject.setStamp(jsonObjcet.getInt(key));
				}else if ("icon".equals(key)) { 
					
				}else if ("pushedaid".equals(key)) {
					mySendPostObject.setPushedAid(jsonObjcet.getInt(key));
				}else if ("cover_list".equals(key)) {
					// The "cover_list" value is read as an int and stored through setCover. A
					// value that getInt can't convert throws and ends the walk.
					mySendPostObject.setCover(jsonObjcet.getInt(key));
				}else if ("replycredit".equals(key)) {
					mySendPostObject.setReplyCredit(jsonObjcet.getInt(key));
				}else if ("tfid".equals(key)) {
					mySendPostObject.setTfid(jsonObjcet.getInt(key));
				}else if ("biji".equals(key)) {
					mySendPostObject.setBiji(jsonObjcet.getInt(key));;
				}else if ("ytid".equals(key)) {
					mySendPostObject.setYtid(jsonObjcet.getInt(key));
				}else if ("biji_noreply".equals(key)) {
					mySendPostObject.setBijiNoreply(jsonObjcet.getInt(key));
				}else if ("biji_kejian".equals(key)) {
					mySendPostObject.setBijiKejian(jsonObjcet.getInt(key));
				}else if ("digesttime".equals(key)) {
					mySendPostObject.setDigestTime(jsonObjcet.getInt(key));
				} else if ("name".equals(key)) {
					mySendPostObject.setNameString(jsonObjcet.getString(key));
				} else if ("digesttime".equals(key)) {
					mySendPostObject.setDigestTime(jsonObjcet.getInt(key));
				} else if ("realtid".equals(key)) {
					mySendPostObject.setRealtId(jsonObjcet.getInt(key));
				} else if ("folder".equals(key)) {
					mySendPostObject.setFolderString(jsonObjcet.getString(key));
				} else if ("new".equals(key)) {
					// The server key "new" is stored through setNewInt.
					mySendPostObject.setNewInt(jsonObjcet.getInt(key));
				} else if ("id".equals(key)) {
					mySendPostObject.setId(jsonObjcet.getInt(key));
				} else if ("forumname".equals(key)) {
					mySendPostObject.setForumNameString(jsonObjcet.getString(key));
				} else if ("dateline2".equals(key)) {
					mySendPostObject.setDateLine2String(jsonObjcet.getString(key));
				} else if ("lastposterenc".equals(key)) {
					mySendPostObject.setLastposterencString(jsonObjcet.getString(key));
				}else if ("multipage".equals(key)) {
					mySendPostObject.setMultipageString(jsonObjcet.getString(key));
				} else if ("rightico_sign".equals(key)) {
					// rightico_sign is read as an int, the same as in analyseMyPost and
					// analysePosts.
					mySendPostObject.setRighticoSign(jsonObjcet.getInt(key));
				} else if ("".equals(key)) {
				} else {
					DebugHelper.e(TAG,"-------------------analyseMySendPostObject出现未知键名："+ key);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The object's toString text is logged at info level after every parse, whether or not it
		// succeeded.
		DebugHelper.i(TAG, mySendPostObject.toString());
		return mySendPostObject;
	}

	/**  
	* @Title: analyseMySendPostObjects
	* @Description: 解析我的发帖
	* @param msgJsonArray
	* @return MySendPostObject[]
	* @throws 
	*/
	
	public static MySendPostObject[] analyseMySendPostObjects(JSONArray msgJsonArray) {
		// Unlike the text-reparsing parsers, this one takes each element with getJSONObject. If
		// element i isn't an object, that call throws, slot i stays null, and the loop moves on.
		// For example, [{...},"x",{...}] yields [object, null, object], so callers must allow null
		// entries.
		DebugHelper.v(TAG, "analyseMySendPostObjects");
		MySendPostObject[] mySendPostObjects = new MySendPostObject[msgJsonArray.length()];
		
		for (int i = 0; i < msgJsonArray.length(); i++) {
			try {
				mySendPostObjects[i] = analyseMySendPostObject(msgJsonArray.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mySendPostObjects;
	}
	

	/**
	 * 
	 * @Title: analyseNearbyObject
	 * @Description: 解析附近会员信息
	 * @param msgJsonArray
	 * @return NearbyObject[]
	 * @throws
	 */

	public static NearbyObject[] analyseNearbyObject(JSONArray msgJsonArray) {
		// Parses nearby-member entries. id, uid and isfriend are ints. Coordinates, time, name,
		// note and avatar stay text, so lng and lat are kept exactly as the server sent them.
		NearbyObject[] nearbyObjects = new NearbyObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			NearbyObject nearbyObject = new NearbyObject();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));

				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("id".equals(key)) {
						nearbyObject.setId(object.getInt(key));
					} else if ("uid".equals(key)) {
						nearbyObject.setUid(object.getInt(key));
					} else if ("lng".equals(key)) {
						nearbyObject.setLngString(object.getString(key));
					} else if ("lat".equals(key)) {
						nearbyObject.setLatString(object.getString(key));
					} else if ("time".equals(key)) {
						nearbyObject.setTimeString(object.getString(key));
					} else if ("username".equals(key)) {
						nearbyObject.setUserNameString(object.getString(key));
					} else if ("recentnote".equals(key)) {
						nearbyObject.setRecentNoteString(object.getString(key));
					} else if ("isfriend".equals(key)) {
						nearbyObject.setIsFriend(object.getInt(key));
					} else if ("avatar".equals(key)) {
						nearbyObject.setAvatarString(object.getString(key));
					} else if ("isguanzhu".equals(key)) {
					} else if ("".equals(key)) {
					} else if (App.isDebug) {
						DebugHelper.e(TAG,"-------------------analyseNearbyObject出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			nearbyObject.toString();
			nearbyObjects[i] = nearbyObject;
		}
		return nearbyObjects;
	}

	/** 
	* @Title: analyseTalkedMsg
	* @Description: 解析我收到的信息
	* @param msgJsonArray
	* @return TalkedMsg[]
	* @throws 
	*/
	
	public static TalkedMsg[] analyseTalkedMsg(JSONArray msgJsonArray) {
		// Parses received private messages. Most ids are ints and texts are strings. There is no
		// branch for an empty key name, so such a key is logged as unknown.
		DebugHelper.v(TAG,"-------------analyseTalkedMsg called!");
		TalkedMsg[] talkedMsgs = new TalkedMsg[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			
			TalkedMsg talkedMsg = new TalkedMsg();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));
				
				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("plid".equals(key)) {
						talkedMsg.setPlid(object.getInt(key));
					}else if ("authorid".equals(key)) {
						talkedMsg.setAuthorId(object.getInt(key));
					}
					else if ("pmtype".equals(key)) {
						talkedMsg.setPmType(object.getInt(key));
					}
					else if ("subject".equals(key)) {
						talkedMsg.setSubjectString(object.getString(key));
					}
					else if ("members".equals(key)) {
						talkedMsg.setMembers(object.getInt(key));
					}
					else if ("dateline".equals(key)) {
						talkedMsg.setDateLineString(object.getString(key));
					}
					else if ("pmid".equals(key)) {
						talkedMsg.setPmId(object.getInt(key));
					}
					else if ("message".equals(key)) {
						talkedMsg.setMessageString(object.getString(key));
					}
					else if ("founderuid".equals(key)) {
						talkedMsg.setFounderUid(object.getInt(key));
					}else if ("founddateline".equals(key)) {
						// founddateline is the one value read with getLong, so it keeps values
						// beyond the int range that getInt would not hold.
						talkedMsg.setFoundDateLine(object.getLong(key));
					}else if ("touid".equals(key)) {
						talkedMsg.setToUid(object.getInt(key));
					}else if ("author".equals(key)) {
						talkedMsg.setAuthorString(object.getString(key));
					}else if ("msgfromid".equals(key)) {
						talkedMsg.setMsgFromId(object.getInt(key));
					}else if ("msgfrom".equals(key)) {
						talkedMsg.setMsgFromString(object.getString(key));
					}else if ("msgtoid".equals(key)) {
						talkedMsg.setMsgToId(object.getInt(key));
					}else if ("avatar".equals(key)) {
						talkedMsg.setAvatarString(object.getString(key));
					}
					else {
						// An unrecognised key is logged and skipped. It doesn't affect the other
						// keys of the message.
						DebugHelper.e(TAG,
								"-------------------analyseDetailPosts出现未知键名："
										+ key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			talkedMsg.toString();
			talkedMsgs[i] = talkedMsg;
		}
		return talkedMsgs;
	}
	
	/** 
	* @Title: analyseTouserMsg
	* @Description: 解析我发出的信息
	* @param msgJsonArray
	* @return TouserMsg[]
	* @throws 
	*/
	
	public static TouserMsg[] analyseTouserMsg(JSONArray msgJsonArray) {
		// Parses sent private messages. isnew, pmnum, msgfromid and msgtoid are ints and the rest
		// are text. A failed element is stored as far as it got, so every slot holds an object.
		DebugHelper.v(TAG, "--------------------------analyseTouserMsg called!");
		TouserMsg[] touserMsgs = new TouserMsg[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			
			TouserMsg touserMsg = new TouserMsg();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));

				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("isnew".equals(key)) {
						touserMsg.setIsNew(object.getInt(key));
					}else if ("showmsg".equals(key)) {
						touserMsg.setShowMsgString(object.getString(key));
					}else if ("avatar".equals(key)) {
						touserMsg.setAvatarString(object.getString(key));
					}else if ("pmnum".equals(key)) {
						touserMsg.setPmNum(object.getInt(key));
					}else if ("dateline".equals(key)) {
						touserMsg.setDateLineString(object.getString(key));
					}else if ("msgfromid".equals(key)) {
						touserMsg.setMsgFromId(object.getInt(key));
					}else if ("msgfrom".equals(key)) {
						touserMsg.setMsgFromString(object.getString(key));
					}else if ("message".equals(key)) {
						touserMsg.setMsgString(object.getString(key));
					}else if ("msgtoid".equals(key)) {
						touserMsg.setMsgToId(object.getInt(key));
					}else if ("tousername".equals(key)) {
						touserMsg.setTouserNameString(object.getString(key));
					}else if ("".equals(key)) {
					}else {
						DebugHelper.e(TAG,"-------------------analyseDetailPosts出现未知键名："+ key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			touserMsg.toString();
			touserMsgs[i] = touserMsg;
		}
		return touserMsgs;
	}
	
	/** 
	* @Title: analysesAppsRecommendedObject
	* @Description: 解析应用推介信息
	* @param jsonObject
	* @return 
	* @throws 
	*/
	
	public static AppsRecommendedObject analysesAppsRecommendedObject(JSONObject jsonObject) {
		// Parses one recommended-app entry. Here the try sits inside the while loop, so a bad
		// value costs only its own key. For example, {"id":"x","appname":"A"} still yields the
		// name "A", with the id left unset.
		DebugHelper.v(TAG, "AppsRecommendedObject called!");
		AppsRecommendedObject appsRecommendedObject = new AppsRecommendedObject();
		Iterator<String> keys = jsonObject.keys();
		String key;
		while (keys.hasNext()) {
			try {
				key = keys.next();
				if ("id".equals(key)) {
					appsRecommendedObject.setId(jsonObject.getInt(key));
				} else if ("appname".equals(key)) {
					appsRecommendedObject.setNameString(jsonObject.getString(key));
				} else if ("appdescription".equals(key)) {
					appsRecommendedObject.setDescString(jsonObject.getString(key));
				} else if ("appicon".equals(key)) {
					appsRecommendedObject.setAvatarURLString(jsonObject.getString(key));
				} else if ("appurl".equals(key)) {
					appsRecommendedObject.setLoadURLString(jsonObject.getString(key));
				} else if ("".equals(key)) {
				} else {
					DebugHelper.e(TAG, "-------------------出现未知键名：" + key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The object is logged under the method name rather than TAG.
		DebugHelper.i("analysesAppsRecommendedObject",
				appsRecommendedObject.toString());
		return appsRecommendedObject;
	}
	
	/** 
	* @Title: analysesAppsRecommendedObjects
	* @Description: 解析应用推介信息
	* @param msgJsonArray
	* @return 
	* @throws 
	*/
	
	public static AppsRecommendedObject[] analysesAppsRecommendedObjects(JSONArray msgJsonArray) {
		// Parses each element with analysesAppsRecommendedObject. If an element isn't a JSON
		// object, getJSONObject throws and that slot is left null.
		AppsRecommendedObject[] appsRecommendedObjects = new AppsRecommendedObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			try {
				appsRecommendedObjects[i] = analysesAppsRecommendedObject(msgJsonArray.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return appsRecommendedObjects;
	}
	
	/**
	 * @Title: analysesArea
	 * @Description: 区域板块列表解析
	 * @param jsonObject
	 * @return Area
	 * @throws
	 */

	public static Area analysesArea(JSONObject jsonObject, int type) {
		// Parses one area. The type argument is passed unchanged into analysesForums and from
		// there into analyseSubForums, so every Forum and SubForum under the area carries the same
		// type. Each key has its own try, so a failing "forums" value doesn't prevent "fid" or
		// "name" from being stored.
		DebugHelper.v(TAG, "analysesArea called!");
		Area area = new Area();
		Iterator<String> keys = jsonObject.keys();
		String key;
		while (keys.hasNext()) {
			try {
				key = keys.next();
				if ("fid".equals(key)) {
					area.setFidForumsString(jsonObject.getString(key));
				} else if ("name".equals(key)) {
					area.setNameForumsString(jsonObject.getString(key));
				} else if ("forums".equals(key)) {
					// getJSONArray throws when "forums" is not an array. That is caught per key,
					// and the area is returned without forums.
					JSONArray forumsJsonArray = jsonObject.getJSONArray(key);
					// An empty forums array leaves the forums unset instead of storing a
					// zero-length array.
					if (forumsJsonArray != null && forumsJsonArray.length() > 0) {
						area.setForums(analysesForums(forumsJsonArray, type));
					}
				} else if ("".equals(key)) {
				} else if (App.isDebug) {
					DebugHelper.e(TAG,"-------------------analysesAreas出现未知键名：" + key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return area;
	}

	/**
	 * @Title: analysesAreas
	 * @Description: 区域板块列表解析
	 * @param msgJsonArray
	 * @return Area[]
	 * @throws
	 */

	public static Area[] analysesAreas(JSONArray msgJsonArray) {
		// Parses the top-level area list and always passes type 0 down to the forums.
		Area[] areas = new Area[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			// The area is created before the try, so if element i can't be read or reparsed, an
			// empty Area is still stored. No slot is ever null.
			Area area = new Area();
			try {
				JSONObject object = new JSONObject(msgJsonArray.getString(i));
				area = analysesArea(object, 0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			areas[i] = area;
		}
		return areas;
	}

	/**
	 * @Title: analysesForums
	 * @Description: 版块解析
	 * @param formusJsonArray
	 * @return Forum[]
	 * @throws
	 */

	public static Forum[] analysesForums(JSONArray formusJsonArray, int type) {
		// Parses the forums of one area. The type is set before the try, so a forum whose element
		// fails to parse still carries the type it was given.
		Forum[] forums = new Forum[formusJsonArray.length()];
		for (int i = 0; i < formusJsonArray.length(); i++) {
			Forum forum = new Forum();
			forum.setType(type);
			try {
				JSONObject object = new JSONObject(formusJsonArray.getString(i));
				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("fid".equals(key)) {
						forum.setFidForumString(object.getString(key));
					} else if ("name".equals(key)) {
						forum.setNameForumString(object.getString(key));
					} else if ("subforums".equals(key)) {
						// The value is read as text first so that "subforums":"" leaves the
						// subforums unset. A non-empty value must be an array, otherwise
						// getJSONArray throws and the rest of this forum's keys are skipped.
						String sub = object.getString(key);
						if (sub != null && !sub.equals("")) {
							forum.setSubForums(analyseSubForums(object.getJSONArray(key), type));
						}
					} else if ("".equals(key)) {
					} else if (App.isDebug) {
						// The unknown-name log, like the one in analysesArea, appears only while
						// App.isDebug is true.
						DebugHelper.e(TAG,"-------------------analysesForums出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			forums[i] = forum;
		}
		return forums;
	}
	
	/**
	 * @Title: analysesJingPinObject
	 * @Description: 精品课程解析
	 * @param jsonObject
	 * @return PeixunJingPinObject
	 * @throws
	 */

	public static PeixunJingPinObject analysesJingPinObject(
			JSONObject jsonObject) {
		// Parses one featured-course entry. tid and replies are ints and the rest are text. The
		// try is per key, so one bad value leaves only that field unset and the walk continues.
		DebugHelper.v(TAG, "analysesJingPinObject called!");
		PeixunJingPinObject object = new PeixunJingPinObject();
		Iterator<String> keys = jsonObject.keys();
		String key;
		while (keys.hasNext()) {
			try {
				key = keys.next();
				if ("subject".equals(key)) {
					object.setSubjectString(jsonObject.getString(key));
				} else if ("tid".equals(key)) {
					object.setTid(jsonObject.getInt(key));
				} else if ("author".equals(key)) {
					object.setAuthorString(jsonObject.getString(key));
				} else if ("time".equals(key)) {
					object.setTimeString(jsonObject.getString(key));
				} else if ("replies".equals(key)) {
					object.setReplies(jsonObject.getInt(key));
				} else if ("appicon".equals(key)) {
					object.setAppicon(jsonObject.getString(key));
				} else if ("".equals(key)) {
				} else if (App.isDebug) {
					DebugHelper.e(TAG,"-------------------analysesJingPinObject出现未知键名：" + key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		DebugHelper.i("analysesPeixunTypeObject", object.toString());
		return object;
	}
	
	/** 
	* @Title: analysesJingPinObjects
	* @Description: 精品课程解析
	* @param msgJsonArray
	* @return 
	* @throws 
	*/
	
	public static PeixunJingPinObject[] analysesJingPinObjects(JSONArray msgJsonArray) {
		// Each element is read as text and reparsed before it is handed to analysesJingPinObject.
		// A failure at either step leaves that slot null.
		DebugHelper.v(TAG, "analysesJingPinObjects called!");
		PeixunJingPinObject[] jingPinObjects = new PeixunJingPinObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			try {
				jingPinObjects[i] = analysesJingPinObject(new JSONObject(
						msgJsonArray.getString(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jingPinObjects;
	}

	/**
	 * 
	 * @Title: analysesMsgObject
	 * @Description: 解析消息类
	 * @param dataString
	 * @return
	 * @throws
	 */

	public static MsgObject analysesMsgObject(String dataString) {
		// Parses a plain "data" payload. It keeps only the "msg" value, read as a string. Text
		// that PatternUtil.isJson rejects, or any JSONException, gives null rather than an empty
		// MsgObject.
		DebugHelper.i("analysesMsgObject", dataString);
		MsgObject msgObject = new MsgObject();
		try {
			if (!PatternUtil.isJson(dataString)) {
				DebugHelper.e(TAG, "dataString : is Not json!");
				// The MsgObject created above is discarded on this path. Callers receive null and
				// must check for it.
				return null;
			}
			JSONObject jsonObject = new JSONObject(dataString);

			Iterator<String> keys = jsonObject.keys();

			String key = "";
			while (keys.hasNext()) {
				key = keys.next();
				if ("msg".equals(key)) {
					msgObject.setMsgString(jsonObject.getString(key));
				} else if ("".equals(key)) {

				} else {
					// Keys other than "msg" are logged and ignored. They don't affect the result.
					DebugHelper.e(TAG, "-------------------analysesMsgObject出现未知键名："
							+ key);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return msgObject;
	}
	
	/** 
	* @Title: analysesMsgObject
	* @Description: 解析消息数据
	* @param dataString
	* @return 
	* @throws 
	*/
	
	public static MsgObject analysesMsgObject(String dataString, String typeObject) {
		// Parses a "data" payload whose "msg" may be a list or a single value, using typeObject to
		// choose the parser. An array msg goes to the list parser named by typeObject. A non-array
		// msg is parsed as one object for the two names that allow it, and is otherwise stored as
		// text. The result is null for text that isn't JSON and for any JSONException raised in
		// this method.
		DebugHelper.v(TAG, "analysesMsgObject called!" + typeObject);
		DebugHelper.i(TAG, dataString);
		MsgObject msgObject = new MsgObject();
		try {
			if (!PatternUtil.isJson(dataString)) {
				DebugHelper.e(TAG, "dataString : is Not json!");
				return null;
			}
			JSONObject jsonObject = new JSONObject(dataString);

			Iterator<String> keys = jsonObject.keys();

			String key = "";
			while (keys.hasNext()) {
				key = keys.next();
				DebugHelper.v("analysesMsgObject", key);
				if ("msg".equals(key)) {
					
					// The branch is chosen by the actual JSON shape under "msg", not by
					// typeObject. So the same type name can give a list or a single value
					// depending on what the server sent.
					if (PatternUtil.isJSONArray(jsonObject, key)) {
						
						JSONArray msgJsonArray = jsonObject.getJSONArray(key);
						
						// The type names recognised for list data are Post, PeixunListObject,
						// PeixunTypeObject, PeixunJingPinObject, MySendPostObject and
						// AppsRecommendedObject. For example, typeObject "Post" with
						// {"msg":[{...},{...}]} fills the posts with a two-element Post array.
						if ("Post".equals(typeObject)) {
							msgObject.setPosts(analysePosts(msgJsonArray));
						} 
						else if ("PeixunListObject".equals(typeObject)) {
							msgObject.setPeixunListObjects(analysesPeixunListObjects(msgJsonArray));
						} 
						else if ("PeixunTypeObject".equals(typeObject)) {
							msgObject.setPeixunTypeObjects(analysesPeixunTypeObjects(msgJsonArray));
						} 
						else if ("PeixunJingPinObject".equals(typeObject)) {
							msgObject.setPeixunJingPinObjects(analysesJingPinObjects(msgJsonArray));
						}
						else if ("MySendPostObject".equals(typeObject)) {
							msgObject.setMySendPostObjects(analyseMySendPostObjects(msgJsonArray));
						}
						else if ("AppsRecommendedObject".equals(typeObject)) {
							msgObject.setAppsRecommendedObjects(analysesAppsRecommendedObjects(msgJsonArray));
						}
						else if ("".equals(typeObject)) {
							
						} else {
							// A list msg with any other non-empty type name, VipAndGuestObject
							// included, is logged and leaves the MsgObject without that data. An
							// empty type name leaves it unset silently.
							DebugHelper.e(TAG,"-------------------unknown typeObject："+ typeObject);
						}
					} 
					else {
						// For PeixunListObject, a non-array msg is tested as JSON text. An object
						// becomes a single PeixunListObject, while plain text such as {"msg":"no
						// data"} is kept as the message string "no data".
						if ("PeixunListObject".equals(typeObject)) {
							
							if (PatternUtil.isJson(jsonObject.getString(key))) {
								msgObject.setPeixunListObject(analysesPeixunListObject(jsonObject.getJSONObject(key)));
							} else {
								msgObject.setMsgString(jsonObject.getString(key));
							}
						}
						else if ("VipAndGuestObject".equals(typeObject)) {
							
							// VipAndGuestObject expects msg to be an object holding the visitant,
							// vip and svip arrays. If msg isn't an object, getJSONObject throws
							// and the whole method returns null.
							msgObject.setVipAndGuestObjects(analysesVipAndGuestString(jsonObject.getJSONObject(key)));
						}
						else if ("".equals(typeObject)) {
							
						}
						else {
							// For any other non-empty type name, a non-array msg is kept as text.
							// For example, typeObject "Post" with {"msg":"ok"} gives the message
							// string "ok" and no posts.
							msgObject.setMsgString(jsonObject.getString(key));
						}
					}
					
				} else if ("".equals(key)) {

				} else {
					// Only "msg" is read from the data object. Other names are logged and ignored.
					DebugHelper.e(TAG, "-------------------analysesAreas出现未知键名："
							+ key);
				}
			}
		} catch (JSONException e) {
			// The nested parsers catch their own errors, so this catch only sees failures in the
			// reads made in this method. When it fires, anything already parsed is discarded along
			// with the MsgObject.
			e.printStackTrace();
			return null;
		}
		return msgObject;
	}

	/** 
	* @Title: analysePosts
	* @Description: 解析帖子
	* @param postsJsonArray
	* @return 
	* @throws 
	*/
	
	public static Post[] analysePosts(JSONArray postsJsonArray) {
		// Parses list posts. Most values are kept as text. allowreplies, picheight, picwidth and
		// rightico_sign are ints, so a non-numeric value under one of those stops the walk for
		// that post.
		DebugHelper.v(TAG, "analysePosts called!");
		int postLength = postsJsonArray.length();
		Post[] posts = new Post[postLength];

		for (int i = 0; i < postLength; i++) {
			Post post = new Post();
			try {
				JSONObject object = new JSONObject(postsJsonArray.getString(i));
				Iterator<String> keys = object.keys();
				String tmpKey;
				while (keys.hasNext()) {
					tmpKey = keys.next();
					if ("tid".equals(tmpKey)) {
						post.setTidPostString(object.getString(tmpKey));
					} else if ("author".equals(tmpKey)) {
						post.setAuthorPostString(object.getString(tmpKey));
					} else if ("authorid".equals(tmpKey)) {
						post.setAuthorIdPostString(object.getString(tmpKey));
					} else if ("dateline".equals(tmpKey)) {
						post.setDateLinePostString(object.getString(tmpKey));
					} else if ("subject".equals(tmpKey)) {
						post.setSubjectFullPostString(object.getString(tmpKey));
					} else if ("views".equals(tmpKey)) {
						post.setViewsPostString(object.getString(tmpKey));
					} else if ("replies".equals(tmpKey)) {
						post.setRepliesPostString(object.getString(tmpKey));
					} else if ("zuozhe".equals(tmpKey)) {
						post.setZuozheString(object.getString(tmpKey));
						// The mere presence of a "zuozhe" key switches the post to type 1. Posts
						// without it keep whatever type a new Post starts with.
						post.setType(1);
					} else if ("allowreplies".equals(tmpKey)) {
						post.setAllowReplies(object.getInt(tmpKey));
					} else if ("url".equals(tmpKey)) {
						post.setUrlString(object.getString(tmpKey));
					} else if ("tfid".equals(tmpKey)) {
					} else if ("picheight".equals(tmpKey)) {
						// The "tfid" key just above is accepted and dropped. The picture width and
						// height are read as ints, and the picture URL as text.
						post.setPicHeight(object.getInt(tmpKey));
					} else if ("picurl".equals(tmpKey)) {
						post.setPicUrlString(object.getString(tmpKey));
					} else if ("picwidth".equals(tmpKey)) {
						post.setPicWidth(object.getInt(tmpKey));
					} else if ("jianjie".equals(tmpKey)) {
						post.setJianjieString(object.getString(tmpKey));
					} else if ("rightico_sign".equals(tmpKey)) {
						post.setRightico_sign(object.getInt(tmpKey));
					} else if ("".equals(tmpKey)) {
					} else {
						// An unrecognised key is logged and skipped. The post still lands in slot
						// i.
						DebugHelper.e(TAG, "-------------------analysePosts出现未知键名："+ tmpKey);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			post.toString();
			posts[i] = post;
		}
		return posts;
	}
	
	/** 
	* @Title: analyseSubCataLogs
	* @Description: 解析子栏目
	* @param subCataLogsJsonArray
	* @return SubCataLog[]
	*/
	
	public static SubCataLog[] analyseSubCataLogs(JSONArray subCataLogsJsonArray) {
		// Parses the nested sub catalogs of one CataLog, keeping catid, catname and catdir as
		// text. There is no branch for an empty key name.
		SubCataLog[] subCataLogs = new SubCataLog[subCataLogsJsonArray.length()];
		for (int i = 0; i < subCataLogsJsonArray.length(); i++) {
			SubCataLog subCataLog = new SubCataLog();
			try {
				JSONObject object = new JSONObject(subCataLogsJsonArray.getString(i));
				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("catid".equals(key)) {
						subCataLog.setCatidSubCataLogString(object.getString(key));
					} else if ("catname".equals(key)) {
						subCataLog.setNameSubCataLogString(object.getString(key));
					} else if ("catdir".equals(key)) {
						subCataLog.setCatDirSubCataLogString(object.getString(key));
					} else {
						DebugHelper.e(TAG, "-------------------analyseSubCataLogs出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			subCataLogs[i] = subCataLog;
		}
		return subCataLogs;
	}
	
	/** 
	* @Title: analyseSubForums
	* @Description: 子版块解析
	* @param subforumsJsonArray
	* @return SubForum[]
	*/
	
	public static SubForum[] analyseSubForums(JSONArray subforumsJsonArray, int type) {
		// Parses the subforums of one forum. Each is tagged with the type passed down from
		// analysesForums before its element is read, so the tag is set even when parsing fails.
		SubForum[] subForums = new SubForum[subforumsJsonArray.length()];
		for (int i = 0; i < subforumsJsonArray.length(); i++) {
			SubForum subForum = new SubForum();
			subForum.setType(type);
			try {
				JSONObject object = new JSONObject(subforumsJsonArray.getString(i));
				Iterator<String> keys = object.keys();
				String key;
				while (keys.hasNext()) {
					key = keys.next();
					if ("fid".equals(key)) {
						subForum.setFidSubForumString(object.getString(key));
					} else if ("name".equals(key)) {
						subForum.setNameSubForumString(object.getString(key));
					} else if (App.isDebug) {
						// Only fid and name are kept. Every other key, including an empty one, is
						// logged while App.isDebug is true and skipped otherwise.
						DebugHelper.e(TAG, "-------------------analyseSubForums出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			subForums[i] = subForum;
		}
		return subForums;
	}
	
	/**
	 * 
	 * @Title: analysesPeixunListObject
	 * @Description: 培训列表解析
	 * @param jsonObject
	 * @return PeixunListObject
	 * @throws
	 */

	public static PeixunListObject analysesPeixunListObject(
			JSONObject jsonObject) {
		// Parses one training listing. Only id and uid are ints, and every other field, price and
		// status included, is kept as text. The try is per key, so one bad id leaves the rest of
		// the listing intact.
		DebugHelper.v(TAG, "analysesPeixunListObject called!");
		PeixunListObject object = new PeixunListObject();
		Iterator<String> keys = jsonObject.keys();
		String key;
		while (keys.hasNext()) {
			try {
				key = keys.next();
				if ("id".equals(key)) {
					object.setId(jsonObject.getInt(key));
				} else if ("uid".equals(key)) {
					object.setUid(jsonObject.getInt(key));
				} else if ("subject".equals(key)) {
					object.setSubjectString(jsonObject.getString(key));
				}  else if ("mail".equals(key)) {
					object.setMailString(jsonObject.getString(key));
				} else if ("phone".equals(key)) {
					object.setPhoneString(jsonObject.getString(key));
				} else if ("catalog".equals(key)) {
					object.setCatalog(jsonObject.getString(key));
				} else if ("lng".equals(key)) {
					object.setLng(jsonObject.getString(key));
				} else if ("lat".equals(key)) {
					object.setLat(jsonObject.getString(key));
				} else if ("weizhi".equals(key)) {
					object.setWeizhiString(jsonObject.getString(key));
				} else if ("content".equals(key)) {
					object.setContentString(jsonObject.getString(key));
				} else if ("time".equals(key)) {
					object.setTimeString(jsonObject.getString(key));
				} else if ("username".equals(key)) {
					object.setUserNameString(jsonObject.getString(key));
				} else if ("catalogname".equals(key)) {
					object.setCatalogNameString(jsonObject.getString(key));
				} else if ("organization".equals(key)) {
					object.setOrganization(jsonObject.getString(key));
				}else if ("nickname".equals(key)) {
					object.setNickname(jsonObject.getString(key));
				}else if ("immediate_communications".equals(key)) {
					object.setImmediate_communications(jsonObject.getString(key));
				}else if ("departments".equals(key)) {
					object.setDepartments(jsonObject.getString(key));
				}else if ("price".equals(key)) {
					object.setPrice(jsonObject.getString(key));
				}else if ("type".equals(key)) {
					object.setType(jsonObject.getString(key));
				}else if ("school".equals(key)) {
					object.setSchool(jsonObject.getString(key));
				}else if ("coach_course".equals(key)) {
					object.setCoach_course(jsonObject.getString(key));
				}else if ("deduct_coin".equals(key)) {
					object.setDeduct_coin(jsonObject.getString(key));
				}else if ("guanzhu".equals(key)) {
					object.setGuanzhu(jsonObject.getString(key));
				}else if ("dateline".equals(key)) {
					object.setDatelineString(jsonObject.getString(key));
				}else if ("status".equals(key)) {
					object.setStatus(jsonObject.getString(key));
				}else if ("".equals(key)) {
				}  else if (App.isDebug) {
					// Unknown names are logged only while App.isDebug is true.
					DebugHelper.e(TAG,"-------------------analysesPeixunListObject出现未知键名：" + key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		DebugHelper.i("analysesPeixunListObject", object.toString());
		return object;
	}
	
	/** 
	* @Title: analysesPeixunListObjects
	* @Description: 培训列表解析
	* @param msgJsonArray
	* @return 
	* @throws 
	*/
	
	public static PeixunListObject[] analysesPeixunListObjects(JSONArray msgJsonArray) {
		// Each element is read as text and reparsed. If that fails, the slot stays null, because
		// the object is created only inside the try.
		PeixunListObject[] peixunListObjects = new PeixunListObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			try {
				JSONObject jsonObject = new JSONObject(msgJsonArray.getString(i));
				peixunListObjects[i] = analysesPeixunListObject(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return peixunListObjects;
	}
	
	/** 
	* @Title: analysesPeixunTypeObject
	* @Description: 培训类型解析
	* @param jsonObject
	* @return 
	* @throws 
	*/
	
	public static PeixunTypeObject analysesPeixunTypeObject(JSONObject jsonObject) {
		// Parses one training type. id and status are ints, and name and time are text.
		DebugHelper.v(TAG, "analysesPeixunTypeObject called!");
		PeixunTypeObject object = new PeixunTypeObject();
		Iterator<String> keys = jsonObject.keys();
		String key;
		while (keys.hasNext()) {
			try {
				key = keys.next();
				if ("id".equals(key)) {
					object.setId(jsonObject.getInt(key));
				} else if ("name".equals(key)) {
					object.setNameString(jsonObject.getString(key));
				} else if ("time".equals(key)) {
					object.setTiemString(jsonObject.getString(key));
				} else if ("status".equals(key)) {
					object.setStatus(jsonObject.getInt(key));
				}else if ("fee".equals(key)) {
					// "fee", "sort" and "type" are recognised but only logged at info level, so
					// they stay out of the unknown-key error log and are not stored.
					DebugHelper.i(TAG, "analysesPeixunTypeObject未使用字段：" + key);
				}else if ("sort".equals(key)) {
					DebugHelper.i(TAG, "analysesPeixunTypeObject未使用字段：" + key);
				}else if ("type".equals(key)) {
					DebugHelper.i(TAG, "analysesPeixunTypeObject未使用字段：" + key);
				}  else if (App.isDebug) {
					DebugHelper.e(TAG,"-------------------analysesPeixunTypeObject出现未知键名：" + key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		DebugHelper.i("analysesPeixunTypeObject", object.toString());
		return object;
	}
	
	/** 
	* @Title: analysesPeixunTypeObjects
	* @Description: 培训类型解析
	* @param msgJsonArray
	* @return 
	* @throws 
	*/
	
	public static PeixunTypeObject[] analysesPeixunTypeObjects(JSONArray msgJsonArray) {
		// Like the other list wrappers, this one leaves slot i null when element i can't be
		// reparsed.
		PeixunTypeObject[] peixunTypeObjects = new PeixunTypeObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			try {
				JSONObject jsonObject = new JSONObject(msgJsonArray.getString(i));
				peixunTypeObjects[i] = analysesPeixunTypeObject(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return peixunTypeObjects;
	}
	
	/**
	 * 
	 * @Title: analysesResultData
	 * @Description: 解析返回数据
	 * @param resultString
	 * @return
	 * @throws
	 */

	public static ResultDataObject analysesResultData(String resultString) {
		// Parses a status-plus-data reply, with three distinct outcomes. Non-JSON text gives a
		// non-null object with OK set to false. A JSONException gives null. Otherwise the object
		// is filled with the status and the data message.
		DebugHelper.v(TAG, "analysesResultData called!");
		ResultDataObject resultDataObject = new ResultDataObject();
		if (!PatternUtil.isJson(resultString)) {
			resultDataObject.setOK(false);
			return resultDataObject;
		}
		try {
			JSONObject jsonObject = new JSONObject(resultString);

			Iterator<String> keys = jsonObject.keys();

			String key = "";
			while (keys.hasNext()) {
				key = keys.next();
				if ("data".equals(key)) {
					DataObject dataObject = new DataObject();
					// A "data" value that isn't JSON text, such as a plain string, becomes a
					// DataObject with an empty message, so getDataObject is non-null whenever
					// "data" was present.
					if (!PatternUtil.isJson(jsonObject.getString(key))) {
						dataObject.setMsgString("");
					} else {
						JSONObject dataJsonObject = new JSONObject(
								jsonObject.getString(key));
						Iterator<String> dataKeys = dataJsonObject.keys();
						// only the first key of "data" is examined
						if (dataKeys.hasNext()) {
							// Reusing key here is harmless: the outer loop assigns a fresh key
							// before testing it again, and no other branch runs in this pass.
							key = dataKeys.next();
							if ("msg".equals(key)) {
								dataObject.setMsgString(dataJsonObject
										.getString(key));
							} else {
								DebugHelper.e(TAG, "analysesResultData data error");
							}
						}
					}
					resultDataObject.setDataObject(dataObject);
				} else if ("status".equals(key)) {
					// A non-numeric status makes getInt throw, and the whole method then returns
					// null.
					resultDataObject.setStatus(jsonObject.getInt(key));
				} else if ("".equals(key)) {

				} else {
					DebugHelper.e(TAG, "-------------------analysesResultData出现未知键名："
							+ key);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return resultDataObject;
	}
	
	/** 
	* @Title: analysesResultDataObjcet
	* @Description: 解析返回资料
	* @param resultString
	* @return 
	* @throws 
	*/
	
	public static DataAndStatusObjcet analysesResultDataObjcet(String resultString) {
		// Wraps analysesMsgObject(String) in a status-plus-data reply. Non-JSON text or any
		// JSONException here gives null.
		DebugHelper.v(TAG, "DataAndStatusObjcet called!");
		DataAndStatusObjcet resultDataObject = new DataAndStatusObjcet();
		try {
			if (!PatternUtil.isJson(resultString)) {
				DebugHelper.e(TAG, "resultString : is Not json!");
				return null;
			}
			JSONObject jsonObject = new JSONObject(resultString);

			Iterator<String> keys = jsonObject.keys();

			String key = "";
			while (keys.hasNext()) {
				key = keys.next();
				if ("data".equals(key)) {
					DataObject dataObject = new DataObject();
					// The message object returned for "data" is stored as is. When the data isn't
					// JSON, that value is null, so getDataObject can be non-null while its
					// getMsgObject is null.
					dataObject.setMsgObject(analysesMsgObject(jsonObject.getString(key)));
					resultDataObject.setDataObject(dataObject);
				} else if ("status".equals(key)) {
					resultDataObject.setStatus(jsonObject.getInt(key));
				} else if ("".equals(key)) {

				} else {
					DebugHelper.e(TAG, "-------------------analysesResultDataObjcet出现未知键名："
							+ key);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			DebugHelper.e(TAG, "JSONException resultDataObject !");
			// Any status or data already parsed is discarded, and the caller gets null.
			return null;
		}
		return resultDataObject;
	}
	
	/** 
	* @Title: analysesResultDataObjcet
	* @Description: 解析返回资料
	* @param resultString
	* @return 
	* @throws 
	*/
	
	public static DataAndStatusObjcet analysesResultDataObjcet(String resultString, String typeObject) {
		// Same flow as the one-argument overload, but the type name is forwarded so "msg" can be
		// parsed into lists or typed objects. Unlike that overload, a JSONException here doesn't
		// turn into null: the object is returned with whatever was set before the failure.
		// Non-JSON text still gives null.
		DebugHelper.v(TAG, "DataAndStatusObjcet called!" + typeObject);
		DataAndStatusObjcet resultDataObject = new DataAndStatusObjcet();
		try {
			if (!PatternUtil.isJson(resultString)) {
				DebugHelper.e(TAG, "resultString : is Not json!");
				return null;
			}
			JSONObject jsonObject = new JSONObject(resultString);

			Iterator<String> keys = jsonObject.keys();

			String key = "";
			while (keys.hasNext()) {
				key = keys.next();
				if ("data".equals(key)) {
					
					DataObject dataObject = new DataObject();
					// analysesMsgObject returns null on its own failures, and that null is stored
					// as is.
					MsgObject msgObject = analysesMsgObject(jsonObject.getString(key), typeObject);
					dataObject.setMsgObject(msgObject);
					// These checks only log the null case. They don't change what is returned.
					if (dataObject.getMsgObject() == null) {
						DebugHelper.e(TAG, "dataObject.getMsgObject() == null");
					}
					resultDataObject.setDataObject(dataObject);
					if (resultDataObject.getDataObject() == null) {
						DebugHelper.e(TAG, "resultDataObject.getDataObject() == null");
					}
					
				} else if ("status".equals(key)) {
					resultDataObject.setStatus(jsonObject.getInt(key));
				} else if ("".equals(key)) {

				} else {
					DebugHelper.e(TAG, "-------------------analysesAreas出现未知键名："
							+ key);
				}
			}
		} catch (JSONException e) {
			// Because nothing is returned here, a failing "status" still yields a non-null
			// DataAndStatusObjcet with the data set if "data" came first in iteration.
			e.printStackTrace();
		}
		return resultDataObject;
	}
	
	/**
	 * 
	 * @Title: analysesVipAndGuestObject
	 * @Description: vip用户权限解析
	 * @param jsonObject
	 * @return VipAndGuestObject
	 * @throws
	 */
	
	public static VipAndGuestObject analysesVipAndGuestObject(JSONObject jsonObject, String string) {
		// Parses one VIP or guest permission entry. The group name passed in is stored before any
		// key is read, so each object records whether it came from visitant, vip or svip even if
		// every key fails. Each key has its own try.
		DebugHelper.v(TAG, "analysesVipAndGuestObject called!");
		VipAndGuestObject vipAndGuestObject = new VipAndGuestObject();
		vipAndGuestObject.setTypeString(string);
		Iterator<String> keys = jsonObject.keys();
		String key;
		while (keys.hasNext()) {
			key = keys.next();
			try {
				if ("vid".equals(key)) {
					vipAndGuestObject.setVid(jsonObject.getInt(key));
				} else if ("price".equals(key)) {
					// The price is read as a double and narrowed to float, so a value like 9.99 is
					// stored as the nearest float.
					vipAndGuestObject.setPrice((float) jsonObject.getDouble(key));
				} else if ("name".equals(key)) {
					vipAndGuestObject.setNameString(jsonObject.getString(key));
				} else if ("subject".equals(key)) {
					vipAndGuestObject.setSubjectString(jsonObject.getString(key));
				} else if ("amount".equals(key)) {
					vipAndGuestObject.setAmount(jsonObject.getInt(key));
				} else if ("remove_ad".equals(key)) {
					vipAndGuestObject.setRemoveAd(jsonObject.getInt(key));
				} else if ("day_downnum".equals(key)) {
					vipAndGuestObject.setDayDownnum(jsonObject.getInt(key));
				} else if ("shixian".equals(key)) {
					vipAndGuestObject.setShixian(jsonObject.getInt(key));
				} else if ("ios_orderid".equals(key)) {
					vipAndGuestObject.setIosOrderIdString(jsonObject.getString(key));
				} else if ("groupid".equals(key)) {
					vipAndGuestObject.setGroupId(jsonObject.getInt(key));
				} else if ("shixian_arr".equals(key)) {
					try {
						// The anonymous TypeToken subclass keeps the generic type
						// ArrayList<SvipDate> at runtime despite erasure, so Gson builds SvipDate
						// elements rather than untyped maps.
						Type svipType = new TypeToken<ArrayList<SvipDate>>() {}.getType();
						ArrayList<SvipDate> svipDates = new Gson().fromJson(jsonObject.getString(key), svipType);
						vipAndGuestObject.setSvipDates(svipDates);
					} catch (Exception e) {
						e.printStackTrace();
						DebugHelper.e(TAG, "-------------------parsing svip date error：" + key);
					}
				} else if ("".equals(key)) {
				} else {
					// Unrecognised keys are logged without stopping the walk, so later keys of the
					// same entry are still read.
					DebugHelper.e(TAG, "-------------------出现未知键名："
							+ key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		DebugHelper.i("vipAndGuestObject", vipAndGuestObject.toString());
		return vipAndGuestObject;
	}
	
	/** 
	* @Title: analysesVipAndGuestObjects
	* @Description: vip解析
	* @param msgJsonArray
	* @return 
	* @throws 
	*/
	
	public static VipAndGuestObject[] analysesVipAndGuestObjects(JSONArray msgJsonArray, String string) {
		// Parses one permission group array and stamps every entry with the group name. A
		// non-object element throws in getJSONObject and leaves its slot null.
		DebugHelper.v(TAG, "analysesVipAndGuestObjects called!");
		VipAndGuestObject[] vipAndGuestObjects = new VipAndGuestObject[msgJsonArray.length()];
		for (int i = 0; i < msgJsonArray.length(); i++) {
			try {
				vipAndGuestObjects[i] = analysesVipAndGuestObject(msgJsonArray.getJSONObject(i), string);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return vipAndGuestObjects;
	}
	
	/** 
	* @Title: analysesVipAndGuestString
	* @Description: 解析游客、vip、svip权限列表，遇到解析异常时返回已解析的部分
	* @param jsonObject
	* @return 
	* @throws 
	*/
	
	public static VipAndGuestObject []analysesVipAndGuestString(JSONObject jsonObject) {
		// Merges the visitant, vip and svip arrays into one flat array, each entry tagged with its
		// group. For example, {"vip":[a,b],"svip":[c]} yields three entries, a and b tagged vip
		// and c tagged svip, in the order the key iterator yields the groups. Unknown keys are
		// logged and skipped.
		DebugHelper.v(TAG, "analysesVipAndGuestString called!");
		List<VipAndGuestObject> vipAndGuestObjects = new ArrayList<VipAndGuestObject>();
		VipAndGuestObject [] tmpVipAndGuestObjects = null;
		Iterator<String> keys = jsonObject.keys();
		String key;
		try {
			while (keys.hasNext()) {
				key = keys.next();
				DebugHelper.v("VipAndGuestObject", key);
				if ("visitant".equals(key)) {
					// Each group key is passed as the type string, so the group name is taken from
					// the JSON key itself.
					tmpVipAndGuestObjects = analysesVipAndGuestObjects(jsonObject.getJSONArray(key), key);
				}else if("vip".equals(key)){
					tmpVipAndGuestObjects = analysesVipAndGuestObjects(jsonObject.getJSONArray(key), key);
				}else if("svip".equals(key)){
					tmpVipAndGuestObjects = analysesVipAndGuestObjects(jsonObject.getJSONArray(key), key);
				} else {
					DebugHelper.e(TAG, "-------------------analysesPeixunListObject出现未知键名："+ key);
					// This continue is needed: without it, the append loop below would run for an
					// unknown key and either hit the still-null array on the first key or append
					// the previous group a second time.
					continue;
				}
				// Entries are appended as returned, so null slots from analysesVipAndGuestObjects
				// are carried into the result.
				for (int i = 0; i < tmpVipAndGuestObjects.length; i++) {
					vipAndGuestObjects.add(tmpVipAndGuestObjects[i]);
				}
			}
		} catch (JSONException e) {
			// A group that isn't an array makes getJSONArray throw, which ends the walk. Groups
			// already appended are kept, so the caller gets a partial list rather than nothing.
			e.printStackTrace();
		}
		
		// The list is copied into an exactly sized array, which has length zero when no group was
		// parsed.
		tmpVipAndGuestObjects = new VipAndGuestObject[vipAndGuestObjects.size()]; 
		for (int i = 0; i < tmpVipAndGuestObjects.length; i++) {
			tmpVipAndGuestObjects[i] = vipAndGuestObjects.get(i);
		}
		
		return tmpVipAndGuestObjects;
	}
	
}
