package com.dorbero.fesclink84.bean;

/**
 * One real-time value shown on a tab of the device page; Device keeps a list of them.
 */
public class Data {
}
