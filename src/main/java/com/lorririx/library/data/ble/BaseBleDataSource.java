/*
 * Empty interface for the Ble data-source type; it declares no methods.
 */
package com.lorririx.library.data.ble;

public interface BaseBleDataSource {

}
