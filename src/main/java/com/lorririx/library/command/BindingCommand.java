package com.lorririx.library.command;

/**
 * 适用于ViewAdapter中常用的View操作的绑定命令或带泛型参数的类 ViewAdapter
 * 用于常用的view绑定，如TextView、EditText等的绑定，也可用在recyclerView的条目点击事件
 */
public class BindingCommand<T> {
    /**
     * Each constructor sets only one of the two fields. Calling the execute overload that does not
     * match the constructor does nothing.
     */
    private BindingAction execute; //无参执行方法
    private BindingConsumer<T> consumer;    //带一个参数执行方法，条目点击事件时把条目对象返回。

    public BindingCommand(BindingAction action) {
        this.execute = action;
    }

    public BindingCommand(BindingConsumer<T> trxAction) {
        this.consumer = trxAction;
    }

    public BindingCommand(Runnable action) {
        this.execute = action::run;
    }

    /**
     * A Kotlin lambda (it may use its parameter or not): execute() runs it with null, execute(T)
     * with the value. Kotlin picks this over the two SAM constructors, which a bare lambda would
     * otherwise match both.
     */
    public BindingCommand(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> function) {
        this.execute = () -> function.invoke(null);
        this.consumer = function::invoke;
    }

    /**
     * 执行无参操作
     */
    public void execute() {
        if (execute != null)
            execute.call();
    }

    /**
     * 执行带参操作
     */
    public void execute(T t) {
        if (consumer != null)
            consumer.call(t);
    }
}
