/*
 * Empty interface for the local data-source type; it declares no methods.
 */
package com.lorririx.library.data.local;

public interface BaseLocalDataSource {
    //在此处写操作数据库相关方法

}
