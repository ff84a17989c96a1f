/*
 * Holds one feedback entry as plain fields that are filled through the setters and read back
 * through the getters. No field is checked, so any of them may be null.
 */
package com.lorririx.library.bean;

/**
 * 意见反馈内容，以 JSON 提交
 */
public class FeedbackBean {
    private String type;
    private String email;
    private String version;
    private String description;
    private String subject;
    /**
     * getFiles and setFiles pass this array by reference, so a change made through either side
     * shows up in the bean.
     */
    private String[] files;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String[] getFiles() {
        return files;
    }

    public void setFiles(String[] files) {
        this.files = files;
    }
}
