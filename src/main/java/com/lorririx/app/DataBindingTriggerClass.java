/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lorririx.app;

public class DataBindingTriggerClass {
}
