package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

/** 调试数据的一行: 六个文字字段 (专家列表: 姓名, 领域, 职业, 答疑数, 价格, 备注) */
public class DeBugDataBean {
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;

    public String getData1() { return data1; }
    public String getData2() { return data2; }
    public String getData3() { return data3; }
    public String getData4() { return data4; }
    public String getData5() { return data5; }
    public String getData6() { return data6; }
}
