/*
 * Holds the fields read from a version query reply; getAppVersion in AppUtil receives it as the
 * data of a Responese, and any field the reply leaves out stays null.
 */
package com.lorririx.library.bean;

/**
 * 应用版本查询结果：notice_type 为 none（无更新）、remind（提醒）或 force（强制更新）
 */
public class AppVersionBean {
    private String notice_type;
    private String title;
    private String info;

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
