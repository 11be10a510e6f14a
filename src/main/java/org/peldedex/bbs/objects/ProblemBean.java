/*
 * Carries one problem record as a set of text values plus a list of tag names, with no parsing or
 * checking of any value. No field has an initializer and the no-argument constructor sets nothing,
 * so every field of a fresh bean is null until it is filled. Values can be written through the
 * setters or, for the public fields, by direct assignment. toString reads the fields directly and
 * renders a one-line summary.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field is a String or an ArrayList of Strings, and both types are serializable, so a filled
 * bean can be written out whole.
 */
public class ProblemBean implements Serializable {
    /**
     * The four cid fields are the only private ones, so outside code must reach them through
     * getCid to getCid3 and the matching setters. Every other field can also be read or assigned
     * directly.
     */
    private String cid;
    private String cid1;
    private String cid2;
    private String cid3;
    public String date;
    public String enddate;
    public String endtime;
    public String hidden;
    public String id;
    public String level;
    public String price;
    public String status;
    public String supply;
    public String time;
    public String title;
    public String touxiang;
    /**
     * Counters such as views, answers and attentions are Strings too. Any arithmetic or sorting on
     * them needs the caller to parse them first and to handle null or non-numeric text.
     */
    public String views;
    public String answers;
    public String attentions;
    public String author;
    public String authorid;
    /**
     * dianzan_tpgc, dianzan_up_exist, dianzan_up_nums, favorite and detailurl have no getter or
     * setter, so they can only be reached by direct field access. None of them appears in
     * toString.
     */
    public String dianzan_tpgc;
    public String dianzan_up_exist;
    public String dianzan_up_nums;
    public String favorite;
    public String goods;
    public String grouptitle;
    public String detailurl;
    public String description;
    public String ip;
    /**
     * Holds the exact list reference passed to setTagname; it is not copied. Later changes the
     * caller makes to that list show through this bean and through getTagname.
     */
    public ArrayList<String> tagname;
    public ProblemBean() {
    }
    public String getAnswers() {
        return answers;
    }
    public String getAttentions() {
        return attentions;
    }
    public String getAuthor() {
        return author;
    }
    public String getAuthorid() {
        return authorid;
    }
    public String getCid() {
        return cid;
    }
    public String getCid1() {
        return cid1;
    }
    public String getCid2() {
        return cid2;
    }
    public String getCid3() {
        return cid3;
    }
    public String getDate() {
        return date;
    }
    public String getDescription() {
        return description;
    }
    public String getEnddate() {
        return enddate;
    }
    public String getEndtime() {
        return endtime;
    }
    public String getGoods() {
        return goods;
    }
    public String getGrouptitle() {
        return grouptitle;
    }
    public String getHidden() {
        return hidden;
    }
    public String getId() {
        return id;
    }
    public String getIp() {
        return ip;
    }
    public String getLevel() {
        return level;
    }
    public String getPrice() {
        return price;
    }
    public String getStatus() {
        return status;
    }
    public String getSupply() {
        return supply;
    }
    /**
     * Returns null on a fresh bean, so callers that iterate over the tags must check for that
     * first.
     */
    public ArrayList<String> getTagname() {
        return tagname;
    }
    public String getTime() {
        return time;
    }
    public String getTitle() {
        return title;
    }
    public String getTouxiang() {
        return touxiang;
    }
    public String getViews() {
        return views;
    }
    public void setAnswers(String answers) {
        this.answers = answers;
    }
    public void setAttentions(String attentions) {
        this.attentions = attentions;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }
    public void setCid(String cid) {
        this.cid = cid;
    }
    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }
    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }
    public void setCid3(String cid3) {
        this.cid3 = cid3;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
    public void setGoods(String goods) {
        this.goods = goods;
    }
    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }
    public void setHidden(String hidden) {
        this.hidden = hidden;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public void setLevel(String level) {
        this.level = level;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setSupply(String supply) {
        this.supply = supply;
    }
    public void setTagname(ArrayList<String> tagname) {
        this.tagname = tagname;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }
    public void setViews(String views) {
        this.views = views;
    }
    @Override
    public String toString() {
        // Builds the summary in a fixed order that differs from the field declarations, starting
        // with id and ending with tagname. Each String is wrapped in single quotes, and a null one
        // is appended as the text null, so a null field looks the same as one holding the word
        // null. For example, id set to 7 and nothing else gives ProblemBean{id='7', cid='null',
        // ... , tagname=null}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProblemBean{");
        stringBuilder.append("id='");
        stringBuilder.append(id);
        stringBuilder.append('\'');
        stringBuilder.append(", cid='");
        stringBuilder.append(cid);
        stringBuilder.append('\'');
        stringBuilder.append(", cid1='");
        stringBuilder.append(cid1);
        stringBuilder.append('\'');
        stringBuilder.append(", cid2='");
        stringBuilder.append(cid2);
        stringBuilder.append('\'');
        stringBuilder.append(", cid3='");
        stringBuilder.append(cid3);
        stringBuilder.append('\'');
        stringBuilder.append(", price='");
        stringBuilder.append(price);
        stringBuilder.append('\'');
        stringBuilder.append(", author='");
        stringBuilder.append(author);
        stringBuilder.append('\'');
        stringBuilder.append(", authorid='");
        stringBuilder.append(authorid);
        stringBuilder.append('\'');
        stringBuilder.append(", title='");
        stringBuilder.append(title);
        stringBuilder.append('\'');
        stringBuilder.append(", description='");
        stringBuilder.append(description);
        stringBuilder.append('\'');
        stringBuilder.append(", supply='");
        stringBuilder.append(supply);
        stringBuilder.append('\'');
        stringBuilder.append(", time='");
        stringBuilder.append(time);
        stringBuilder.append('\'');
        stringBuilder.append(", endtime='");
        stringBuilder.append(endtime);
        stringBuilder.append('\'');
        stringBuilder.append(", hidden='");
        stringBuilder.append(hidden);
        stringBuilder.append('\'');
        stringBuilder.append(", answers='");
        stringBuilder.append(answers);
        stringBuilder.append('\'');
        stringBuilder.append(", attentions='");
        stringBuilder.append(attentions);
        stringBuilder.append('\'');
        stringBuilder.append(", goods='");
        stringBuilder.append(goods);
        stringBuilder.append('\'');
        stringBuilder.append(", status='");
        stringBuilder.append(status);
        stringBuilder.append('\'');
        stringBuilder.append(", ip='");
        stringBuilder.append(ip);
        stringBuilder.append('\'');
        stringBuilder.append(", views='");
        stringBuilder.append(views);
        stringBuilder.append('\'');
        stringBuilder.append(", date='");
        stringBuilder.append(date);
        stringBuilder.append('\'');
        stringBuilder.append(", enddate='");
        stringBuilder.append(enddate);
        stringBuilder.append('\'');
        stringBuilder.append(", touxiang='");
        stringBuilder.append(touxiang);
        stringBuilder.append('\'');
        stringBuilder.append(", level='");
        stringBuilder.append(level);
        stringBuilder.append('\'');
        stringBuilder.append(", grouptitle='");
        stringBuilder.append(grouptitle);
        stringBuilder.append('\'');
        // tagname is not quoted. A list renders through ArrayList.toString as bracketed,
        // comma-separated items, so tags a and b give tagname=[a, b]} and a null list gives
        // tagname=null}.
        stringBuilder.append(", tagname=");
        stringBuilder.append(tagname);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

}
