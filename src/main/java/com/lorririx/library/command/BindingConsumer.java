/*
 * One-argument callback that BindingCommand.execute(T) hands its value to.
 */
package com.lorririx.library.command;

/**
 * 定义一个带泛型参数的接口。
 */
public interface BindingConsumer<T> {
    void call(T t);
}
