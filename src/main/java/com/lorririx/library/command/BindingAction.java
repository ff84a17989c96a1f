/*
 * No-argument callback that BindingCommand.execute() runs when a bound view event fires.
 */
package com.lorririx.library.command;

/**
 * 定义一个行为接口。
 */
public interface BindingAction {
    void call();
}
