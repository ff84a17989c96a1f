/*
 * Generic reply wrapper whose code is 0 and data null until set; callers such as getAppVersion
 * treat only code 200 as success.
 */
package com.lorririx.library.bean;

/**
 * 服务器应答：code 为 200 表示成功，data 为内容
 */
public class Responese<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
