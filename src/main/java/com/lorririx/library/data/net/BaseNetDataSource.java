/*
 * Empty interface for the network data-source type; it declares no methods.
 */
package com.lorririx.library.data.net;

public interface BaseNetDataSource {

}
