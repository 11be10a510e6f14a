/*
 * Carries six String values with getters, setters and a toString for logging. Nothing checks or
 * converts them, so each stays null until set and is returned exactly as stored.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class AttachmentInfo {
    private String msg;
    private String html_msg_code;
    /**
     * Kept as text even though the name suggests a size, so a caller that needs a number must
     * parse it and handle null or non-numeric content itself.
     */
    private String html_msg_height;
    private String to_wxapp_text;
    private String to_wxapp_type;
    private String to_wxapp_id;

    public String getHtml_msg_code() {
        return html_msg_code;
    }

    public String getHtml_msg_height() {
        return html_msg_height;
    }

    public String getMsg() {
        return msg;
    }

    public String getTo_wxapp_id() {
        return to_wxapp_id;
    }

    public String getTo_wxapp_text() {
        return to_wxapp_text;
    }

    public String getTo_wxapp_type() {
        return to_wxapp_type;
    }

    public void setHtml_msg_code(String html_msg_code) {
        this.html_msg_code = html_msg_code;
    }

    public void setHtml_msg_height(String html_msg_height) {
        this.html_msg_height = html_msg_height;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTo_wxapp_id(String to_wxapp_id) {
        this.to_wxapp_id = to_wxapp_id;
    }

    public void setTo_wxapp_text(String to_wxapp_text) {
        this.to_wxapp_text = to_wxapp_text;
    }

    public void setTo_wxapp_type(String to_wxapp_type) {
        this.to_wxapp_type = to_wxapp_type;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an empty string prints as '' and an unset one as
        // 'null'. The leading label is the literal written here, not the class name, so log
        // searches must use this spelling.
        return "AttchmentInfo{" +
                "msg='" + msg + '\'' +
                ", html_msg_code='" + html_msg_code + '\'' +
                ", html_msg_height='" + html_msg_height + '\'' +
                ", to_wxapp_text='" + to_wxapp_text + '\'' +
                ", to_wxapp_type='" + to_wxapp_type + '\'' +
                ", to_wxapp_id='" + to_wxapp_id + '\'' +
                '}';
    }
}
