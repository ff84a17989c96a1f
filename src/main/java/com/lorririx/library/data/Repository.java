/*
 * Stores the network, local and BLE data sources given at construction and never replaces them.
 * The fields are private and have no getters, so only code in this class can reach them.
 */
package com.lorririx.library.data;

import com.lorririx.library.data.ble.BaseBleDataSource;
import com.lorririx.library.data.local.BaseLocalDataSource;
import com.lorririx.library.data.net.BaseNetDataSource;

/**
 * 数据仓库基类：持有网络、本地与BLE数据源
 */
public class Repository {
    private final BaseNetDataSource netDataSource;
    private final BaseLocalDataSource localDataSource;
    private final BaseBleDataSource bleDataSource;

    public Repository(BaseNetDataSource netDataSource, BaseLocalDataSource localDataSource, BaseBleDataSource bleDataSource) {
        this.netDataSource = netDataSource;
        this.localDataSource = localDataSource;
        this.bleDataSource = bleDataSource;
    }
}
