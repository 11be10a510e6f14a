/*
 * Turns a server response about an attachment download into a FileObject and answers payment
 * questions about it. jsonToInstance reads the top-level status and msg, then the data object.
 * That object's msg is either the marker show_html_msg, which fills an AttachmentInfo, or a JSON
 * text holding the file, price and balance fields. Most getters turn null into an empty string,
 * while getDiscountPgc, getPayPgc and isBuyable parse the numeric strings to decide what the user
 * pays and whether the download can go ahead. A static map keyed by gid hands an object on:
 * addOpenQueue stores it and getOpenQueue returns and removes it once.
 */
package org.peldedex.bbs.objects;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.peldedex.bbs.util.FileUtil;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AttachmentInfo;

public class FileObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 是否含有知识产权文件 0是，1否
	 */
	private String isCopyrightAttach;

	/**
	 * 是否对人民币可购买
	 */
	private String isRmbAttach;

	private String url;

	/**
	 * Size text as sent by the server; getSizeInt hands it to FileUtil.getFileSize for a number.
	 */
	private String size;

	/**
	 * getSavePath appends this name to the configured download folder.
	 */
	private String fileName;

	private String fileExt;

	/**
	 * 附件当前价格
	 */
	private int price;

	/**
	 * 用户账户余额
	 */
	private String balance;

	/**
	 * 附件的aid
	 */
	private String aid;

	/**
	 * 帖子的主题
	 */
	private String threadSubject;

	/**
	 * 帖子的id
	 */
	private String threadTid;

	/**
	 * Numeric text that isBuyable parses as a float, counting an empty value as 0.
	 */
	private String haveTpgc;

	/**
	 * 下载时需要的P币
	 */
	private String needTpgc;

	/**
	 * 下载时需要P币编号
	 */
	private String gid;
	/**
	 * 下载时真实需要的P币
	 */
	private String needTpgcReal;

	/**
	 * Integer text; a value above 0 makes getPayPgc return 0 and lets getDiscountPgc report
	 * needTpgcReal.
	 */
	private String haveDownNum;

	private String needDownNum;

	/**
	 * 苹果教育版跳转地址
	 */
	private String urlEdu;

	/**
	 *专辑url cnc的url
	 */
	private String urlCnc;

	/**
	 * 下载后打开的业务标识码
	 */
	private String ff2Txt;

	/**
	 * User-facing message. jsonToInstance overwrites it in stages, so the last non-empty message
	 * it finds wins.
	 */
	private String msg;

	/**
	 * 微信小程序参数
	 */
	private String wxGroupHelp;
	private String wxGroupTalk;
	private String wxGroupHelpType;
	private String wxGroupTalkType;
	private String wxAppHelp;
	private String wxAllHelpType;

	/**
	 * Not filled by jsonToInstance; only setDownloadAt changes it, and it defaults to 0.
	 */
	private long downloadAt;

	/**
	 * Set only on the show_html_msg branch of jsonToInstance and null otherwise.
	 */
	private AttachmentInfo info;

	/**
	 * Public and not touched by any method in this class; defaults to 0.
	 */
	public int id;

	/**
	 * Created on the first addOpenQueue call and guarded by the class lock, since both methods
	 * that touch it are static synchronized. It keeps one entry per gid, so adding a second object
	 * with the same gid replaces the first.
	 */
	private static Map<String, FileObject> openQueue;

	/**
	 * 默认为不可下载
	 */
	private int requestStatus;

	/**
	 * svip购买
	 */
	private String svipRenewHtml;

	public static synchronized void addOpenQueue(FileObject object) {
		// jsonToInstance never sets gid, so callers must call setGid first. An object whose gid is
		// null or empty is dropped without error.
		if (TextUtils.isEmpty(object.getGid())) {
			return;
		}
		if (openQueue == null) {
			openQueue = new HashMap<String, FileObject>();
		}
		openQueue.put(object.getGid(), object);
	}

	public static synchronized FileObject getOpenQueue(String gid) {
		// An empty key and a map that was never created both yield null.
		if (TextUtils.isEmpty(gid)) {
			return null;
		}
		if (openQueue == null) {
			return null;
		}

		FileObject object = openQueue.get(gid);
		// Removing on a hit makes each stored object retrievable once. A second call with the same
		// gid returns null unless the object was added again.
		if (object != null) {
			openQueue.remove(gid);
		}

		return object;

	}

	/**
	 * Never returns null. Whatever fails, the caller gets an object holding whatever was read
	 * before the failure, with requestStatus 0 if the status was never reached.
	 */
	public static FileObject jsonToInstance(final String json) {

		FileObject file = new FileObject();
		try {
			JSONObject jsonObject = new JSONObject(json);
			// status defaults to 0 when missing, so a response without it looks the same as one
			// that failed to parse.
			int requestStatus = jsonObject.optInt("status", 0);
			file.setRequestStatus(requestStatus);
			JSONObject object = jsonObject.optJSONObject("data");
			String msg = jsonObject.optString("msg", "");
			file.setMsg(msg);

			// Without a data object only status and msg are filled; for example, status 0, msg
			// denied and no data give requestStatus 0 and msg denied.
			if (object == null) {
				LogUtils.i("opt data json objet failed");
				return file;
			}

			String attMsg = object.optString("msg", "");

			// The marker value switches to the html-message form: four text fields go into a new
			// AttachmentInfo and msg becomes the marker itself. No file fields are read on this
			// branch.
			if ("show_html_msg".equals(attMsg)) {
				AttachmentInfo attachmentInfo = new AttachmentInfo();

				String html_msg_code = object.optString("html_msg_code", "");
				attachmentInfo.setHtml_msg_code(html_msg_code);

				String to_wxapp_text = object.optString("to_wxapp_text", "");
				attachmentInfo.setTo_wxapp_text(to_wxapp_text);

				String to_wxapp_id = object.optString("to_wxapp_id", "");
				attachmentInfo.setTo_wxapp_id(to_wxapp_id);

				String to_wxapp_type = object.optString("to_wxapp_type", "");
				attachmentInfo.setTo_wxapp_type(to_wxapp_type);

				file.setInfo(attachmentInfo);
				file.setMsg(attMsg);
				return file;
			} else {
				// Set before the inner parse so that a plain-text data msg survives as the user
				// message when it is not JSON.
				if (!TextUtils.isEmpty(attMsg)) {
					file.setMsg(attMsg);
				}

				JSONObject attachMentJsonObject = null;
				try {
					// data.msg carries the attachment details as JSON text rather than a nested
					// object. An empty string also throws here and ends parsing early.
					attachMentJsonObject = new JSONObject(attMsg);
				} catch (Exception e) {
					e.printStackTrace();
					if (!TextUtils.isEmpty(attMsg)) {
						file.setMsg(attMsg);
					}
					return file;
				}
				// An inner msg, when present, replaces the outer text; when it is empty, msg keeps
				// the raw JSON text set earlier. For example, inner text with msg ok and price 5
				// gives msg ok and price 5.
				attMsg = attachMentJsonObject.optString("msg", "");
				if (!TextUtils.isEmpty(attMsg)) {
					file.setMsg(attMsg);
				}
				file.setUrl(attachMentJsonObject.optString("url", ""));
				file.setSize(attachMentJsonObject.optString("size", ""));
				file.setFileName(attachMentJsonObject.optString("filename", ""));
				file.setFileExt(attachMentJsonObject.optString("fileext", ""));
				// price defaults to 0, and with a price of 0 isBuyable's first check only needs
				// the balance to be non-negative.
				file.setPrice(attachMentJsonObject.optInt("price", 0));
				file.setAid(attachMentJsonObject.optString("aid", ""));
				file.setBalance(attachMentJsonObject.optString("balance", ""));

				// 当附件依赖P币下载或者已下载情况下 可以用a下载
				String haveDownNum = attachMentJsonObject.optString(
						"have_down_num", "");
				file.setHaveDownNum(haveDownNum);

				String haveTpgc = attachMentJsonObject.optString("have_tpgc",
						"");
				file.setHaveTpgc(haveTpgc);

				// 用户是否需要花费p币 如果为0 表示直接下载 此时need_tpgc_real有可能大于0
				String needTpgc = attachMentJsonObject.optString("need_tpgc",
						"");
				file.setNeedTpgc(needTpgc);

				// 下载时需要的P币数
				String needDownNum = attachMentJsonObject.optString(
						"need_down_num", "");
				file.setNeedDownNum(needDownNum);

				// 用户真实需要的P币数
				String needTpgcReal = attachMentJsonObject.optString(
						"need_tpgc_real", "");
				file.setNeedTpgcReal(needTpgcReal);

				// 当前附件关联的主题内容
				String threadSubject = attachMentJsonObject.optString(
						"thread_subject", "");
				file.setThreadSubject(threadSubject);

				// 当前附件关联的主题Tid
				String threadTid = attachMentJsonObject.optString("thread_tid",
						"");
				file.setThreadTid(threadTid);

				// 帖子是否有知识产权文件
				String isCopyrightAttach = attachMentJsonObject.optString(
						"is_copyright_attach", "");
				file.setIsCopyrightAttach(isCopyrightAttach);

				// 帖子对人民币可购买
				String isRmbAttach = attachMentJsonObject.optString(
						"is_rmb_attach", "");
				file.setIsRmbAttach(isRmbAttach);

				String svip_renew_html = attachMentJsonObject.optString(
						"svip_renew_html", "");
				file.setSvipRenewHtml(svip_renew_html);

				// ios教育版的url以后台为准 有就展示 没有就不展示
				String urlEdu = attachMentJsonObject.optString("url_edu", "");
				file.setUrlEdu(urlEdu);

				// 专辑的cnc地址
				String urlCnc = attachMentJsonObject.optString("url_cnc", "");
				file.setUrlCnc(urlCnc);

				// 微信小程序帮助提示
				String wxGroupHelp = attachMentJsonObject.optString(
						"wx_group_help", "");
				file.setWxGroupHelp(wxGroupHelp);

				String wxGroupTalk = attachMentJsonObject.optString(
						"wx_group_talk", "");
				file.setWxGroupTalk(wxGroupTalk);

				String wxGroupHelpType = attachMentJsonObject.optString(
						"wx_group_help_type", "");
				file.setWxGroupHelpType(wxGroupHelpType);

				String wxGroupTalkType = attachMentJsonObject.optString(
						"wx_group_talk_type", "");
				file.setWxGroupTalkType(wxGroupTalkType);

				String wxAppHelp = attachMentJsonObject.optString("wx_app_help",
						"");
				file.setWxAppHelp(wxAppHelp);

				String wxAllHelpType = attachMentJsonObject.optString(
						"wx_all_help_type", "");
				file.setWxAllHelpType(wxAllHelpType);

				String ff2Download = attachMentJsonObject.optString("ff2_txt",
						"");
				file.setFf2Txt(ff2Download);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return file;
	}

	public String getAid() {
		return aid == null ? "" : aid;
	}

	public String getBalance() {
		return balance == null ? "" : balance;
	}

	/**
	 * Returns needTpgcReal only when both haveDownNum and needTpgcReal parse above 0, and 0
	 * otherwise. For example, haveDownNum 2 and needTpgcReal 1.5 give 1.5, while haveDownNum 0
	 * gives 0. Non-numeric text is caught and also gives 0.
	 */
	public String getDiscountPgc() {
		try {
			int haveDownNum = TextUtils.isEmpty(this.haveDownNum) ? 0
					: Integer.parseInt(this.haveDownNum);
			float needTpgc = TextUtils.isEmpty(needTpgcReal) ? 0
					: Float.parseFloat(needTpgcReal);
			if (haveDownNum > 0 && needTpgc > 0) {
				return TextUtils.isEmpty(needTpgcReal) ? "0" : needTpgcReal;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "0";
	}

	public long getDownloadAt() {
		return downloadAt;
	}

	public String getFf2Txt() {
		return ff2Txt == null ? "" : ff2Txt;
	}

	public String getFileExt() {
		return fileExt == null ? "" : fileExt;
	}

	public String getFileName() {
		return fileName == null ? "" : fileName;
	}

	public String getGid() {
		return gid == null ? "" : gid;
	}

	public String getHaveDownNum() {
		return haveDownNum == null ? "" : haveDownNum;
	}

	public String getHaveTpgc() {
		return haveTpgc == null ? "" : haveTpgc;
	}

	public AttachmentInfo getInfo() {
		return info;
	}

	/**
	 * Integer.parseInt throws NumberFormatException on null, empty or non-integer text, so all of
	 * those give 0.
	 */
	public int getIntDownNum() {

		try {
			return Integer.parseInt(haveDownNum);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;

	}

	public String getIsCopyrightAttach() {
		return isCopyrightAttach == null ? "" : isCopyrightAttach;

	}

	public String getIsRmbAttach() {
		return isRmbAttach == null ? "" : isRmbAttach;
	}

	public String getMsg() {
		return msg == null ? "" : msg;
	}

	public String getNeedDownNum() {
		return needDownNum == null ? "" : needDownNum;
	}

	public String getNeedTpgc() {
		return needTpgc == null ? "" : needTpgc;
	}

	/**
	 * Unlike most getters in this class, this returns null when the field was never set.
	 */
	public String getNeedTpgcReal() {
		return needTpgcReal;
	}

	/**
	 * A positive haveDownNum means nothing to pay, so 0 is returned. Otherwise, including when
	 * haveDownNum is empty or not an integer, needTpgc is returned as stored: an empty string
	 * stays empty and only null becomes 0. For example, haveDownNum 3 gives 0, while an empty
	 * haveDownNum with needTpgc 10 gives 10.
	 */
	public String getPayPgc() {
		try {
			int haveDownNum = Integer.parseInt(this.haveDownNum);
			if (haveDownNum > 0) {
				return "0";
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return needTpgc == null ? "0" : needTpgc;
	}

	public int getPrice() {
		return price;
	}

	public String getPriceString() {
		return price + "";
	}

	public int getRequestStatus() {
		return requestStatus;
	}

	/**
	 * Plain concatenation with no separator inserted, so the configured path must already end with
	 * one. An empty file name yields just that path.
	 */
	public String getSavePath() {
		return PeldeDexConfig.getFILEPATH() + getFileName();
	}

	public String getSize() {
		return size == null ? "" : size;
	}

	/**
	 * Passes the raw field, which may be null, straight to FileUtil.getFileSize.
	 */
	public int getSizeInt() {
		return FileUtil.getFileSize(size);
	}

	public String getSvipRenewHtml() {
		// Trims surrounding whitespace; null and empty both become an empty string.
		return TextUtils.isEmpty(svipRenewHtml) ? "" : svipRenewHtml.trim();
	}

	public String getThreadSubject() {
		return threadSubject == null ? "" : threadSubject;
	}

	public String getThreadTid() {
		return threadTid == null ? "" : threadTid;
	}

	public String getUrl() {
		return url == null ? "" : url;
	}

	public String getUrlCnc() {
		return urlCnc == null ? "" : urlCnc;
	}

	public String getUrlEdu() {
		return urlEdu == null ? "" : urlEdu;
	}

	public String getWxAllHelpType() {
		return wxAllHelpType == null ? "" : wxAllHelpType;
	}

	public String getWxAppHelp() {
		return wxAppHelp == null ? "" : wxAppHelp;
	}

	public String getWxGroupHelp() {
		return wxGroupHelp == null ? "" : wxGroupHelp;
	}

	/**
	 * Returns the field as is, possibly null, as getWxGroupTalkType does.
	 */
	public String getWxGroupHelpType() {
		return wxGroupHelpType;
	}

	public String getWxGroupTalk() {
		return wxGroupTalk == null ? "" : wxGroupTalk;
	}

	public String getWxGroupTalkType() {
		return wxGroupTalkType;
	}

	/**
	 * Makes two checks, and either can refuse. First, balance minus price must not go below 0.
	 * Second, when needTpgc is above 0 and haveDownNum is 0, haveTpgc must cover needTpgc. For
	 * example, balance 20, price 5, needTpgc 8, haveDownNum 0 and haveTpgc 5 fail the second
	 * check, since 5 minus 8 is below 0; with haveDownNum 1 the same values pass.
	 */
	public boolean isBuyable() {

		try {
			// An empty balance counts as 0, so any positive price makes the first check fail.
			float rest = (TextUtils.isEmpty(balance) ? 0 : Float
					.parseFloat(balance)) - price;
			if (rest < 0) {
				return false;
			}

			float needTpgc = TextUtils.isEmpty(this.needTpgc) ? 0
					: Float.parseFloat(this.needTpgc);
			int haveDownNum = TextUtils.isEmpty(this.haveDownNum) ? 0
					: Integer.parseInt(this.haveDownNum);
			float haveTpgc = TextUtils.isEmpty(this.haveTpgc) ? 0
					: Float.parseFloat(this.haveTpgc);
			if (needTpgc > 0 && haveDownNum == 0 && haveTpgc - needTpgc < 0) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setDownloadAt(long downloadAt) {
		this.downloadAt = downloadAt;
	}

	public void setFf2Txt(String ff2Txt) {
		this.ff2Txt = ff2Txt;
	}

	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public void setHaveDownNum(String haveDownNum) {
		this.haveDownNum = haveDownNum;
	}

	public void setHaveTpgc(String haveTpgc) {
		this.haveTpgc = haveTpgc;
	}

	public void setInfo(AttachmentInfo info) {
		this.info = info;
	}

	public void setIsCopyrightAttach(String isCopyrightAttach) {
		this.isCopyrightAttach = isCopyrightAttach;
	}

	public void setIsRmbAttach(String isRmbAttach) {
		this.isRmbAttach = isRmbAttach;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNeedDownNum(String needDownNum) {
		this.needDownNum = needDownNum;
	}

	public void setNeedTpgc(String needTpgc) {
		this.needTpgc = needTpgc;
	}

	public void setNeedTpgcReal(String needTpgcReal) {
		this.needTpgcReal = needTpgcReal;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setRequestStatus(int requestStatus) {
		this.requestStatus = requestStatus;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setSvipRenewHtml(String svipRenewHtml) {
		this.svipRenewHtml = svipRenewHtml;
	}

	public void setThreadSubject(String threadSubject) {
		this.threadSubject = threadSubject;
	}

	public void setThreadTid(String threadTid) {
		this.threadTid = threadTid;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrlCnc(String urlCnc) {
		this.urlCnc = urlCnc;
	}

	public void setUrlEdu(String urlEdu) {
		this.urlEdu = urlEdu;
	}

	public void setWxAllHelpType(String wxAllHelpType) {
		this.wxAllHelpType = wxAllHelpType;
	}

	public void setWxAppHelp(String wxAppHelp) {
		this.wxAppHelp = wxAppHelp;
	}

	public void setWxGroupHelp(String wxGroupHelp) {
		this.wxGroupHelp = wxGroupHelp;
	}

	public void setWxGroupHelpType(String wxGroupHelpType) {
		this.wxGroupHelpType = wxGroupHelpType;
	}

	public void setWxGroupTalk(String wxGroupTalk) {
		this.wxGroupTalk = wxGroupTalk;
	}

	public void setWxGroupTalkType(String wxGroupTalkType) {
		this.wxGroupTalkType = wxGroupTalkType;
	}

}
