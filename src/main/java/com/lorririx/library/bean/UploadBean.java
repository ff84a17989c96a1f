/*
 * Holds one upload result, and name stays null until set.
 */
package com.lorririx.library.bean;

/**
 * 文件上传结果：name 为服务器上的文件名
 */
public class UploadBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
