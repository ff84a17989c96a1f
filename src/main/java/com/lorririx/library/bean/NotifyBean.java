/*
 * Empty BaseObservable subclass that adds no fields or methods.
 */
package com.lorririx.library.bean;

import androidx.databinding.BaseObservable;

public class NotifyBean extends BaseObservable {

}
