package com.dorbero.fesclink.bean;

/**
 * One entry of the device's model data list (Device.list); nothing in this module fills it yet.
 */
public class Data {
}
