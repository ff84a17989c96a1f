/*
 * A plain Gson target: the field names are the JSON keys, so renaming download_url or any other
 * field stops it from being filled. A key missing from the reply leaves its field null or 0.
 */
package com.lorririx.ble.version;

/**
 * The firmware version server's answer: the newest version, whether the update is forced
 * (force == 1), the firmware's checksum and where to download it.
 */
public class VersionBean {
    private String version;
    private int force;
    private int checksum;
    private String download_url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
