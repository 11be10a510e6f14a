/*
 * Carries a display message plus, for several kinds of data, an array, a List and sometimes a
 * single object. For each kind that has both forms, the List getter builds the List lazily from
 * the array. On the first call, if no List is stored and the array is set, it copies the array
 * elements in order into a new ArrayList and caches it. After that the cached List is returned as
 * it is, so a later call to the array setter does not change what the List getter returns unless
 * the List is first reset to null through its setter.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MsgObject implements Serializable{
	
	
	// 显示用的消息
	public String msgString = "";
	
	// Post（帖子）
	private List<Post> postList = null;
	/**
	 * posts and postList hold the same kind of data in two forms; when both are set, getPostList
	 * returns postList and ignores posts.
	 */
	private Post[] posts = null;
	
	// PeixunList（IT培训）
	private List<PeixunListObject> peixunListObjectList = null;
	private PeixunListObject[] peixunListObjects = null;
	/**
	 * peixunListObject holds one item on its own and is independent of the array and the list; no
	 * getter fills it from them.
	 */
	private PeixunListObject peixunListObject = null;
	
	// PeixunList（IT培训Type）
	private List<PeixunTypeObject> peixunTypeObjectList = null;
	private PeixunTypeObject[] peixunTypeObjects = null;
	
	// PeixunList（IT培训精品课程）
	private List<PeixunJingPinObject> peixunJingPinObjectList = null;
	private PeixunJingPinObject[] peixunJingPinObjects = null;
	private PeixunJingPinObject peixunJingPinObject = null;
	
	// 我发出的帖子
	private List<MySendPostObject> mySendPostObjectList = null;
	private MySendPostObject[] mySendPostObjects = null;
	private MySendPostObject mySendPostObject = null;
	
	// 推荐应用
	private List<AppsRecommendedObject> appsRecommendedObjectsList = null;
	private AppsRecommendedObject[] appsRecommendedObjects = null;
	private AppsRecommendedObject appsRecommendedObject = null;
	
	// VIP和游客数据对象
	private List<VipAndGuestObject> vipAndGuestObjectsList = null;
	private VipAndGuestObject[] vipAndGuestObjects = null;
	private VipAndGuestObject vipAndGuestObject= null;
	
	/**
	 * 不如用List来操作（方便）
	 * @return 由数组转换的列表
	 */
	public List<PeixunListObject> getPeixunListObjectList() {
		// The list is built only while peixunListObjectList is null and peixunListObjects is
		// non-null. With both null the method returns null, and with an empty array it returns an
		// empty list that is then kept.
		if (( (this.peixunListObjectList)==(null) ) && ( (this.peixunListObjects)!=(null) )) {
			this.peixunListObjectList = new ArrayList<PeixunListObject>();
			for (int i = 0; i < this.peixunListObjects.length; ++i) {
				// Elements are added by index, so order and any null entries in the array carry
				// over; an array of 4 items gives a list of size 4 with the same items at indexes
				// 0 to 3.
				this.peixunListObjectList.add(this.peixunListObjects[i]);
			}
		}
		// The returned list is the stored field, so adding to it changes what every later call
		// returns, while the array keeps its own contents.
		return peixunListObjectList;
	}
	
	public void setPeixunListObjectList(List<PeixunListObject> peixunListObjectList) {
		this.peixunListObjectList = peixunListObjectList;
	}
	
	public PeixunListObject[] getPeixunListObjects() {
		return peixunListObjects;
	}
	
	public void setPeixunListObjects(PeixunListObject[] peixunListObjects) {
		this.peixunListObjects = peixunListObjects;
	}
	
	public PeixunListObject getPeixunListObject() {
		return peixunListObject;
	}
	
	public void setPeixunListObject(PeixunListObject peixunListObject) {
		this.peixunListObject = peixunListObject;
	}
	
	/**
	 * 不如用List来操作（方便）
	 * @return 由数组转换的列表
	 */
	public List<MySendPostObject> getMySendPostObjectList() {
		// Same lazy conversion for mySendPostObjects: the first call with a non-null array fixes
		// the list, so an array of 2 items yields a 2-element list that stays cached.
		if (( (this.mySendPostObjectList)==(null) ) && ( (this.mySendPostObjects)!=(null) )) {
			this.mySendPostObjectList = new ArrayList<MySendPostObject>();
			for (int i = 0; i < this.mySendPostObjects.length; ++i) {
				this.mySendPostObjectList.add(this.mySendPostObjects[i]);
			}
		}
		return mySendPostObjectList;
	}
	
	public void setMySendPostObjectList(List<MySendPostObject> mySendPostObjectList) {
		this.mySendPostObjectList = mySendPostObjectList;
	}
	
	public MySendPostObject[] getMySendPostObjects() {
		return mySendPostObjects;
	}
	
	public void setMySendPostObjects(MySendPostObject[] mySendPostObjects) {
		this.mySendPostObjects = mySendPostObjects;
	}
	
	public MySendPostObject getMySendPostObject() {
		return mySendPostObject;
	}
	
	public void setMySendPostObject(MySendPostObject mySendPostObject) {
		this.mySendPostObject = mySendPostObject;
	}
	
	/**
	 * 不如用List来操作（方便）
	 * @return 由数组转换的列表
	 */
	public List<AppsRecommendedObject> getAppsRecommendedObjectsList() {
		// Same lazy conversion for appsRecommendedObjects. Calling setAppsRecommendedObjects
		// afterwards has no effect on this getter until setAppsRecommendedObjectsList(null) clears
		// the cache.
		if (( (this.appsRecommendedObjectsList)==(null) ) && ( (this.appsRecommendedObjects)!=(null) )) {
			this.appsRecommendedObjectsList = new ArrayList<AppsRecommendedObject>();
			for (int i = 0; i < this.appsRecommendedObjects.length; ++i) {
				this.appsRecommendedObjectsList.add(this.appsRecommendedObjects[i]);
			}
		}
		return appsRecommendedObjectsList;
	}
	
	public void setAppsRecommendedObjectsList(List<AppsRecommendedObject> appsRecommendedObjectsList) {
		this.appsRecommendedObjectsList = appsRecommendedObjectsList;
	}
	
	public AppsRecommendedObject[] getAppsRecommendedObjects() {
		return appsRecommendedObjects;
	}
	
	public void setAppsRecommendedObjects(AppsRecommendedObject[] appsRecommendedObjects) {
		this.appsRecommendedObjects = appsRecommendedObjects;
	}
	
	public AppsRecommendedObject getAppsRecommendedObject() {
		return appsRecommendedObject;
	}
	
	public void setAppsRecommendedObject(AppsRecommendedObject appsRecommendedObject) {
		this.appsRecommendedObject = appsRecommendedObject;
	}
	
	
	/**
	 * 不如用List来操作(方便操作)
	 * 
	 * @return 由数组转换的列表
	 */
	public List<Post> getPostList() {
		// Same lazy conversion for posts; a list already set through setPostList is returned
		// untouched, and the posts array is not read.
		if (( (this.postList)==(null) ) && ( (this.posts)!=(null) )) {
			this.postList = new ArrayList<Post>();
			for (int i = 0; i < this.posts.length; ++i) {
				this.postList.add(this.posts[i]);
			}
		}
		return postList;
	}

	public void setPostList(List<Post> postList) {
		this.postList = postList;
	}

	public Post[] getPosts() {
		return posts;
	}

	public void setPosts(Post[] posts) {
		this.posts = posts;
	}
	
	/**
	 * 不如用List来操作（方便）
	 * @return 由数组转换的列表
	 */
	public List<PeixunTypeObject> getPeixunTypeObjectList() {
		// Same lazy conversion for peixunTypeObjects, which has only the array and List forms and
		// no single-object field.
		if (( (this.peixunTypeObjectList)==(null) ) && ( (this.peixunTypeObjects)!=(null) )) {
			this.peixunTypeObjectList = new ArrayList<PeixunTypeObject>();
			for (int i = 0; i < this.peixunTypeObjects.length; ++i) {
				this.peixunTypeObjectList.add(this.peixunTypeObjects[i]);
			}
		}
		return peixunTypeObjectList;
	}
	
	public void setPeixunTypeObjectList(List<PeixunTypeObject> peixunTypeObjectList) {
		this.peixunTypeObjectList = peixunTypeObjectList;
	}
	
	public PeixunTypeObject[] getPeixunTypeObjects() {
		return peixunTypeObjects;
	}
	
	public void setPeixunTypeObjects(PeixunTypeObject[] peixunTypeObjects) {
		this.peixunTypeObjects = peixunTypeObjects;
	}
	
	/**
	 * 不如用List来操作（方便操作）
	 * @return 由数组转换的列表
	 */
	public List<PeixunJingPinObject> getPeixunJingPinObjectList() {
		// Same lazy conversion for peixunJingPinObjects; peixunJingPinObject is neither read nor
		// written here.
		if (( (this.peixunJingPinObjectList)==(null) ) && ( (this.peixunJingPinObjects)!=(null) )) {
			this.peixunJingPinObjectList = new ArrayList<PeixunJingPinObject>();
			for (int i = 0; i < this.peixunJingPinObjects.length; ++i) {
				this.peixunJingPinObjectList.add(this.peixunJingPinObjects[i]);
			}
		}
		return peixunJingPinObjectList;
	}
	
	public void setPeixunJingPinObjectList(List<PeixunJingPinObject> peixunJingPinObjectList) {
		this.peixunJingPinObjectList = peixunJingPinObjectList;
	}
	
	public PeixunJingPinObject[] getPeixunJingPinObjects() {
		return peixunJingPinObjects;
	}
	
	public void setPeixunJingPinObjects(PeixunJingPinObject[] peixunJingPinObjects) {
		this.peixunJingPinObjects = peixunJingPinObjects;
	}
	
	public PeixunJingPinObject getPeixunJingPinObject() {
		return peixunJingPinObject;
	}
	
	public void setPeixunJingPinObject(PeixunJingPinObject peixunJingPinObject) {
		this.peixunJingPinObject = peixunJingPinObject;
	}

	/**
	 * 不如用List来操作(方便操作)
	 * 
	 * @return 由数组转换的列表
	 */
	public List<VipAndGuestObject> getVipAndGuestObjectsList() {
		// Same lazy conversion for vipAndGuestObjects; with an array of length 0 the method
		// returns and caches an empty list, not null.
		if (((this.vipAndGuestObjectsList == (null)))
				&& ((this.vipAndGuestObjects != (null)))) {
			this.vipAndGuestObjectsList = new ArrayList<VipAndGuestObject>();
			for (int i = 0; i < this.vipAndGuestObjects.length; ++i) {
				this.vipAndGuestObjectsList.add(this.vipAndGuestObjects[i]);
			}
		}
		return vipAndGuestObjectsList;
	}

	public void setVipAndGuestObjectsList(List<VipAndGuestObject> vipAndGuestObjectsList) {
		this.vipAndGuestObjectsList = vipAndGuestObjectsList;
	}

	public VipAndGuestObject[] getVipAndGuestObjects() {
		return vipAndGuestObjects;
	}

	public void setVipAndGuestObjects(VipAndGuestObject[] vipAndGuestObjects) {
		this.vipAndGuestObjects = vipAndGuestObjects;
	}

	public VipAndGuestObject getVipAndGuestObject() {
		return vipAndGuestObject;
	}

	public void setVipAndGuestObject(VipAndGuestObject vipAndGuestObject) {
		this.vipAndGuestObject = vipAndGuestObject;
	}
	
	/**
	 * 得到消息
	 * @return 消息
	 */
	public String getMsgString() {
		// msgString starts as an empty string rather than null, so it reads as "" until a message
		// is set. It is public and may also be assigned directly.
		return msgString;
	}

	/**
	 * 设置消息
	 */
	public void setMsgString(String msgString) {
		this.msgString = msgString;
	}
}
