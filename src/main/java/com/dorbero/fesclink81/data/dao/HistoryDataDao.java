/*
 * Declares storage operations for HistoryData records: batch insert, listing by an int mac
 * argument, updating one record, and deleting one, several or all.
 */
package com.dorbero.fesclink81.data.dao;

import com.dorbero.fesclink81.bean.HistoryData;

import java.util.List;

public interface HistoryDataDao {

    void insertDevices(HistoryData... historyData);

    List<HistoryData> loadAllDevices(int mac);

    void updateHistoryData(HistoryData historyData);

    void delAllHistoryData();

    public void delSetData(HistoryData historyData);

    public void delSetDataList(List<HistoryData> historyDatas);
}
